/*
 * Collects currency_list entries as FMCurrency objects; getCurrencies and getList return the same
 * list reference, so IResult callers see the parsed entries.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMCurrency;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMCurrencyList extends FMBaseXMLStruct<FMCurrency> implements Serializable {

    private ArrayList<FMCurrency> currencies = new ArrayList<>();

    /**
     * Each currency_list element becomes one list entry, read inline from the root.
     */
    @ElementList(entry = "currency_list", inline = true)
    public final ArrayList<FMCurrency> getCurrencies() {
        return this.currencies;
    }

    @Override
    public  ArrayList<FMCurrency> getList() {
        return this.currencies;
    }

    @ElementList(entry = "currency_list", inline = true)
    public final void setCurrencies(ArrayList<FMCurrency> currencies) {
        this.currencies = currencies;
    }
}
