/*
 * An immutable Gson-mapped value holding a price, a rate string, an order number and an order
 * date. Equality covers all four fields.
 */
package com.wellator.transport.utils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Logistic {
    @SerializedName("price")
    private final double price;
    @SerializedName("nds_rate")
    private final String ndsRate;
    @SerializedName("order_number")
    private final String orderNumber;
    @SerializedName("order_date")
    private final String orderDate;

    /**
     * Each string argument is checked, and a null one is rejected with an exception. The price is
     * not checked.
     */
    public Logistic(double price,  String ndsRate,  String orderNumber,  String 
            orderDate) {
        Intrinsics.checkParameterIsNotNull(ndsRate, "ndsRate");
        Intrinsics.checkParameterIsNotNull(orderNumber, "orderNumber");
        Intrinsics.checkParameterIsNotNull(orderDate, "orderDate");
        this.price = price;
        this.ndsRate = ndsRate;
        this.orderNumber = orderNumber;
        this.orderDate = orderDate;
        
    }

    @Override
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof Logistic) {
                Logistic logistic = (Logistic)other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
                // hashCode is built from the same bits, so it stays consistent with equals.
                if (Double.compare(this.price, logistic.price) == 0 && Intrinsics.areEqual(this.ndsRate, logistic.ndsRate) && Intrinsics.areEqual(this.orderNumber, logistic.orderNumber) && Intrinsics.areEqual(this.orderDate, logistic.orderDate)) {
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
        // Uses the usual 31-multiplier combine. The double is folded by XORing its high and low 32
        // bits: price 1.0 has bits 0x3FF0000000000000, which gives 0x3FF00000 = 1072693248 before
        // the strings are mixed in. A null string adds 0.
        long priceBits = Double.doubleToLongBits(this.price);
        int priceHash = (int)(priceBits ^ priceBits >>> 32);
        String field = this.ndsRate;
        int partial = (priceHash * 31 + (field != null ? field.hashCode() : 0)) * 31;
        field = this.orderNumber;
        int result = (partial + (field != null ? field.hashCode() : 0)) * 31;
        field = this.orderDate;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Logistic(price=" + this.price + ", ndsRate=" + this.ndsRate + ", orderNumber=" + this.orderNumber + ", orderDate=" + this.orderDate + ")";
    }

}
