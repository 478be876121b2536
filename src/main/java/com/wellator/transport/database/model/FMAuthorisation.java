/*
 * Holds a user's sign-in record: login, password, PIN, role, the account, contact and user IDs,
 * and two mode codes from FMAuthorisationKt for the PIN and fingerprint prompts. Plain getters and
 * setters expose every field. usePin, clearPin and clearFingerprint change the modes together with
 * the PIN. Clearing the PIN also clears fingerprint use, while setting a PIN leaves the
 * fingerprint mode as it is.
 */
package com.wellator.transport.database.model;

import static com.wellator.transport.database.model.FMAuthorisationKt.DO_NOT_SHOW_AGAIN;
import static com.wellator.transport.database.model.FMAuthorisationKt.ONLY_CANCEL;
import static com.wellator.transport.database.model.FMAuthorisationKt.USE_FINGERPRINT_OR_PIN;

import java.io.Serializable;

public class FMAuthorisation implements Serializable {
    /**
     * Null until setGuid is called.
     */
    private Long guid;
    private String login = "";
    private String password = "";
    /**
     * Both modes start at ONLY_CANCEL (1).
     */
    private int useFingerprintCode = ONLY_CANCEL;
    private int usePinCode = ONLY_CANCEL;
    private String pin = "";
    /**
     * Stays -1 until a role is set.
     */
    private int role = -1;
    private String userId = "";
    private String accountId = "";
    private String contactId = "";


    public final String getAccountId() {
        return this.accountId;
    }

    public final String getContactId() {
        return this.contactId;
    }

    public final Long getGuid() {
        return guid;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPin() {
        return this.pin;
    }

    public final int getRole() {
        return this.role;
    }

    public final int getUseFingerprintCode() {
        return this.useFingerprintCode;
    }

    public final int getUsePinCode() {
        return this.usePinCode;
    }

    public final String getUserId() {
        return this.userId;
    }


    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setContactId(String contactId) {
        this.contactId = contactId;
    }


    public final void setGuid(Long guid) {
        this.guid = guid;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setUseFingerprintCode(int useFingerprintCode) {
        this.useFingerprintCode = useFingerprintCode;
    }

    public final void setUsePinCode(int usePinCode) {
        this.usePinCode = usePinCode;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets the PIN mode to DO_NOT_SHOW_AGAIN (2) and empties the PIN, then sets the fingerprint
     * mode to 2 as well.
     */
    public final void clearPin() {
        this.usePinCode = DO_NOT_SHOW_AGAIN;
        this.pin = "";
        clearFingerprint();
    }

    public final void clearFingerprint() {
        this.useFingerprintCode = DO_NOT_SHOW_AGAIN;
    }

    /**
     * Sets the PIN mode to USE_FINGERPRINT_OR_PIN (0) and stores the PIN as given; the value is
     * not checked here.
     */
    public final void usePin(String pin) {
        this.usePinCode = USE_FINGERPRINT_OR_PIN;
        this.pin = pin;
    }
}
