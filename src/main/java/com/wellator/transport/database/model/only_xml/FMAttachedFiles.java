/*
 * Collects attached_files entries as FMFile objects, with getFiles and the IResult getList
 * returning the same list reference.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMFile;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMAttachedFiles extends FMBaseXMLStruct<FMFile> implements Serializable {

    private ArrayList<FMFile> files = new ArrayList<>();

    @ElementList(entry = "attached_files", inline = true)
    public final ArrayList<FMFile> getFiles() {
        return this.files;
    }

    @Override
    public ArrayList<FMFile> getList() {
        return this.files;
    }

    /**
     * Swapping the list here also changes what getList returns; null is stored as given.
     */
    @ElementList(entry = "attached_files", inline = true)
    public final void setFiles(ArrayList<FMFile> files) {
        this.files = files;
    }
}
