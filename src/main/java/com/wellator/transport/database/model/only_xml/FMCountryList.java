/*
 * Collects countries entries as FMCountry objects, returned by both getCountries and the IResult
 * getList from one shared list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMCountry;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMCountryList extends FMBaseXMLStruct<FMCountry> implements Serializable {

    private ArrayList<FMCountry> countries = new ArrayList<>();

    @ElementList(entry = "countries", inline = true)
    public final ArrayList<FMCountry> getCountries() {
        return this.countries;
    }

    @Override
    public ArrayList<FMCountry> getList() {
        return this.countries;
    }

    /**
     * Setting a new list also changes what getList returns; the header fields kept in
     * FMBaseXMLStruct are untouched.
     */
    @ElementList(entry = "countries", inline = true)
    public final void setCountries(ArrayList<FMCountry> countries) {
        this.countries = countries;
    }
}
