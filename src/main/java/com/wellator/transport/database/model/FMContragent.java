/*
 * Holds one counterparty record mapped to XML by Simple XML. The bank, the two addresses, the
 * registration codes, a parent counterparty ID and the default contract, driver and transport IDs
 * are optional elements, and the test flag is an attribute. set can also fill these values by
 * name: it takes the same keys as the XML names and passes any other key on to FMBase.set. equals
 * requires the base state to match and then compares every string field; the test flag plays no
 * part in it.
 */
package com.wellator.transport.database.model;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public final class FMContragent extends FMBase implements Serializable {
    private String bank = "";
    private boolean isTest;
    private String lawAddress = "";
    private String factAddress = "";
    /**
     * ID of another counterparty, read from main_contragent and stored as given.
     */
    private String mainContragentID = "";
    private String inn = "";
    private String kpp = "";
    private String ogrn = "";
    private String defaultContractID = "";
    private String defaultDriverID = "";
    private String defaultTransportID = "";

    /**
     * Fixed key for this kind of record, the same for every counterparty.
     */
    @Override
    public String getKey() {
        return "Контрагенты";
    }

    @Element(name = "bank", required = false)
    public final String getBank() {
        return bank;
    }

    @Element(name = "bank", required = false)
    public final void setBank(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.bank = value;
    }

    /**
     * Read from an attribute of the record's own XML element rather than from a child element.
     */
    @Attribute(name = "test", required = false)
    public final boolean isTest() {
        return isTest;
    }

    @Attribute(name = "test", required = false)
    public final void setTest(boolean value) {
        this.isTest = value;
    }

    @Element(name = "law_addr", required = false)
    public final String getLawAddress() {
        return lawAddress;
    }

    @Element(name = "law_addr", required = false)
    public final void setLawAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.lawAddress = value;
    }

    @Element(name = "fact_addr", required = false)
    public final String getFactAddress() {
        return factAddress;
    }

    @Element(name = "fact_addr", required = false)
    public final void setFactAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.factAddress = value;
    }

    @Element(name = "main_contragent", required = false)
    public final String getMainContragentID() {
        return this.mainContragentID;
    }

    @Element(name = "main_contragent", required = false)
    public final void setMainContragentID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.mainContragentID = value;
    }

    @Element(name = "inn", required = false)
    public final String getInn() {
        return inn;
    }

    @Element(name = "inn", required = false)
    public final void setInn(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.inn = value;
    }

    @Element(name = "kpp", required = false)
    public final String getKpp() {
        return kpp;
    }

    @Element(name = "kpp", required = false)
    public final void setKpp(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.kpp = value;
    }

    @Element(name = "ogrn", required = false)
    public final String getOgrn() {
        return ogrn;
    }

    @Element(name = "ogrn", required = false)
    public final void setOgrn(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.ogrn = value;
    }

    @Element(name = "default_contract", required = false)
    public final String getDefaultContractID() {
        return defaultContractID;
    }

    @Element(name = "default_contract", required = false)
    public final void setDefaultContractID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.defaultContractID = value;
    }

    @Element(name = "default_driver", required = false)
    public final String getDefaultDriverID() {
        return this.defaultDriverID;
    }

    @Element(name = "default_driver", required = false)
    public final void setDefaultDriverID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.defaultDriverID = value;
    }

    @Element(name = "default_transport", required = false)
    public final String getDefaultTransportID() {
        return this.defaultTransportID;
    }

    @Element(name = "default_transport", required = false)
    public final void setDefaultTransportID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.defaultTransportID = value;
    }

    /**
     * Stores value in the field whose XML name equals key and returns at once. Matching is
     * case-sensitive: set("inn", "123") stores 123 in inn, while set("INN", "123") matches no case
     * and is passed to super.set.
     */
    @Override
    public void set(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        switch (key) {
            case "default_transport":
                defaultTransportID = value;
                return;
            case "law_addr":
                lawAddress = value;
                return;
            case "fact_addr":
                factAddress = value;
                return;
            case "default_contract":
                defaultContractID = value;
                return;
            case "inn":
                inn = value;
                return;
            case "kpp":
                kpp = value;
                return;
            case "bank":
                bank = value;
                return;
            case "ogrn":
                ogrn = value;
                return;
            case "test":
                // Only the exact lowercase text true sets the flag, because ignoreCase is false;
                // True, TRUE, 1 or an empty string all give false.
                this.isTest = StringsKt.equals(value, "true", false);
                return;
            case "main_contragent":
                mainContragentID = value;
                return;
            case "default_driver":
                defaultDriverID = value;
                return;
            // Keys not listed here leave the switch and go to the base class, which handles any
            // fields it shares with other records.
            default:
                break;
        }
        super.set(key, value);
    }

    /**
     * Checks base state first, then the type, then each string field in turn with the null-safe
     * Intrinsics.areEqual, returning false at the first difference. Because isTest is not
     * compared, two counterparties that differ only in the test flag are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof FMContragent)) {
            return false;
        }
        FMContragent other = (FMContragent) obj;
        if (!Intrinsics.areEqual(other.bank, this.bank)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.lawAddress, this.lawAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.factAddress, this.factAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.mainContragentID, this.mainContragentID)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.inn, this.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.kpp, this.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.ogrn, this.ogrn)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.defaultContractID, this.defaultContractID)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.defaultDriverID, this.defaultDriverID)) {
            return false;
        }
        // If every earlier field matched, the default transport ID alone decides the result.
        if (Intrinsics.areEqual(other.defaultTransportID, this.defaultTransportID)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new empty counterparty, so code that holds only an FMBase can make another one of
     * this kind.
     */
    @Override
    public FMBase getInstance() {
        return new FMContragent();
    }
}
