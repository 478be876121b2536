/*
 * Holds the languages parsed from XML by Simple XML. Each inline languages element becomes one
 * FMLanguage in a list shared between the mapped property and getList.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMLanguage;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMLanguageList extends FMBaseXMLStruct<FMLanguage> implements Serializable {

    private ArrayList<FMLanguage> languages = new ArrayList<>();

    @ElementList(entry = "languages", inline = true)
    public final ArrayList<FMLanguage> getLanguages() {
        return this.languages;
    }

    @Override
    public ArrayList<FMLanguage> getList() {
        // Returns the same instance as getLanguages, so both views read the one field.
        return this.languages;
    }

    @ElementList(entry = "languages", inline = true)
    public final void setLanguages(ArrayList<FMLanguage> languages) {
        Intrinsics.checkNotNullParameter(languages, "<set-?>");
        this.languages = languages;
    }
}
