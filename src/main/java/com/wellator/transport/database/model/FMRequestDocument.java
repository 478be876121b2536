/*
 * Holds one document entry of a request: type, number, three quantities, a return date and a
 * checked flag. The return date is kept twice, as the original text and as a long parsed from it
 * with the pattern yyyy-MM-dd. Entries can be filled from XML through the annotated pairs or from
 * key and value strings through set. guid, requestID and checked have no XML binding and are set
 * by other code.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Element;

public final class FMRequestDocument implements Serializable {
    private Long guid;
    private String requestID = "";
    /**
     * Derived from dateToReturnString by setDateToReturnString; equals compares this long rather
     * than the text.
     */
    private long dateToReturn;
    private String dateToReturnString = "";
    private int qtyToReturn;
    private int qtyTransfer;
    private int qtyBackTransfer;
    private String number = "";
    private String type = "";
    /**
     * Only held locally: it is bound to no XML element and equals ignores it, so checking or
     * unchecking an entry leaves it equal to its earlier self.
     */
    private boolean checked;

    /**
     * The date key goes through setDateToReturnString rather than a plain assignment, so the text
     * and the parsed long stay in step. Unknown keys are ignored; the quantity keys throw
     * NumberFormatException on non-integer text.
     */
    public final FMRequestDocument set(String key, String value) {
        switch (key) {
            case "document_type":
                this.type = value;
                break;
            case "date_docs_to_return":
                setDateToReturnString(value);
                break;
            case "document_number":
                number = value;
                break;
            case "qty_back_transfer":
                qtyBackTransfer = Integer.parseInt(value);
                break;
            case "qty_to_return":
                qtyToReturn = Integer.parseInt(value);
                break;
            case "qty_transfer":
                qtyTransfer = Integer.parseInt(value);
        }

        return this;
    }

    public final Long getGuid() {
        return guid;
    }

    public final String getRequestID() {
        return requestID;
    }

    public final long getDateToReturn() {
        return dateToReturn;
    }

    @Element(name = "date_docs_to_return", required = false)
    public final String getDateToReturnString() {
        return dateToReturnString;
    }

    @Element(name = "qty_to_return", required = false)
    public final int getQtyToReturn() {
        return qtyToReturn;
    }

    @Element(name = "qty_transfer", required = false)
    public final int getQtyTransfer() {
        return qtyTransfer;
    }

    @Element(name = "qty_back_transfer", required = false)
    public final int getQtyBackTransfer() {
        return qtyBackTransfer;
    }

    @Element(name = "document_number", required = false)
    public final String getNumber() {
        return number;
    }

    @Element(name = "document_type", required = false)
    public final String getType() {
        return type;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final void setGuid(final Long guid) {
        this.guid = guid;
    }

    public final void setRequestID(final String requestID) {
        this.requestID = requestID;
    }

    /**
     * Changes only the long, so dateToReturnString can afterwards describe a different date than
     * dateToReturn.
     */
    public final void setDateToReturn(long dateToReturn) {
        this.dateToReturn = dateToReturn;
    }

    @Element(name = "date_docs_to_return", required = false)
    public final void setDateToReturnString(final String value) {
        this.dateToReturnString = value;
        // Both the XML binding and set route the date through here, so the text is stored as
        // received and the long is derived from it with the fixed pattern yyyy-MM-dd.
        this.dateToReturn = FMBase.Companion.stringDateToLong(value, "yyyy-MM-dd");
    }

    @Element(name = "qty_to_return", required = false)
    public final void setQtyToReturn(final int qtyToReturn) {
        this.qtyToReturn = qtyToReturn;
    }

    @Element(name = "qty_transfer", required = false)
    public final void setQtyTransfer(final int qtyTransfer) {
        this.qtyTransfer = qtyTransfer;
    }

    @Element(name = "qty_back_transfer", required = false)
    public final void setQtyBackTransfer(final int qtyBackTransfer) {
        this.qtyBackTransfer = qtyBackTransfer;
    }

    @Element(name = "document_number", required = false)
    public final void setNumber(final String number) {
        this.number = number;
    }

    @Element(name = "document_type", required = false)
    public final void setType(final String type) {
        this.type = type;
    }

    public final void setChecked(final boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FMRequestDocument)) {
            return false;
        }

        final FMRequestDocument document = (FMRequestDocument) o;
        // guid, checked and the date text are left out. Two entries whose date strings differ but
        // parse to the same long count as equal.
        return Objects.equals(document.requestID, requestID) &&
                Objects.equals(document.type, type) &&
                Objects.equals(document.number, number) &&
                document.qtyTransfer == qtyTransfer &&
                document.qtyToReturn == qtyToReturn &&
                document.qtyBackTransfer == qtyBackTransfer &&
                document.dateToReturn == dateToReturn;
    }
}
