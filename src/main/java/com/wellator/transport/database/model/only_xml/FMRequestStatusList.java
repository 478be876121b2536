/*
 * Maps repeated order_statuses XML elements to FMRequestStatus objects held in one list. Simple
 * XML reads that list through getStatuses and writes it through setStatuses, and getList shares it
 * with the generic base type.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMRequestStatus;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMRequestStatusList extends FMBaseXMLStruct<FMRequestStatus> implements Serializable {

    private ArrayList<FMRequestStatus> statuses = new ArrayList<>();

    @Override
    public ArrayList<FMRequestStatus> getList() {
        // Returns the field itself, so edits made through getList show up in getStatuses too.
        return this.statuses;
    }

    @ElementList(entry = "order_statuses", inline = true)
    public final ArrayList<FMRequestStatus> getStatuses() {
        return this.statuses;
    }

    @ElementList(entry = "order_statuses", inline = true)
    public final void setStatuses(ArrayList<FMRequestStatus> statuses) {
        Intrinsics.checkNotNullParameter(statuses, "<set-?>");
        this.statuses = statuses;
    }
}
