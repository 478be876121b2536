/*
 * Holds FMInfo entries parsed from repeated information elements. The news field is the single
 * list behind getList, getNews and setNews.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMInfo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMInfoList extends FMBaseXMLStruct<FMInfo> implements Serializable {

    private ArrayList<FMInfo> news = new ArrayList<>();

    @Override
    public ArrayList<FMInfo> getList() {
        return this.news;
    }

    @ElementList(entry = "information", inline = true)
    public final ArrayList<FMInfo> getNews() {
        return this.news;
    }

    @ElementList(entry = "information", inline = true)
    public final void setNews(ArrayList<FMInfo> news) {
        // Replaces the list reference instead of copying entries, so the caller's list becomes
        // this object's list.
        Intrinsics.checkNotNullParameter(news, "<set-?>");
        this.news = news;
    }
}
