/*
 * Holds one contact entry for a driver. The type, messenger and value come from optional XML
 * elements, while a nullable guid and a driverID have no XML mapping and must be set in code.
 * Unlike the other records, it does not extend FMBase. set fills the three XML fields by name and
 * returns the same object for chaining, and equals compares driverID and those three fields but
 * not guid.
 */
package com.wellator.transport.database.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMDriverContact implements Serializable {
    /**
     * Boxed Long, so it is null until assigned; equals ignores it.
     */
    private Long guid;
    private String driverID = "";
    private String type = "";
    private String messenger = "";
    private String value = "";

    public final Long getGuid() {
        return this.guid;
    }

    public final void setGuid(Long guid) {
        this.guid = guid;
    }

    /**
     * Not annotated, so Simple XML neither reads nor writes it; it must be filled in code after
     * parsing.
     */
    public final String getDriverID() {
        return this.driverID;
    }

    public final void setDriverID(String driverID) {
        Intrinsics.checkNotNullParameter(driverID, "<set-?>");
        this.driverID = driverID;
    }

    @Element(name = "type", required = false)
    public final String getType() {
        return this.type;
    }

    @Element(name = "type", required = false)
    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Element(name = "messenger", required = false)
    public final String getMessenger() {
        return this.messenger;
    }

    @Element(name = "messenger", required = false)
    public final void setMessenger(String messenger) {
        Intrinsics.checkNotNullParameter(messenger, "<set-?>");
        this.messenger = messenger;
    }

    @Element(name = "value", required = false)
    public final String getValue() {
        return this.value;
    }

    @Element(name = "value", required = false)
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    /**
     * Picks a branch by key.hashCode() and then confirms the key with equals, so a different key
     * that shares one of these hashes changes nothing. Any key other than messenger, type or
     * value, including driverID, is ignored without error, and the method still returns this.
     */
    public final FMDriverContact set(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        switch (key.hashCode()) {
            case -1436108013:
                if (key.equals("messenger")) {
                    this.messenger = value;
                    break;
                }
                break;
            case 3575610:
                if (key.equals("type")) {
                    this.type = value;
                    break;
                }
                break;
            case 111972721:
                if (key.equals("value")) {
                    this.value = value;
                    break;
                }
                break;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without any field being compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FMDriverContact)) {
            return false;
        }
        FMDriverContact other = (FMDriverContact) obj;
        // Strings are compared with the null-safe Intrinsics.areEqual, and the first field that
        // differs returns false.
        if (!Intrinsics.areEqual(other.driverID, this.driverID)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.type, this.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.messenger, this.messenger)) {
            return false;
        }
        // If every earlier field matched, value alone decides the result.
        if (Intrinsics.areEqual(other.value, this.value)) {
            return true;
        }
        return false;
    }
}
