/*
 * Carries a single binary_file text element from XML rather than a list. It fits the generic base
 * only by returning an empty list.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMBase;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.Element;

public final class FMFileBinary extends FMBaseXMLStruct<FMBase> implements Serializable {

    private String binary = "";

    @Override
    public ArrayList<FMBase> getList() {
        // Returns a new empty list on every call, so anything added to it is lost.
        return new ArrayList<>();
    }

    @Element(name = "binary_file")
    public final String getBinary() {
        return this.binary;
    }

    @Element(name = "binary_file")
    public final void setBinary(String binary) {
        Intrinsics.checkNotNullParameter(binary, "<set-?>");
        this.binary = binary;
    }
}
