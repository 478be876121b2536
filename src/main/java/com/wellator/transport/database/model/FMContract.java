/*
 * Holds one contract record that Simple XML reads from and writes to XML through annotated getter
 * and setter pairs, all optional, so a missing element leaves its field at the empty or zero
 * default. Three dates arrive as text in the pattern yyyy-MM-dd, and the base class helper parses
 * each into a long held in date, dateEnd or startMoneyDate. getKey supplies the fixed key for this
 * kind of record, and getInstance makes a fresh empty contract. equals requires the base state to
 * match and then compares every stored value except the three date strings.
 */
package com.wellator.transport.database.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class FMContract extends FMBase implements Serializable {
    private String number = "";
    /**
     * Long form of the date element, written either by parsing in setDateString or directly by
     * setDate.
     */
    private long date;
    private long dateEnd;
    private String contragentID = "";
    private boolean isActive;
    private String manager = "";
    private int creditSumm;
    private int creditDays;
    private String type = "";
    private String firm = "";
    private String paymentType = "";
    private String paymentCond = "";
    private int prepayment;
    private int startMoneySumm;
    private long startMoneyDate;
    private String dateString = "";
    private String dateEndString = "";
    private String startMoneyDateString = "";
    private String factoryID = "";

    /**
     * Fixed key for this kind of record; every contract returns the same text whatever its field
     * values.
     */
    @Override
    public String getKey() {
        return "Договоры";
    }

    @Element(name = "number", required = false)
    public final String getNumber() {
        return number;
    }

    @Element(name = "number", required = false)
    public final void setNumber(String number) {
        // Rejects null with an exception, so number is never null; if the XML has no number
        // element, it stays the empty string.
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    @Element(name = "date", required = false)
    public final String getDateString() {
        return this.dateString;
    }

    /**
     * Parses the element text through the shared base helper with the pattern yyyy-MM-dd, so the
     * input must give year, month and day in that order, separated by dashes. The result goes into
     * date, the same field that getDate returns.
     */
    @Element(name = "date", required = false)
    public final void setDateString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.date = FMBase.Companion.stringDateToLong(value, "yyyy-MM-dd");
    }

    public final long getDate() {
        return date;
    }

    /**
     * Writes the long form directly and skips parsing, so no pattern applies here.
     */
    public final void setDate(long date) {
        this.date = date;
    }

    @Element(name = "date_end", required = false)
    public final String getDateEndString() {
        return this.dateEndString;
    }

    /**
     * Same parsing as the date element, but the result goes into dateEnd.
     */
    @Element(name = "date_end", required = false)
    public final void setDateEndString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.dateEnd = FMBase.Companion.stringDateToLong(value, "yyyy-MM-dd");
    }

    public final long getDateEnd() {
        return dateEnd;
    }

    public final void setDateEnd(long date) {
        this.dateEnd = date;
    }

    @Element(name = "contragent", required = false)
    public final String getContragentID() {
        return contragentID;
    }

    @Element(name = "contragent", required = false)
    public final void setContragentID(String contragentID) {
        Intrinsics.checkNotNullParameter(contragentID, "<set-?>");
        this.contragentID = contragentID;
    }

    @Element(name = "active", required = false)
    public final boolean isActive() {
        return isActive;
    }

    /**
     * Simple XML converts the element text to a boolean before calling this setter.
     */
    @Element(name = "active", required = false)
    public final void setActive(boolean active) {
        isActive = active;
    }

    @Element(name = "manager", required = false)
    public final String getManager() {
        return manager;
    }

    @Element(name = "manager", required = false)
    public final void setManager(String manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        this.manager = manager;
    }

    /**
     * Whole-number amount; an element value that does not fit an int cannot be stored here.
     */
    @Element(name = "credit_summ", required = false)
    public final int getCreditSumm() {
        return creditSumm;
    }

    @Element(name = "credit_summ", required = false)
    public final void setCreditSumm(int creditSumm) {
        this.creditSumm = creditSumm;
    }

    @Element(name = "credit_days", required = false)
    public final int getCreditDays() {
        return creditDays;
    }

    @Element(name = "credit_days", required = false)
    public final void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    @Element(name = "type", required = false)
    public final String getType() {
        return type;
    }

    @Element(name = "type", required = false)
    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Element(name = "firm", required = false)
    public final String getFirm() {
        return firm;
    }

    @Element(name = "firm", required = false)
    public final void setFirm(String firm) {
        Intrinsics.checkNotNullParameter(firm, "<set-?>");
        this.firm = firm;
    }

    @Element(name = "payment_type", required = false)
    public final String getPaymentType() {
        return paymentType;
    }

    @Element(name = "payment_type", required = false)
    public final void setPaymentType(String paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    @Element(name = "payment_cond", required = false)
    public final String getPaymentCond() {
        return paymentCond;
    }

    @Element(name = "payment_cond", required = false)
    public final void setPaymentCond(String paymentCond) {
        Intrinsics.checkNotNullParameter(paymentCond, "<set-?>");
        this.paymentCond = paymentCond;
    }

    @Element(name = "prepayment", required = false)
    public final int getPrepayment() {
        return prepayment;
    }

    @Element(name = "prepayment", required = false)
    public final void setPrepayment(int prepayment) {
        this.prepayment = prepayment;
    }

    @Element(name = "start_money_summ", required = false)
    public final int getStartMoneySumm() {
        return startMoneySumm;
    }

    @Element(name = "start_money_summ", required = false)
    public final void setStartMoneySumm(int startMoneySumm) {
        this.startMoneySumm = startMoneySumm;
    }

    @Element(name = "start_money_date", required = false)
    public final String getStartMoneyDateString() {
        return this.startMoneyDateString;
    }

    /**
     * Parsed the same way as the other two dates, with the result stored in startMoneyDate.
     */
    @Element(name = "start_money_date", required = false)
    public final void setStartMoneyDateString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.startMoneyDate = FMBase.Companion.stringDateToLong(value, "yyyy-MM-dd");
    }

    public final long getStartMoneyDate() {
        return startMoneyDate;
    }

    public final void setStartMoneyDate(long date) {
        this.startMoneyDate = date;
    }

    @Element(name = "factory", required = false)
    public final String getFactoryID() {
        return factoryID;
    }

    /**
     * The factory element maps to factoryID; null is rejected with an exception.
     */
    @Element(name = "factory", required = false)
    public final void setFactoryID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.factoryID = value;
    }

    /**
     * Runs FMBase.equals first, so base state must match before any contract field is checked. It
     * then compares strings with the null-safe Intrinsics.areEqual and numbers and flags with ==,
     * and returns false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // Even if the base check passes, the object must still be a contract, or FMContract-only
        // fields could not be read.
        if (!(obj instanceof FMContract)) {
            return false;
        }
        FMContract other = (FMContract) obj;
        if (!Intrinsics.areEqual(other.number, this.number)) {
            return false;
        }
        if (other.date != this.date) {
            return false;
        }
        if (other.dateEnd != this.dateEnd) {
            return false;
        }
        if (!Intrinsics.areEqual(other.contragentID, this.contragentID)) {
            return false;
        }
        if (other.isActive != this.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(other.manager, this.manager)) {
            return false;
        }
        if (other.creditSumm != this.creditSumm) {
            return false;
        }
        if (other.creditDays != this.creditDays) {
            return false;
        }
        if (!Intrinsics.areEqual(other.type, this.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.firm, this.firm)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.paymentType, this.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(other.paymentCond, this.paymentCond)) {
            return false;
        }
        if (other.prepayment != this.prepayment) {
            return false;
        }
        if (other.startMoneySumm != this.startMoneySumm) {
            return false;
        }
        if (other.startMoneyDate != this.startMoneyDate) {
            return false;
        }
        // The last field decides the result: if all earlier fields matched, a matching factoryID
        // gives true and any other factoryID gives false.
        if (Intrinsics.areEqual(other.factoryID, this.factoryID)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new empty contract, so code that holds only an FMBase can create another record of
     * the same kind.
     */
    @Override
    public FMBase getInstance() {
        return new FMContract();
    }
}
