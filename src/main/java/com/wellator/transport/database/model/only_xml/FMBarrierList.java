/*
 * Collects barrier_gates entries as FMBarrier objects; getBarriers and getList share one list, so
 * IResult callers get exactly the parsed entries.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMBarrier;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMBarrierList extends FMBaseXMLStruct<FMBarrier> implements Serializable {

    private ArrayList<FMBarrier> barriers = new ArrayList<>();

    /**
     * Each barrier_gates element is one entry, read inline from the root with no wrapper element.
     */
    @ElementList(entry = "barrier_gates", inline = true)
    public final ArrayList<FMBarrier> getBarriers() {
        return this.barriers;
    }

    @Override
    public ArrayList<FMBarrier> getList() {
        return this.barriers;
    }

    @ElementList(entry = "barrier_gates", inline = true)
    public final void setBarriers(ArrayList<FMBarrier> barriers) {
        this.barriers = barriers;
    }
}
