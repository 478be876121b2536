/*
 * Vehicle-brand catalogue entry holding one optional identifier bound to "auto_brand", and
 * supplying FMBase with a fresh instance and a fixed key.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMTransportVendorCat extends FMBase implements Serializable {

    /**
     * Stays "" when auto_brand is absent.
     */
    private String brandID = "";

    @Element(name = "auto_brand", required = false)
    public final String getBrandID() {
        return this.brandID;
    }

    @Override
    public FMBase getInstance() {
        return new FMTransportVendorCat();
    }

    @Override
    public String getKey() {
        return "Каталог_МаркиТС";
    }

    @Element(name = "auto_brand", required = false)
    public final void setBrandID(String brandID) {
        this.brandID = brandID;
    }
}
