/*
 * Represents a login response whose optional elements describe who signed in: a contact, a driver
 * with its account, or a factory account. getRole infers the role from which elements were filled.
 * getAuthorisation starts a background task that turns this element into a stored FMAuthorisation
 * and hands it to the callback on the UI thread.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.FMContact;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMDriverAccount;
import com.wellator.transport.database.model.FMFactoryAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.anko.AsyncKt;

import org.simpleframework.xml.Element;

public final class FMLoginElement extends FMBaseXMLStruct<FMContact> implements Serializable {

    /**
     * Each of the four fields is null when its element is absent, because every mapping uses
     * required = false.
     */
    private FMContact contact;

    private FMDriver driver;

    private FMDriverAccount driverAccount;

    private FMFactoryAccount factoryAccount;

    public final void getAuthorisation(Function1<? super FMAuthorisation, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Runs GetAuthorisationTask through Anko's doAsync, passing null as the handler argument.
        // This method returns at once, and the callback fires later.
        AsyncKt.doAsync(this, null, new GetAuthorisationTask(this, callback));
    }

    @Element(name = "contacts", required = false)
    public final FMContact getContact() {
        return this.contact;
    }

    @Element(name = "drivers", required = false)
    public final FMDriver getDriver() {
        return this.driver;
    }

    @Element(name = "drivers_accounts", required = false)
    public final FMDriverAccount getDriverAccount() {
        return this.driverAccount;
    }

    @Element(name = "factory_accounts", required = false)
    public final FMFactoryAccount getFactoryAccount() {
        return this.factoryAccount;
    }

    @Override
    public ArrayList<FMContact> getList() {
        // Always returns a new empty list, because the login data lives in the single-valued
        // fields instead.
        return new ArrayList<>();
    }

    /**
     * Checks in a fixed order: a contact wins, then a driver paired with its driver account, then
     * a factory account. A driver without its account and with no factory account gives -1. The
     * numbers match the constants in FMLoginElementKt.
     */
    public final int getRole() {
        if (this.contact != null) {
            return 1;
        }
        if (this.driver != null && this.driverAccount != null) {
            return 2;
        }
        return this.factoryAccount != null ? 3 : -1;
    }

    @Element(name = "contacts", required = false)
    public final void setContact(FMContact contact) {
        this.contact = contact;
    }

    @Element(name = "drivers", required = false)
    public final void setDriver(FMDriver driver) {
        this.driver = driver;
    }

    @Element(name = "drivers_accounts", required = false)
    public final void setDriverAccount(FMDriverAccount driverAccount) {
        this.driverAccount = driverAccount;
    }

    @Element(name = "factory_accounts", required = false)
    public final void setFactoryAccount(FMFactoryAccount factoryAccount) {
        this.factoryAccount = factoryAccount;
    }
}
