/*
 * Holds a SOAP request in memory, the request text and an account id, together with a string
 * dictionary of parameters. It does no processing of its own.
 */
package com.wellator.transport.database.model;

import android.util.ArrayMap;

import java.io.Serializable;

public final class FMSoap implements Serializable {
    private Long guid;
    private String request = "";
    private String accountID = "";
    /**
     * The getter returns this same map, so callers can add entries directly. The setter replaces
     * the whole map.
     */
    private ArrayMap<String, String> dictionary = new ArrayMap<>();

    public final Long getGuid() {
        return this.guid;
    }

    public final String getRequest() {
        return this.request;
    }

    public final String getAccountID() {
        return this.accountID;
    }

    public final ArrayMap<String, String> getDictionary() {
        return this.dictionary;
    }

    public final void setGuid(Long guid) {
        this.guid = guid;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    public final void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public final void setDictionary(ArrayMap<String, String> dictionary) {
        this.dictionary = dictionary;
    }
}
