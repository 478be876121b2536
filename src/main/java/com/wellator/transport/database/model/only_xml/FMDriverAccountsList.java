/*
 * Wraps the driver accounts carried in an XML response. Each repeated drivers_accounts element
 * becomes one FMDriverAccount through the annotated getter and setter pair, and getList exposes
 * the same list to the base class.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMDriverAccount;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMDriverAccountsList extends FMBaseXMLStruct<FMDriverAccount> implements Serializable {

    private ArrayList<FMDriverAccount> accounts = new ArrayList<>();

    /**
     * The getter and setter carry identical annotations, so Simple XML binds them as one read and
     * write property.
     */
    @ElementList(entry = "drivers_accounts", inline = true)
    public final ArrayList<FMDriverAccount> getAccounts() {
        return this.accounts;
    }

    @Override
    public ArrayList<FMDriverAccount> getList() {
        return this.accounts;
    }

    @ElementList(entry = "drivers_accounts", inline = true)
    public final void setAccounts(ArrayList<FMDriverAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "<set-?>");
        this.accounts = accounts;
    }
}
