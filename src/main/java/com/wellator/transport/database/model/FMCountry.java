/*
 * Holds a country's phone mask and phone code as optional XML elements, together with a fixed key
 * and a factory for new empty instances.
 */
package com.wellator.transport.database.model;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;

public final class FMCountry extends FMBase {
    private String phoneMask = "";
    private String phoneCode = "";

    /**
     * The return type is narrowed to FMCountry, so callers working with this class need no cast.
     */
    @Override
    public FMCountry getInstance() {
        return new FMCountry();
    }

    @Override
    public String getKey() {
        return "Страны";
    }

    @Element(name = "phone_mask", required = false)
    public final String getPhoneMask() {
        return phoneMask;
    }

    /**
     * Rejects null with an exception; if the phone_mask element is absent, the empty default
     * stays.
     */
    @Element(name = "phone_mask", required = false)
    public final void setPhoneMask(String phoneMask) {
        Intrinsics.checkNotNullParameter(phoneMask, "<set-?>");
        this.phoneMask = phoneMask;
    }

    @Element(name = "phone_code", required = false)
    public final String getPhoneCode() {
        return phoneCode;
    }

    @Element(name = "phone_code", required = false)
    public final void setPhoneCode(String phoneCode) {
        Intrinsics.checkNotNullParameter(phoneCode, "<set-?>");
        this.phoneCode = phoneCode;
    }
}
