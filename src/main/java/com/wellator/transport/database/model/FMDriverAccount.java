/*
 * Holds a driver's account as read from XML. Login and password are required elements, the driver
 * ID is optional, four optional flags grant access to kinds of orders, and mobile_access is read
 * from an attribute. convertToAuth turns the account into a new FMAuthorisation. It passes the
 * password through TransportUtils.sha1Hex, fixes the role, and takes the user ID from the base
 * guid and the contact ID from App.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.App;
import com.wellator.transport.TransportUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class FMDriverAccount extends FMBase implements Serializable {
    private String login = "";
    /**
     * Stored exactly as it came from the XML; only convertToAuth passes it on, and only after
     * sha1Hex has transformed it.
     */
    private String password = "";
    private String driverID = "";
    private boolean isAccessAppliedRequests;
    private boolean isAccessInProgressRequests;
    private boolean isAccessFreeRequests;
    private boolean isAccessAuctions;
    private boolean isAccessableFromMobile;

    @Override
    public String getKey() {
        return "УчетныеЗаписиВодителей";
    }

    /**
     * Required element, so an account without login or password fails to deserialize.
     */
    @Element(name = "login")
    public final String getLogin() {
        return login;
    }

    @Element(name = "login")
    public final void setLogin(String login) {
        Intrinsics.checkNotNullParameter(login, "<set-?>");
        this.login = login;
    }

    @Element(name = "password")
    public final String getPassword() {
        return password;
    }

    @Element(name = "password")
    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    @Element(name = "driver_guid", required = false)
    public final String getDriverID() {
        return driverID;
    }

    @Element(name = "driver_guid", required = false)
    public final void setDriverID(String driverID) {
        Intrinsics.checkNotNullParameter(driverID, "<set-?>");
        this.driverID = driverID;
    }

    /**
     * Each of the four access flags defaults to false when its element is missing.
     */
    @Element(name = "access_orders_applied", required = false)
    public final boolean isAccessAppliedRequests() {
        return isAccessAppliedRequests;
    }

    @Element(name = "access_orders_applied", required = false)
    public final void setAccessAppliedRequests(boolean isAccess) {
        this.isAccessAppliedRequests = isAccess;
    }

    @Element(name = "access_orders_inprogress", required = false)
    public final boolean isAccessInProgressRequests() {
        return isAccessInProgressRequests;
    }

    @Element(name = "access_orders_inprogress", required = false)
    public final void setAccessInProgressRequests(boolean isAccess) {
        this.isAccessInProgressRequests = isAccess;
    }

    @Element(name = "access_orders_free", required = false)
    public final boolean isAccessFreeRequests() {
        return isAccessFreeRequests;
    }

    @Element(name = "access_orders_free", required = false)
    public final void setAccessFreeRequests(boolean isAccess) {
        this.isAccessFreeRequests = isAccess;
    }

    @Element(name = "access_orders_auctions", required = false)
    public final boolean isAccessAuctions() {
        return isAccessAuctions;
    }

    @Element(name = "access_orders_auctions", required = false)
    public final void setAccessAuctions(boolean isAccess) {
        this.isAccessAuctions = isAccess;
    }

    /**
     * Read from an attribute of the account element, not from a child element like the other
     * flags.
     */
    @Attribute(name = "mobile_access", required = false)
    public final boolean isAccessableFromMobile() {
        return isAccessableFromMobile;
    }

    @Attribute(name = "mobile_access", required = false)
    public final void setAccessableFromMobile(boolean is_accessable_from_mobile) {
        this.isAccessableFromMobile = is_accessable_from_mobile;
    }

    @Override
    public FMBase getInstance() {
        return new FMDriverAccount();
    }

    /**
     * Builds a new FMAuthorisation on each call and leaves this account unchanged. userId comes
     * from the inherited guid while accountId comes from driverID, so the two IDs come from
     * different fields.
     */
    public final FMAuthorisation convertToAuth() {
        FMAuthorisation auth = new FMAuthorisation();
        auth.setLogin(this.login);
        auth.setPassword(TransportUtils.sha1Hex(this.password));
        // The same fixed role value is set for every authorisation made from a driver account.
        auth.setRole(2);
        auth.setUserId(getGuid());
        auth.setAccountId(this.driverID);
        // Read from App when the method is called, so the result carries whatever contact ID the
        // app holds at that moment.
        auth.setContactId(App.Companion.getContactId());
        return auth;
    }
}
