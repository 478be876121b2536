/*
 * Holds the request types parsed from inline order_types elements. Simple XML binds the annotated
 * getter and setter pair, while getList lets the base class reach the same list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMRequestType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMRequestTypesList extends FMBaseXMLStruct<FMRequestType> implements Serializable {

    private ArrayList<FMRequestType> types = new ArrayList<>();

    @Override
    public ArrayList<FMRequestType> getList() {
        return this.types;
    }

    /**
     * Without inline = true, Simple XML would expect a wrapping element around the order_types
     * entries.
     */
    @ElementList(entry = "order_types", inline = true)
    public final ArrayList<FMRequestType> getTypes() {
        return this.types;
    }

    @ElementList(entry = "order_types", inline = true)
    public final void setTypes(ArrayList<FMRequestType> types) {
        Intrinsics.checkNotNullParameter(types, "<set-?>");
        this.types = types;
    }
}
