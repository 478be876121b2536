/*
 * Maps inline tender_statuses XML elements to FMTenderStatus objects stored in one list. Simple
 * XML fills that list through setStatuses, and the base type reads it through getList.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMTenderStatus;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMTenderStatusList extends FMBaseXMLStruct<FMTenderStatus> implements Serializable {

    private ArrayList<FMTenderStatus> statuses = new ArrayList<>();

    @Override
    public ArrayList<FMTenderStatus> getList() {
        // Makes no copy: the caller gets the live list this object holds.
        return this.statuses;
    }

    @ElementList(entry = "tender_statuses", inline = true)
    public final ArrayList<FMTenderStatus> getStatuses() {
        return this.statuses;
    }

    @ElementList(entry = "tender_statuses", inline = true)
    public final void setStatuses(ArrayList<FMTenderStatus> statuses) {
        Intrinsics.checkNotNullParameter(statuses, "<set-?>");
        this.statuses = statuses;
    }
}
