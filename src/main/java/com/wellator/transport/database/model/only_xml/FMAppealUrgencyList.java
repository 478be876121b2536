/*
 * Collects crm_urgency entries into FMAppealUrgency objects; getUrgency and getList return the
 * same list, and setUrgency swaps that list out for both.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAppealUrgency;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMAppealUrgencyList extends FMBaseXMLStruct<FMAppealUrgency> implements Serializable {

    private ArrayList<FMAppealUrgency> urgency = new ArrayList<>();

    @Override
    public ArrayList<FMAppealUrgency> getList() {
        return this.urgency;
    }

    /**
     * Entries are inline, read straight from the root element; the required flag is left at its
     * default.
     */
    @ElementList(entry = "crm_urgency", inline = true)
    public final ArrayList<FMAppealUrgency> getUrgency() {
        return this.urgency;
    }

    @ElementList(entry = "crm_urgency", inline = true)
    public final void setUrgency(ArrayList<FMAppealUrgency> urgency) {
        this.urgency = urgency;
    }
}
