/*
 * Holds the FMPass records parsed from repeated employee_passes elements. One list backs
 * getPasses, setPasses and the base class's getList.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMPass;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMPassList extends FMBaseXMLStruct<FMPass> implements Serializable {

    private ArrayList<FMPass> passes = new ArrayList<>();

    @Override
    public ArrayList<FMPass> getList() {
        return this.passes;
    }

    @ElementList(entry = "employee_passes", inline = true)
    public final ArrayList<FMPass> getPasses() {
        return this.passes;
    }

    /**
     * The null check throws before the assignment, so a failed call leaves the previous list in
     * place.
     */
    @ElementList(entry = "employee_passes", inline = true)
    public final void setPasses(ArrayList<FMPass> passes) {
        Intrinsics.checkNotNullParameter(passes, "<set-?>");
        this.passes = passes;
    }
}
