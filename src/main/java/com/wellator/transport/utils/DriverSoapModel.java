/*
 * An immutable Gson-mapped value that carries one string, serialized under the key inn. Its
 * equality, hash code and toString all depend on that string alone.
 */
package com.wellator.transport.utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DriverSoapModel {

    @SerializedName("inn")
    private final String inn;

    /**
     * A null argument is rejected with an exception.
     */
    public DriverSoapModel(String inn) {
        Intrinsics.checkParameterIsNotNull(inn, "inn");
        this.inn = inn;
    }

    /**
     * Two instances are equal when their inn strings are equal. hashCode uses the same string, so
     * the two methods stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DriverSoapModel) {
                DriverSoapModel model = (DriverSoapModel)other;
                if (Intrinsics.areEqual(this.inn, model.inn)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.inn;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DriverSoapModel(inn=" + this.inn + ")";
    }
}
