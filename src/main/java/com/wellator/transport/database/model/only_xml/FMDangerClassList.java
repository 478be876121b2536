/*
 * Collects dangerous_classes entries as FMDangerClass objects, exposed through getClasses and, for
 * IResult callers, getList, both returning one shared list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMDangerClass;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMDangerClassList extends FMBaseXMLStruct<FMDangerClass> implements Serializable {

    private ArrayList<FMDangerClass> classes = new ArrayList<>();

    @ElementList(entry = "dangerous_classes", inline = true)
    public final ArrayList<FMDangerClass> getClasses() {
        return this.classes;
    }

    @Override
    public ArrayList<FMDangerClass> getList() {
        return this.classes;
    }

    /**
     * Replacing the list here also replaces what getList returns; passing null leaves both
     * returning null.
     */
    @ElementList(entry = "dangerous_classes", inline = true)
    public final void setClasses(ArrayList<FMDangerClass> classes) {
        this.classes = classes;
    }
}
