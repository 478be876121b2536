/*
 * Collects the ticket entries of a response into FMAppeal objects reachable through both
 * getAppeals and the IResult getList, which share one list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAppeal;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMAppealList extends FMBaseXMLStruct<FMAppeal> implements Serializable {

    private ArrayList<FMAppeal> appeals = new ArrayList<>();

    /**
     * required=false lets a response with no ticket elements deserialize without error.
     */
    @ElementList(entry = "ticket", inline = true, required = false)
    public final ArrayList<FMAppeal> getAppeals() {
        return this.appeals;
    }

    @Override
    public ArrayList<FMAppeal> getList() {
        return this.appeals;
    }

    @ElementList(entry = "ticket", inline = true, required = false)
    public final void setAppeals(ArrayList<FMAppeal> appeals) {
        this.appeals = appeals;
    }
}
