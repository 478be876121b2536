/*
 * Holds the document types read from one XML payload by Simple XML. The same list is exposed to
 * the generic base through getList and to the mapping through getTypes and setTypes.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMDocumentType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMDocumentTypesList extends FMBaseXMLStruct<FMDocumentType> implements Serializable {

    private ArrayList<FMDocumentType> types = new ArrayList<>();

    @Override
    public ArrayList<FMDocumentType> getList() {
        // Returns the field itself rather than a copy, so callers that modify it change what this
        // object holds.
        return this.types;
    }

    @ElementList(entry = "document_types", inline = true)
    public final ArrayList<FMDocumentType> getTypes() {
        return this.types;
    }

    @ElementList(entry = "document_types", inline = true)
    public final void setTypes(ArrayList<FMDocumentType> types) {
        Intrinsics.checkNotNullParameter(types, "<set-?>");
        this.types = types;
    }
}
