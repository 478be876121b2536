/*
 * Records a driver's interest in a request and whether that driver is ready to work. The fields
 * are filled either by Simple XML or through set, which takes raw key/value strings and returns
 * this so that calls chain.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;

public class FMInterestedDriver implements Serializable {
    private Long guid;
    private String requestID = "";
    private String driverID="";
    /**
     * Defaults to true, so a driver whose input has no ready_to_work value counts as ready.
     */
    private boolean readyToWork = true;

    /**
     * Only driver_guid and ready_to_work are recognised, and any other key is ignored. A null key
     * throws NullPointerException from the string switch.
     */
    public final FMInterestedDriver set(String key, String value) {
        switch(key) {
            case "driver_guid":
                this.driverID=value;
                break;
            case "ready_to_work":
                // Only exactly "1" gives true; "0", "true" or "" give false, and a null value
                // throws.
                this.readyToWork=value.equals("1");
                break;
        }
        return this;
    }

    // поля
    public final Long getGuid() {return this.guid;}
    public final void setGuid(Long value) {this.guid=value;}

    public final String getRequestID() {return this.requestID;}
    public final void setRequestID(String value) {this.requestID=value;}

    @Element(name = "driver_guid", required = false)
    public final String getDriverID() {return this.driverID;}
    @Element(name = "driver_guid", required = false)
    public final void setDriverID(String value) {this.driverID=value;}

    @Element(name = "ready_to_work", required = false)
    public final boolean getReadyToWork() {return this.readyToWork;}
    @Element(name = "ready_to_work", required = false)
    public final void setReadyToWork(boolean value) {this.readyToWork=value;}

    // методы
    @Override
    public boolean equals(Object other) {
        if (other==this) return true;
        if (!(other instanceof FMInterestedDriver)) return false;
        FMInterestedDriver id = (FMInterestedDriver)other;
        if (!Intrinsics.areEqual(id.requestID, this.requestID)) return false;
        if (!Intrinsics.areEqual(id.driverID, this.driverID)) return false;
        if (id.readyToWork!=this.readyToWork) return false;
        return true;
    }
}
