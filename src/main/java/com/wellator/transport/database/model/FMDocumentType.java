/*
 * Holds a document-type record whose only field of its own is the optional document_type element,
 * together with the fixed key and a factory for new empty instances.
 */
package com.wellator.transport.database.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMDocumentType extends FMBase implements Serializable {
    private String documentType = "";

    @Override
    public String getKey() {
        return "ВидыДокументов";
    }

    /**
     * If the element is missing in the XML, the value stays the empty string; the setter rejects
     * null with an exception.
     */
    @Element(name = "document_type", required = false)
    public final String getDocumentType() {
        return documentType;
    }

    @Element(name = "document_type", required = false)
    public final void setDocumentType(String documentType) {
        Intrinsics.checkNotNullParameter(documentType, "<set-?>");
        this.documentType = documentType;
    }

    @Override
    public FMBase getInstance() {
        return new FMDocumentType();
    }
}
