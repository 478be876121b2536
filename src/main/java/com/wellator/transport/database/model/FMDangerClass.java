/*
 * Holds a hazard-class record read from XML. The usage, description and picture elements are
 * required, while the class number and parent ID are optional. The picture arrives as a string,
 * and getPicture turns it into an Android Bitmap on request through the base class helper; nothing
 * else here changes the stored text.
 */
package com.wellator.transport.database.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMDangerClass extends FMBase implements Serializable {
    private String usage = "";
    private String description = "";
    private String classNumber = "";
    private String parentID = "";
    private String pictureBytes = "";

    @Override
    public String getKey() {
        return "fmln_КлассыОпасности";
    }

    /**
     * No required flag, so Simple XML rejects a record that lacks usage; the same applies to
     * description and picture.
     */
    @Element(name = "usage")
    public final String getUsage() {
        return usage;
    }

    @Element(name = "usage")
    public final void setUsage(String usage) {
        Intrinsics.checkNotNullParameter(usage, "<set-?>");
        this.usage = usage;
    }

    @Element(name = "description")
    public final String getDescription() {
        return description;
    }

    @Element(name = "description")
    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    @Element(name = "class_number", required = false)
    public final String getClassNumber() {
        return classNumber;
    }

    @Element(name = "class_number", required = false)
    public final void setClassNumber(String classNumber) {
        Intrinsics.checkNotNullParameter(classNumber, "<set-?>");
        this.classNumber = classNumber;
    }

    /**
     * Text of the parent_guid element, stored unchanged; if the element is absent it stays empty.
     */
    @Element(name = "parent_guid", required = false)
    public final String getParentID() {
        return parentID;
    }

    @Element(name = "parent_guid", required = false)
    public final void setParentID(String parentID) {
        Intrinsics.checkNotNullParameter(parentID, "<set-?>");
        this.parentID = parentID;
    }

    @Element(name = "picture")
    public final String getPictureBytes() {
        return pictureBytes;
    }

    @Element(name = "picture")
    public final void setPictureBytes(String pictureBytes) {
        Intrinsics.checkNotNullParameter(pictureBytes, "<set-?>");
        this.pictureBytes = pictureBytes;
    }

    /**
     * Decodes the stored string on every call and keeps no cached copy, so callers that draw the
     * picture often should hold on to the returned Bitmap. What an empty or unreadable string
     * produces depends on getImageBitmap.
     */
    public final Bitmap getPicture() {
        return FMBase.Companion.getImageBitmap(this.pictureBytes);
    }

    @Override
    public FMBase getInstance() {
        return new FMDangerClass();
    }
}
