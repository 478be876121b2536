/*
 * Carries the application settings parsed from XML. Each inline application_settings element
 * becomes one FMSettings entry in a list shared by the mapped property and getList.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMSettingsList extends FMBaseXMLStruct<FMSettings> implements Serializable {

    private ArrayList<FMSettings> settings = new ArrayList<>();

    @Override
    public ArrayList<FMSettings> getList() {
        return this.settings;
    }

    @ElementList(entry = "application_settings", inline = true)
    public final ArrayList<FMSettings> getSettings() {
        return this.settings;
    }

    @ElementList(entry = "application_settings", inline = true)
    public final void setSettings(ArrayList<FMSettings> settings) {
        // Guards against null, so the list, which starts empty, never becomes null through this
        // setter.
        Intrinsics.checkNotNullParameter(settings, "<set-?>");
        this.settings = settings;
    }
}
