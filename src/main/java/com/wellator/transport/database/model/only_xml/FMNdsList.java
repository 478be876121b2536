/*
 * Maps two inline element lists from one XML payload: nds_rates entries become FMNds objects and
 * objects_qty_array entries become ExtraInfo objects. Only the nds_rates list is exposed through
 * getList, so code working with the base type never sees the extra info.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMNds;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMNdsList extends FMBaseXMLStruct<FMNds> implements Serializable {

    private ArrayList<FMNds> ndsList = new ArrayList<>();

    /**
     * Filled independently of ndsList. Both lists start empty, and their setters reject null.
     */
    private ArrayList<ExtraInfo> extraInfo = new ArrayList<>();

    @Override
    public ArrayList<FMNds> getList() {
        return this.ndsList;
    }

    @ElementList(entry = "objects_qty_array", inline = true)
    public final ArrayList<ExtraInfo> getExtraInfo() {
        return this.extraInfo;
    }

    @ElementList(entry = "nds_rates", inline = true)
    public final ArrayList<FMNds> getNdsList() {
        return this.ndsList;
    }

    @ElementList(entry = "objects_qty_array", inline = true)
    public final void setExtraInfo(ArrayList<ExtraInfo> extraInfo) {
        Intrinsics.checkNotNullParameter(extraInfo, "<set-?>");
        this.extraInfo = extraInfo;
    }

    @ElementList(entry = "nds_rates", inline = true)
    public final void setNdsList(ArrayList<FMNds> ndsList) {
        Intrinsics.checkNotNullParameter(ndsList, "<set-?>");
        this.ndsList = ndsList;
    }
}
