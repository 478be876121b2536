/*
 * Holds one cargo line of a request: type, measure, quantity, weight and declared value. The line
 * can be filled in two ways: from XML through the annotated getter and setter pairs, or from key
 * and value string pairs through set. guid and requestID carry no XML binding, so the code that
 * stores the line must assign them. equals compares only the content fields, so two lines with
 * different guids can still be equal.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Element;

public final class FMRequestCargo implements Serializable {
    private Long guid;
    private String requestID = "";
    private String type = "";
    private String measure = "";
    private int count;
    private double weight;
    private double value;

    /**
     * Unknown keys are ignored and the object is returned, so calls chain; for example
     * set("cargo_qty", "3").set("cargo_weight", "12.5") gives count 3 and weight 12.5. The numeric
     * keys throw NumberFormatException on text that does not parse, and the earlier fields stay as
     * already set.
     */
    public final FMRequestCargo set(String key, String value) {
        switch (key) {
            case "cargo_type":
                this.type = value;
                break;
            case "cargo_measure":
                this.measure = value;
                break;
            case "cargo_qty":
                this.count = Integer.parseInt(value);
                break;
            case "cargo_weight":
                this.weight = Double.parseDouble(value);
                break;
            case "cargo_value":
                this.value = Double.parseDouble(value);
        }

        return this;
    }

    public final Long getGuid() {
        return guid;
    }

    public final String getRequestID() {
        return requestID;
    }

    /**
     * required = false lets an element be absent from the XML, so the field keeps its default: an
     * empty string, or zero for the numeric fields.
     */
    @Element(name = "cargo_type", required = false)
    public final String getType() {
        return type;
    }

    @Element(name = "cargo_measure", required = false)
    public final String getMeasure() {
        return measure;
    }

    @Element(name = "cargo_qty", required = false)
    public final int getCount() {
        return count;
    }

    @Element(name = "cargo_weight", required = false)
    public final double getWeight() {
        return weight;
    }

    @Element(name = "cargo_value", required = false)
    public final double getValue() {
        return value;
    }

    public final void setGuid(final Long guid) {
        this.guid = guid;
    }

    public final void setRequestID(final String requestID) {
        this.requestID = requestID;
    }

    @Element(name = "cargo_type", required = false)
    public final void setType(final String type) {
        this.type = type;
    }

    @Element(name = "cargo_measure", required = false)
    public final void setMeasure(final String measure) {
        this.measure = measure;
    }

    @Element(name = "cargo_qty", required = false)
    public final void setCount(final int count) {
        this.count = count;
    }

    @Element(name = "cargo_weight", required = false)
    public final void setWeight(final double weight) {
        this.weight = weight;
    }

    @Element(name = "cargo_value", required = false)
    public final void setValue(final double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FMRequestCargo)) {
            return false;
        }

        final FMRequestCargo cargo = (FMRequestCargo) o;
        // guid is left out, so a stored copy equals an unsaved one with the same content. The
        // doubles are compared with ==, so a NaN weight or value never matches, even against an
        // equal copy that is a different object.
        return Objects.equals(cargo.requestID, requestID) &&
                Objects.equals(cargo.type, type) &&
                Objects.equals(cargo.measure, measure) &&
                cargo.count == count &&
                cargo.weight == weight &&
                cargo.value == value;
    }
}
