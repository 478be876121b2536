/*
 * Appeal status record mapped to and from XML by Simple XML annotations on getter and setter
 * pairs. Status ID, comment and color are optional elements, and new, closed and in-progress are
 * three optional flag attributes. FMBase.Companion.getParsedColor converts the color text to an
 * int, which is read through getColor. getKey returns one fixed key.
 */
package com.wellator.transport.database.model;

import android.graphics.Color;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public final class FMAppealStatus extends FMBase implements Serializable {

    private String comment = "";
    private String colorString = "";
    /**
     * White unless a color element is parsed or setColor is called.
     */
    private int color = Color.WHITE;
    private String statusID = "";
    /**
     * All three flags are attributes and stay false when absent from the XML.
     */
    private boolean isNew;
    private boolean isClosed;
    private boolean inProgress;

    /**
     * Returns a new empty instance, not a copy of this one.
     */
    @Override
    public FMBase getInstance() {
        return new FMAppealStatus();
    }

    /**
     * Not annotated, so it takes no part in the XML mapping.
     */
    public final int getColor() {
        return color;
    }

    @Element(name = "color", required = false)
    public final String getColorString() {
        return colorString;
    }

    @Element(name = "comment", required = false)
    public final String getComment() {
        return comment;
    }

    @Attribute(name = "flag_progress", required = false)
    public final boolean getInProgress() {
        return inProgress;
    }

    @Override
    public String getKey() {
        return "ОбращенияСтатусы";
    }

    @Element(name = "status", required = false)
    public final String getStatusID() {
        return statusID;
    }

    @Attribute(name = "flag_closed", required = false)
    public final boolean isClosed() {
        return isClosed;
    }

    @Attribute(name = "flag_new", required = false)
    public final boolean isNew() {
        return isNew;
    }

    /**
     * Paired with isClosed through the same flag_closed attribute, so a rename must touch both.
     */
    @Attribute(name = "flag_closed", required = false)
    public final void setClosed(boolean closed) {
        isClosed = closed;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * Stores only the parsed int in color.
     */
    @Element(name = "color", required = false)
    public final void setColorString(String value) {
        this.color = FMBase.Companion.getParsedColor(value);
    }

    @Element(name = "comment", required = false)
    public final void setComment(String comment) {
        this.comment = comment;
    }

    @Attribute(name = "flag_progress", required = false)
    public final void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Attribute(name = "flag_new", required = false)
    public final void setNew(boolean aNew) {
        isNew = aNew;
    }

    @Element(name = "status", required = false)
    public final void setStatusID(String statusID) {
        this.statusID = statusID;
    }
}
