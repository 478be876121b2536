/*
 * Links an info record to an account and a contact, and carries a local Long guid. Simple XML maps
 * only account and contact_guid; guid and infoID are set in code.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;

public final class FMInfoFor implements Serializable {

    // поля
    private Long guid;
    /**
     * The identifier strings default to empty, while guid stays null until it is assigned.
     */
    private String infoID="";
    private String accountID="";
    private String contactID="";

    // реализация методов
    public final Long getGuid() {return this.guid;}
    public final void setGuid(Long value) {this.guid=value;}

    public final String getInfoID() {return this.infoID;}
    public final void setInfoID(String value) {this.infoID=value;}

    @Element(name = "account", required = false)
    public final String getAccountID() {return this.accountID;}
    @Element(name = "account", required = false)
    public final void setAccountID(String value) {this.accountID=value;}

    @Element(name = "contact_guid", required = false)
    public final String getContactID() {return this.contactID;}
    @Element(name = "contact_guid", required = false)
    public final void setContactID(String value) {this.contactID=value;}

    // методы
    @Override
    public boolean equals(Object o) {
        // Equality rests only on infoID, accountID and contactID, so two rows with different guid
        // values but the same links are equal. Intrinsics.areEqual treats two nulls as equal
        // instead of throwing.
        if (o==this) return true;
        if (!(o instanceof FMInfoFor)) return false;
        FMInfoFor fmif = (FMInfoFor)o;
        if (!Intrinsics.areEqual(fmif.infoID, this.infoID)) return false;
        if (!Intrinsics.areEqual(fmif.accountID, this.accountID)) return false;
        if (!Intrinsics.areEqual(fmif.contactID, this.contactID)) return false;
        return true;
    }
}
