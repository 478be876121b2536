/*
 * An immutable, serializable value that bundles a transport, a driver, a bid name, a contract
 * type, an NDS rate, a cost without NDS and an NDS list. The constructor and copy reject null for
 * the three strings and the list, while transport and driver may be null. copyWithDefaults derives
 * a variant from an existing instance by way of copy. equals, hashCode and toString all work over
 * the same seven fields.
 */
package com.wellator.transport.activity.shipping;

import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMNds;
import com.wellator.transport.database.model.FMTransport;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance writes all seven fields, so it succeeds only when the transport, driver,
 * list and list elements are serializable too. The list is kept by reference, so later changes to
 * the caller's list show through getNdsList.
 */
public final class ShippingDetailsArguments implements Serializable {

    private final FMTransport transport;
    private final FMDriver driver;
    private final String bidName;
    private final String contractType;
    private final String ndsRate;
    private final double costWithoutNds;
    private final List<FMNds> ndsList;

    /**
     * Null for bidName, contractType, ndsRate or ndsList fails its parameter check before any
     * field is assigned. A null transport or driver is accepted and stored as is.
     */
    public ShippingDetailsArguments(FMTransport transport, FMDriver driver, String bidName, String contractType,
        String ndsRate, double costWithoutNds, List<FMNds> ndsList) {
        Intrinsics.checkNotNullParameter(bidName, "bidName");
        Intrinsics.checkNotNullParameter(contractType, "contractType");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(ndsList, "ndsList");
        this.transport = transport;
        this.driver = driver;
        this.bidName = bidName;
        this.contractType = contractType;
        this.ndsRate = ndsRate;
        this.costWithoutNds = costWithoutNds;
        this.ndsList = ndsList;
    }

    /**
     * Each set bit of mask keeps the matching field of arguments and ignores the passed value: 1
     * transport, 2 driver, 4 bidName, 8 contractType, 16 ndsRate, 32 costWithoutNds, 64 ndsList.
     * For example, mask 33 (1 + 32) keeps the old transport and cost and takes the other five from
     * the parameters. A clear bit paired with a null string or list fails the checks in copy.
     */
    public static ShippingDetailsArguments copyWithDefaults(ShippingDetailsArguments arguments, FMTransport transport,
        FMDriver driver, String bidName, String contractType, String ndsRate, double costWithoutNds, List ndsList,
        int mask, Object unused) {
        return arguments.copy(
            ((mask & 1) != 0) ? arguments.transport : transport,
            ((mask & 2) != 0) ? arguments.driver : driver,
            ((mask & 4) != 0) ? arguments.bidName : bidName,
            ((mask & 8) != 0) ? arguments.contractType : contractType,
            ((mask & 16) != 0) ? arguments.ndsRate : ndsRate,
            ((mask & 32) != 0) ? arguments.costWithoutNds : costWithoutNds,
            ((mask & 64) != 0) ? arguments.ndsList : ndsList);
    }

    /**
     * Reads none of the receiver's fields, so every value of the new instance comes from the
     * parameters; this instance is left unchanged.
     */
    public final ShippingDetailsArguments copy(FMTransport transport, FMDriver driver,
        String bidName, String contractType, String ndsRate, double costWithoutNds, List<FMNds> ndsList) {
        Intrinsics.checkNotNullParameter(bidName, "bidName");
        Intrinsics.checkNotNullParameter(contractType, "contractType");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(ndsList, "ndsList");
        return new ShippingDetailsArguments(transport, driver, bidName, contractType, ndsRate, costWithoutNds, ndsList);
    }

    public final String getBidName() {
        return this.bidName;
    }

    public final String getContractType() {
        return this.contractType;
    }

    public final double getCostWithoutNds() {
        return this.costWithoutNds;
    }

    /**
     * The cost is compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ. This
     * matches the bit-based cost hash in hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShippingDetailsArguments) {
                ShippingDetailsArguments that = (ShippingDetailsArguments) other;
                if (Intrinsics.areEqual(this.transport, that.transport)
                    && Intrinsics.areEqual(this.driver, that.driver)
                    && Intrinsics.areEqual(this.bidName, that.bidName)
                    && Intrinsics.areEqual(this.contractType, that.contractType)
                    && Intrinsics.areEqual(this.ndsRate, that.ndsRate)
                    && Double.compare(this.costWithoutNds, that.costWithoutNds) == 0
                    && Intrinsics.areEqual(this.ndsList, that.ndsList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final FMDriver getDriver() {
        return this.driver;
    }

    public final List<FMNds> getNdsList() {
        return this.ndsList;
    }

    public final String getNdsRate() {
        return this.ndsRate;
    }

    /**
     * Folds the fields in declaration order, adding each hash and multiplying the running total by
     * 31, with a null field counting as 0. The cost contributes the XOR of the upper and lower
     * halves of its raw 64 bits, so instances that equals accepts hash alike.
     */
    @Override
    public int hashCode() {
        FMTransport transportHash = this.transport;
        int h1 = (transportHash != null ? transportHash.hashCode() : 0) * 31;
        FMDriver driverHash = this.driver;
        int h2 = (h1 + (driverHash != null ? driverHash.hashCode() : 0)) * 31;
        String bidNameHash = this.bidName;
        int h3 = (h2 + (bidNameHash != null ? bidNameHash.hashCode() : 0)) * 31;
        String contractTypeHash = this.contractType;
        int h4 = (h3 + (contractTypeHash != null ? contractTypeHash.hashCode() : 0)) * 31;
        String ndsRateHash = this.ndsRate;
        int h5 = (h4 + (ndsRateHash != null ? ndsRateHash.hashCode() : 0)) * 31;
        long costBits = Double.doubleToLongBits(this.costWithoutNds);
        List<FMNds> ndsListHash = this.ndsList;
        return (h5 + (int) (costBits ^ (costBits >>> 32))) * 31 + (ndsListHash != null ? ndsListHash.hashCode() : 0);
    }

    public final FMTransport getTransport() {
        return this.transport;
    }

    /**
     * Lists every field in declaration order; the transport, driver and list print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "ShippingDetailsArguments(transport=" + this.transport
            + ", driver=" + this.driver
            + ", bidName=" + this.bidName
            + ", contractType=" + this.contractType
            + ", ndsRate=" + this.ndsRate
            + ", costWithoutNds=" + this.costWithoutNds
            + ", ndsList=" + this.ndsList + ")";
    }
}
