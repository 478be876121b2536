/*
 * Appeal urgency record mapped through Simple XML: a color, an optional comment, and optional
 * days, hours and minutes as separate integer elements. FMBase.Companion.getParsedColor parses the
 * color text into the int read through getColor, and getKey returns one fixed key.
 */
package com.wellator.transport.database.model;

import android.graphics.Color;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMAppealUrgency extends FMBase implements Serializable {

    private String comment = "";
    private String colorString = "";
    /**
     * White until a color element is parsed or setColor is called.
     */
    private int color = Color.WHITE;
    /**
     * Each part is 0 when its element is absent. The three values are kept apart and never
     * combined here.
     */
    private int hours;
    private int minutes;
    private int days;

    @Override
    public FMBase getInstance() {
        return new FMAppealUrgency();
    }

    public final int getColor() {
        return color;
    }

    /**
     * Unlike the other elements, color is required, so XML without it fails to deserialize.
     */
    @Element(name = "color")
    public final String getColorString() {
        return colorString;
    }

    @Element(name = "comment", required = false)
    public final String getComment() {
        return comment;
    }

    @Element(name = "days", required = false)
    public final int getDays() {
        return days;
    }

    @Element(name = "hours", required = false)
    public final int getHours() {
        return hours;
    }

    @Element(name = "minutes", required = false)
    public final int getMinutes() {
        return minutes;
    }

    @Override
    public String getKey() {
        return "ОбращенияСрочность";
    }

    /**
     * Not annotated, so it is outside the XML mapping.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    @Element(name = "color")
    public final void setColorString(String value) {
        this.color = FMBase.Companion.getParsedColor(value);
    }

    @Element(name = "comment", required = false)
    public final void setComment(String comment) {
        this.comment = comment;
    }

    @Element(name = "days", required = false)
    public final void setDays(int days) {
        this.days = days;
    }

    @Element(name = "hours", required = false)
    public final void setHours(int hours) {
        this.hours = hours;
    }

    @Element(name = "minutes", required = false)
    public final void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
