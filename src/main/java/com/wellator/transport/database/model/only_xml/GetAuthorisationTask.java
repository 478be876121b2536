/*
 * Does the background work behind FMLoginElement.getAuthorisation. It takes the login and password
 * from whichever account element is present and looks up a matching FMAuthorisation by login and
 * the sha1Hex value of the password, building and inserting one if none exists. It then stores the
 * role's entities through their DAOs and posts GetAuthorisationCallback to the UI thread, sharing
 * the authorisation through an ObjectRef.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.App;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.database.AppDatabase;
import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMContact;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMDriverAccount;
import com.wellator.transport.database.model.FMFactoryAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

final class GetAuthorisationTask extends Lambda<Unit> implements Function1<AnkoAsyncContext<FMLoginElement>, Unit> {
    final FMLoginElement element;
    /**
     * Receives the FMAuthorisation. GetAuthorisationCallback invokes it on the UI thread, not this
     * background task.
     */
    final Function1 callback;

    GetAuthorisationTask(FMLoginElement element, Function1 callback) {
        super(1);
        this.element = element;
        this.callback = callback;
    }

    // Finds the stored authorisation for the login credentials (creating it if missing),
    // saves the account entities for the role and hands the result to the callback on the UI thread.
    @Override
    public Unit invoke(AnkoAsyncContext<FMLoginElement> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "$receiver");
        AppDatabase database = App.Companion.getDatabase();
        // Holds the authorisation so the UI-thread callback can read the value set on this thread.
        ObjectRef objectRef = new ObjectRef<>();
        FMContact contact = this.element.getContact();
        // The login comes from the first present source in the order contact, driver account,
        // factory account, and falls back to an empty string. This order does not depend on
        // getRole.
        String login = contact != null ? contact.getLogin() : null;
        if (login == null) {
            FMDriverAccount driverAccount = this.element.getDriverAccount();
            login = driverAccount != null ? driverAccount.getLogin() : null;
        }
        if (login == null) {
            FMFactoryAccount factoryAccount = this.element.getFactoryAccount();
            login = factoryAccount != null ? factoryAccount.getLogin() : null;
        }
        if (login == null) {
            login = "";
        }
        // The password is taken from the sources in the same order as the login.
        FMContact contact2 = this.element.getContact();
        String password2 = contact2 != null ? contact2.getPassword() : null;
        if (password2 == null) {
            FMDriverAccount driverAccount2 = this.element.getDriverAccount();
            password2 = driverAccount2 != null ? driverAccount2.getPassword() : null;
        }
        if (password2 == null) {
            FMFactoryAccount factoryAccount2 = this.element.getFactoryAccount();
            password2 = factoryAccount2 != null ? factoryAccount2.getPassword() : null;
        }
        if (password2 == null) {
            password2 = "";
        }
        // Passwords are compared in their sha1Hex form, and the row created below stores that form
        // too.
        objectRef.element = database.authorisationDao().getAuthorisation(login, TransportUtils.sha1Hex(password2));
        // A null result means no stored authorisation matches these credentials, so a new one is
        // built from the element.
        if (((FMAuthorisation) objectRef.element) == null) {
            FMAuthorisation authorisation = new FMAuthorisation();
            FMContact contact3 = this.element.getContact();
            String login2 = contact3 != null ? contact3.getLogin() : null;
            if (login2 == null) {
                FMDriverAccount driverAccount3 = this.element.getDriverAccount();
                login2 = driverAccount3 != null ? driverAccount3.getLogin() : null;
            }
            if (login2 == null) {
                FMFactoryAccount factoryAccount3 = this.element.getFactoryAccount();
                login2 = factoryAccount3 != null ? factoryAccount3.getLogin() : null;
            }
            if (login2 == null) {
                login2 = "";
            }
            // Uses the same fallback as the lookup login, so the new row matches the query that
            // just missed.
            authorisation.setLogin(login2);
            FMContact contact4 = this.element.getContact();
            String password3 = contact4 != null ? contact4.getPassword() : null;
            if (password3 == null) {
                FMDriverAccount driverAccount4 = this.element.getDriverAccount();
                password3 = driverAccount4 != null ? driverAccount4.getPassword() : null;
            }
            if (password3 == null) {
                FMFactoryAccount factoryAccount4 = this.element.getFactoryAccount();
                password3 = factoryAccount4 != null ? factoryAccount4.getPassword() : null;
            }
            if (password3 == null) {
                password3 = "";
            }
            // Passed through sha1Hex exactly as in the lookup, so a later call with the same
            // credentials finds this row.
            authorisation.setPassword(TransportUtils.sha1Hex(password3));
            authorisation.setRole(this.element.getRole());
            // userId takes the guid of the first present element: contact, then driver account,
            // then factory account.
            FMBase contact5 = this.element.getContact();
            String guid = contact5 != null ? contact5.getGuid() : null;
            if (guid == null) {
                FMBase driverAccount5 = this.element.getDriverAccount();
                guid = driverAccount5 != null ? driverAccount5.getGuid() : null;
            }
            if (guid == null) {
                FMBase factoryAccount5 = this.element.getFactoryAccount();
                guid = factoryAccount5 != null ? factoryAccount5.getGuid() : null;
            }
            if (guid == null) {
                guid = "";
            }
            authorisation.setUserId(guid);
            // accountId prefers the contact's account, then the driver's guid, then the factory
            // account's factory ID. Example: with a driver and driver account but no contact, this
            // gets the FMDriver guid.
            FMContact contact6 = this.element.getContact();
            String account = contact6 != null ? contact6.getAccount() : null;
            if (account == null) {
                FMBase driver = this.element.getDriver();
                account = driver != null ? driver.getGuid() : null;
            }
            if (account == null) {
                FMFactoryAccount factoryAccount6 = this.element.getFactoryAccount();
                account = factoryAccount6 != null ? factoryAccount6.getFactoryID() : null;
            }
            if (account == null) {
                account = "";
            }
            authorisation.setAccountId(account);
            // contactId tries the driver's account ID first, then the contact's account, then the
            // factory ID. Example: when only a factory account is set, its factory ID lands in
            // both accountId and contactId.
            FMDriver driver2 = this.element.getDriver();
            String accountID = driver2 != null ? driver2.getAccountID() : null;
            if (accountID == null) {
                FMContact contact7 = this.element.getContact();
                accountID = contact7 != null ? contact7.getAccount() : null;
            }
            if (accountID == null) {
                FMFactoryAccount factoryAccount7 = this.element.getFactoryAccount();
                accountID = factoryAccount7 != null ? factoryAccount7.getFactoryID() : null;
            }
            if (accountID == null) {
                accountID = "";
            }
            authorisation.setContactId(accountID);
            Unit unit = Unit.INSTANCE;
            // The DAO insert's return value becomes the guid, so the object handed to the callback
            // carries what the DAO reports.
            objectRef.element = authorisation;
            ((FMAuthorisation) objectRef.element).setGuid(database.authorisationDao().insert((FMAuthorisation) objectRef.element));
        }
        // Stores the entities for the inferred role. Role -1 matches no case, so nothing extra is
        // stored, but the authorisation still reaches the callback.
        switch (this.element.getRole()) {
            case 1:
                FMContact contact8 = this.element.getContact();
                // This check holds because getRole returns 1 only when a contact is set.
                Intrinsics.checkNotNull(contact8);
                database.contactDao().insert(contact8);
                break;
            // Role 2 requires both a driver and a driver account, so both inserts below get
            // non-null arguments; the account goes to driverFallbackDao.
            case 2:
                FMDriver driver3 = this.element.getDriver();
                Intrinsics.checkNotNull(driver3);
                database.driverDao().insert(driver3);
                FMDriverAccount driverAccount8 = this.element.getDriverAccount();
                Intrinsics.checkNotNull(driverAccount8);
                database.driverFallbackDao().insert(driverAccount8);
                break;
            // Role 3 is returned only with a factory account, and only when no contact and no
            // complete driver pair outranked it.
            case 3:
                FMFactoryAccount factoryAccount8 = this.element.getFactoryAccount();
                Intrinsics.checkNotNull(factoryAccount8);
                database.factoryAccountDao().insert(factoryAccount8);
                break;
        }
        // Posts GetAuthorisationCallback, which reads objectRef after every database write above
        // has finished.
        AsyncKt.uiThread(ankoContext, new GetAuthorisationCallback(objectRef, this, ankoContext));
        return Unit.INSTANCE;
    }
}
