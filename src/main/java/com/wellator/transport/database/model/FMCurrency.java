/*
 * Holds a currency's full name from a required fullname element, together with the fixed key and a
 * factory for new empty instances.
 */
package com.wellator.transport.database.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMCurrency extends FMBase implements Serializable {
    private String fullName = "";

    @Override
    public String getKey() {
        return "Валюты";
    }

    /**
     * Without required = false this element is required, so Simple XML fails to read a currency
     * whose XML has no fullname element.
     */
    @Element(name = "fullname")
    public final String getFullName() {
        return fullName;
    }

    @Element(name = "fullname")
    public final void setFullName(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "<set-?>");
        this.fullName = fullName;
    }

    @Override
    public FMBase getInstance() {
        return new FMCurrency();
    }
}
