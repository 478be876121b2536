/*
 * Collects crm_status entries into FMAppealStatus objects, exposed through getStatuses and, for
 * IResult callers, through getList, both returning one shared list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAppealStatus;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMAppealStatusList extends FMBaseXMLStruct<FMAppealStatus> implements Serializable {

    private ArrayList<FMAppealStatus> statuses = new ArrayList<>();

    @Override
    public ArrayList<FMAppealStatus> getList() {
        return this.statuses;
    }

    /**
     * Unlike the ticket lists, this one keeps the annotation's default required flag.
     */
    @ElementList(entry = "crm_status", inline = true)
    public final ArrayList<FMAppealStatus> getStatuses() {
        return this.statuses;
    }

    @ElementList(entry = "crm_status", inline = true)
    public final void setStatuses(ArrayList<FMAppealStatus> statuses) {
        this.statuses = statuses;
    }
}
