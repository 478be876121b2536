/*
 * Collects FMPresence records from inline presence_cards XML elements. The hauls field holds these
 * entries, and getList returns that same list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMPresence;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMPresenceList extends FMBaseXMLStruct<FMPresence> implements Serializable {

    private ArrayList<FMPresence> hauls = new ArrayList<>();

    @ElementList(entry = "presence_cards", inline = true)
    public final ArrayList<FMPresence> getHauls() {
        return this.hauls;
    }

    @Override
    public ArrayList<FMPresence> getList() {
        return this.hauls;
    }

    @ElementList(entry = "presence_cards", inline = true)
    public final void setHauls(ArrayList<FMPresence> hauls) {
        // Null is rejected with an exception, which keeps the hauls field non-null for getHauls
        // and getList.
        Intrinsics.checkNotNullParameter(hauls, "<set-?>");
        this.hauls = hauls;
    }
}
