/*
 * Holds one service line of a request: the service name, its price and its counterparty, bound to
 * XML through annotated getter and setter pairs or filled from key and value strings through set.
 * guid, requestID and the loading flag have no XML binding and are assigned by other code. Unlike
 * the cargo and document entries, this class is not final.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Element;

public class FMRequestServices implements Serializable {
    private Long guid;
    private String requestID = "";
    private String name = "";
    private double servicePrice;
    private String serviceContragent = "";
    /**
     * Bound to no XML element, yet equals compares it, so the same service differs from itself
     * while this flag differs.
     */
    private boolean isLoading;

    /**
     * Only the three service keys are recognised, and any other key is ignored. service_price
     * throws NumberFormatException when the text is not a number, leaving the fields set earlier
     * unchanged.
     */
    public final FMRequestServices set(String key, String value) {
        switch (key) {
            case "service":
                this.name = value;
                break;
            case "service_price":
                this.servicePrice = Double.parseDouble(value);
                break;
            case "service_contragent":
                this.serviceContragent = value;
        }

        return this;
    }

    public final Long getGuid() {
        return this.guid;
    }

    public final String getRequestID() {
        return this.requestID;
    }

    @Element(name = "service", required = false)
    public final String getName() {
        return this.name;
    }

    @Element(name = "service_price", required = false)
    public final double getServicePrice() {
        return this.servicePrice;
    }

    @Element(name = "service_contragent", required = false)
    public final String getServiceContragent() {
        return this.serviceContragent;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setGuid(final Long guid) {
        this.guid = guid;
    }

    public final void setRequestID(final String requestID) {
        this.requestID = requestID;
    }

    @Element(name = "service", required = false)
    public final void setName( final String name) {
        this.name = name;
    }

    @Element(name = "service_price", required = false)
    public final void setServicePrice(final double servicePrice) {
        this.servicePrice = servicePrice;
    }

    @Element(name = "service_contragent", required = false)
    public final void setServiceContragent( final String serviceContragent) {
        this.serviceContragent = serviceContragent;
    }

    public final void setLoading(final boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FMRequestServices)) {
            return false;
        }

        final FMRequestServices services = (FMRequestServices) o;
        // guid is ignored but isLoading counts. servicePrice is compared with ==, so a NaN price
        // never matches another object.
        return services.isLoading == isLoading &&
                Objects.equals(services.name, name) &&
                Objects.equals(services.requestID, requestID) &&
                Objects.equals(services.serviceContragent, serviceContragent) &&
                services.servicePrice == servicePrice;
    }
}
