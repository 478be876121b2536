/*
 * Collects contragents entries as FMContragent objects; getContragents and getList return the same
 * list, so edits through either show in both.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMContragent;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMContragentList extends FMBaseXMLStruct<FMContragent> implements Serializable {

    private ArrayList<FMContragent> contragents = new ArrayList<>();

    /**
     * The entry name matches each repeated child element, read inline without a wrapper element.
     */
    @ElementList(entry = "contragents", inline = true)
    public final ArrayList<FMContragent> getContragents() {
        return this.contragents;
    }

    @Override
    public ArrayList<FMContragent> getList() {
        return this.contragents;
    }

    @ElementList(entry = "contragents", inline = true)
    public final void setContragents(ArrayList<FMContragent> contragents) {
        this.contragents = contragents;
    }
}
