/*
 * Holds a contact's profile as exchanged in XML through Simple XML. It covers identity and account
 * strings, lists of contracts, contragents and roles, a default contract and contragent, a profile
 * number and flags for which order lists to show. The mapping is declared on matching getter and
 * setter pairs. Several elements and the portal_admin attribute are required, so XML lacking them
 * fails to deserialize, while missing optional ones leave field defaults in place.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public final class FMContact extends FMBase implements Serializable {

    /**
     * Strings start empty, so a new instance returns non-null values until a setter replaces them.
     */
    private String fullname = "";
    private String login = "";
    private String email = "";
    private String password = "";
    private String phone = "";
    /**
     * Lists start empty rather than null, so a contact whose XML has no entries for them still
     * gives usable empty lists.
     */
    private ArrayList<String> contragents = new ArrayList<>();
    private ArrayList<String> contracts = new ArrayList<>();
    /**
     * Stays 0 unless the optional profile element is present.
     */
    private int profile;
    /**
     * Order-list visibility flags; each stays false when its optional element is absent.
     */
    private boolean isShowFreeRequests;
    private boolean isShowInProgressRequests;
    private boolean isShowAppliedRequests;
    private boolean isShowAuctions;
    private ArrayList<String> roles = new ArrayList<>();
    private String account = "";
    private String defaultContragent = "";
    private String defaultContract = "";
    private String accountName = "";
    private String accountFullname = "";
    private String avatarID = "";
    private boolean isAdmin;

    /**
     * Returns a new empty contact, not a copy of this one.
     */
    @Override
    public FMBase getInstance() {
        return new FMContact();
    }

    @Element(name = "account")
    public final String getAccount() {
        return account;
    }

    @Element(name = "account_fullname", required = false)
    public final String getAccountFullname() {
        return accountFullname;
    }

    @Element(name = "account_name")
    public final String getAccountName() {
        return accountName;
    }

    @Element(name = "account_picture_guid", required = false)
    public final String getAvatarID() {
        return avatarID;
    }

    /**
     * With inline = true, each contract is a repeated contracts element placed directly inside the
     * contact, with no wrapping list element. Two such elements give a two-item list.
     */
    @ElementList(inline = true, entry = "contracts", required = false)
    public final ArrayList<String> getContracts() {
        // Returns the stored list itself, so a caller's additions or removals change this contact.
        return contracts;
    }

    @ElementList(inline = true, entry = "contragents", required = false)
    public final ArrayList<String> getContragents() {
        return contragents;
    }

    /**
     * Optional; the field keeps the empty string when the element is absent.
     */
    @Element(required = false, name = "default_contract")
    public final String getDefaultContract() {
        return defaultContract;
    }

    @Element(required = false, name = "default_contragent")
    public final String getDefaultContragent() {
        return defaultContragent;
    }

    @Element(name = "email")
    public final String getEmail() {
        return email;
    }

    @Element(name = "fio")
    public final String getFullname() {
        return fullname;
    }

    @Element(name = "login")
    public final String getLogin() {
        return login;
    }

    @Element(name = "password")
    public final String getPassword() {
        return password;
    }

    @Element(name = "phone")
    public final String getPhone() {
        return phone;
    }

    /**
     * Optional integer element; absent means 0.
     */
    @Element(required = false, name = "profile")
    public final int getProfile() {
        return profile;
    }

    /**
     * Roles arrive as repeated roles elements, inlined in the same way as contracts.
     */
    @ElementList(inline = true, entry = "roles", required = false)
    public final ArrayList<String> getRoles() {
        return roles;
    }

    /**
     * A required attribute, unlike the show flags, which are optional elements. XML without
     * portal_admin fails to deserialize.
     */
    @Attribute(name = "portal_admin")
    public final boolean isAdmin() {
        return isAdmin;
    }

    /**
     * The element name has to match the incoming XML exactly; the flag stays false when the
     * element is missing.
     */
    @Element(name = "showOrdersApplyed", required = false)
    public final boolean isShowAppliedRequests() {
        return isShowAppliedRequests;
    }

    @Element(name = "showOrdersAuctions", required = false)
    public final boolean isShowAuctions() {
        return isShowAuctions;
    }

    @Element(name = "showOrdersFree", required = false)
    public final boolean isShowFreeRequests() {
        return isShowFreeRequests;
    }

    @Element(name = "showOrdersInProgress", required = false)
    public final boolean isShowInProgressRequests() {
        return isShowInProgressRequests;
    }

    @Element(name = "account")
    public final void setAccount(String string) {
        this.account = string;
    }

    @Element(name = "account_fullname", required = false)
    public final void setAccountFullname(String string) {
        this.accountFullname = string;
    }

    @Element(name = "account_name")
    public final void setAccountName(String string) {
        this.accountName = string;
    }

    @Attribute(name = "portal_admin")
    public final void setAdmin(boolean adminBoolean) {
        this.isAdmin = adminBoolean;
    }

    @Element(name = "account_picture_guid", required = false)
    public final void setAvatarID(String string) {
        this.avatarID = string;
    }

    /**
     * Keeps the given list object itself, so the caller and this contact share it afterwards.
     */
    @ElementList(inline = true, entry = "contracts", required = false)
    public final void setContracts(ArrayList<String> string) {
        this.contracts = string;
    }

    @ElementList(inline = true, entry = "contragents", required = false)
    public final void setContragents(ArrayList<String> string) {
        this.contragents = string;
    }

    @Element(required = false, name = "default_contract")
    public final void setDefaultContract(String string) {
        this.defaultContract = string;
    }

    @Element(required = false, name = "default_contragent")
    public final void setDefaultContragent(String string) {
        this.defaultContragent = string;
    }

    @Element(name = "email")
    public final void setEmail(String string) {
        this.email = string;
    }

    @Element(name = "fio")
    public final void setFullname(String string) {
        this.fullname = string;
    }

    @Element(name = "login")
    public final void setLogin(String string) {
        this.login = string;
    }

    @Element(name = "password")
    public final void setPassword(String string) {
        this.password = string;
    }

    @Element(name = "phone")
    public final void setPhone(String string) {
        this.phone = string;
    }

    /**
     * The name and required flag must stay identical to the getter's annotation for Simple XML to
     * pair the two.
     */
    @Element(name = "profile", required = false)
    public final void setProfile(int profile) {
        this.profile = profile;
    }

    /**
     * Stores the given list reference, as setContracts and setContragents do.
     */
    @ElementList(inline = true, entry = "roles", required = false)
    public final void setRoles(ArrayList<String> string) {
        this.roles = string;
    }

    @Element(name = "showOrdersApplyed", required = false)
    public final void setShowAppliedRequests(boolean booleanAppliedRequestsBoolean) {
        this.isShowAppliedRequests = booleanAppliedRequestsBoolean;
    }

    @Element(name = "showOrdersAuctions", required = false)
    public final void setShowAuctions(boolean booleanShowAuctionsBoolean) {
        this.isShowAuctions = booleanShowAuctionsBoolean;
    }

    @Element(name = "showOrdersFree", required = false)
    public final void setShowFreeRequests(boolean booleanFreeRequestsBoolean) {
        this.isShowFreeRequests = booleanFreeRequestsBoolean;
    }

    @Element(name = "showOrdersInProgress", required = false)
    public final void setShowInProgressRequests(boolean booleanInProgressRequestsBoolean) {
        this.isShowInProgressRequests = booleanInProgressRequestsBoolean;
    }
}
