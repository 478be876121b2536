/*
 * Maps each inline order_trips XML element to an FMHaul. All of them are kept in one list shared
 * by getHauls, setHauls and the base class's getList.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMHaul;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMHaulList extends FMBaseXMLStruct<FMHaul> implements Serializable {

    private ArrayList<FMHaul> hauls = new ArrayList<>();

    @Override
    public ArrayList<FMHaul> getList() {
        return this.hauls;
    }

    /**
     * inline = true means the order_trips elements sit directly under the parent, with no wrapper
     * element around the list.
     */
    @ElementList(entry = "order_trips", inline = true)
    public final ArrayList<FMHaul> getHauls() {
        return this.hauls;
    }

    @ElementList(entry = "order_trips", inline = true)
    public final void setHauls(ArrayList<FMHaul> hauls) {
        Intrinsics.checkNotNullParameter(hauls, "<set-?>");
        this.hauls = hauls;
    }
}
