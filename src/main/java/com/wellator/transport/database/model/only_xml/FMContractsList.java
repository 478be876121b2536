/*
 * Collects contracts entries as FMContract objects, exposed through getContracts and the IResult
 * getList, which return one shared list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMContract;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMContractsList extends FMBaseXMLStruct<FMContract> implements Serializable {

    private ArrayList<FMContract> contracts = new ArrayList<>();

    @ElementList(entry = "contracts", inline = true)
    public final ArrayList<FMContract> getContracts() {
        return this.contracts;
    }

    @Override
    public ArrayList<FMContract> getList() {
        return this.contracts;
    }

    /**
     * Replaces the shared reference, so getList follows it; null is kept as given.
     */
    @ElementList(entry = "contracts", inline = true)
    public final void setContracts(ArrayList<FMContract> contracts) {
        this.contracts = contracts;
    }
}
