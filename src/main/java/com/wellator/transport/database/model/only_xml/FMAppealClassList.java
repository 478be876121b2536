/*
 * Wraps a response whose crm_class entries are parsed into a list; getClasses and getList return
 * the same list, so IResult callers see exactly what Simple XML filled.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAppealClass;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMAppealClassList extends FMBaseXMLStruct<FMAppealClass> implements Serializable {

    private ArrayList<FMAppealClass> classes = new ArrayList<>();

    /**
     * inline=true means the entries sit directly inside the root element with no wrapper element.
     */
    @ElementList(entry = "crm_class", inline = true)
    public final ArrayList<FMAppealClass> getClasses() {
        return this.classes;
    }

    @Override
    public ArrayList<FMAppealClass> getList() {
        return this.classes;
    }

    @ElementList(entry = "crm_class", inline = true)
    public final void setClasses(ArrayList<FMAppealClass> classes) {
        this.classes = classes;
    }
}
