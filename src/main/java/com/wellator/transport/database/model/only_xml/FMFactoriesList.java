/*
 * Collects the factories parsed from XML. Simple XML fills the list through setFactories, and
 * getList hands the same instance to the generic base type.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMFactory;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMFactoriesList extends FMBaseXMLStruct<FMFactory> implements Serializable {

    private ArrayList<FMFactory> factories = new ArrayList<>();

    @ElementList(entry = "factories", inline = true)
    public final ArrayList<FMFactory> getFactories() {
        return this.factories;
    }

    @Override
    public ArrayList<FMFactory> getList() {
        return this.factories;
    }

    @ElementList(entry = "factories", inline = true)
    public final void setFactories(ArrayList<FMFactory> factories) {
        // Throws on null, so the field starts non-null and stays non-null, and getList never
        // yields null.
        Intrinsics.checkNotNullParameter(factories, "<set-?>");
        this.factories = factories;
    }
}
