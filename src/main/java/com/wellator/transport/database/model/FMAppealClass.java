/*
 * Appeal class record mapped to and from XML by Simple XML annotations on paired getters and
 * setters. It covers class and subclass names, comment, urgency, section, a needsumm attribute and
 * a color. The color arrives as text and FMBase.Companion.getParsedColor turns it into an int, so
 * callers read getColor rather than the string. getKey gives one fixed key for every instance.
 */
package com.wellator.transport.database.model;

import android.graphics.Color;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class FMAppealClass extends FMBase implements Serializable {

    /**
     * Strings start empty, so an instance whose optional elements were absent still returns
     * non-null values for them.
     */
    private String className = "";
    private String comment = "";
    private String colorString = "";
    /**
     * White until a color element is parsed or setColor is called.
     */
    private int color = Color.WHITE;
    private boolean isNeedSumm;
    private String subclassName = "";
    private String urgencyID = "";
    private String section = "";

    /**
     * Returns a new empty instance, not a copy of this one.
     */
    @Override
    public FMBase getInstance() {
        return new FMAppealClass();
    }

    /**
     * Every mapping here is optional, and a missing element leaves the field at its default.
     * Simple XML matches this getter to the setter carrying the same annotation, so both must
     * change together.
     */
    @Element(name = "class", required = false)
    public final String getClassName() {
        return className;
    }

    /**
     * Not annotated, so it is outside the XML mapping; the value comes from setColorString or
     * setColor.
     */
    public final int getColor() {
        return color;
    }

    @Element(name = "color", required = false)
    public final String getColorString() {
        return colorString;
    }

    /**
     * Mapped as an XML attribute rather than an element; it stays false when absent.
     */
    @Attribute(name = "needsumm", required = false)
    public final boolean isNeedSumm() {
        return isNeedSumm;
    }

    @Element(name = "comment", required = false)
    public final String getComment() {
        return comment;
    }

    @Element(name = "subclass", required = false)
    public final String getSubclassName() {
        return subclassName;
    }

    @Element(name = "urgency", required = false)
    public final String getUrgencyID() {
        return urgencyID;
    }

    /**
     * The same constant for every instance, whatever the field values.
     */
    @Override
    public String getKey() {
        return "ОбращенияКлассы";
    }

    @Element(name = "razdel", required = false)
    public final String getSection() {
        return section;
    }

    @Element(name = "class", required = false)
    public final void setClassName(String className) {
        this.className = className;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * Parses the text and stores only the int result in color.
     */
    @Element(name = "color", required = false)
    public final void setColorString(String value) {
        this.color = FMBase.Companion.getParsedColor(value);
    }

    @Attribute(name = "needsumm", required = false)
    public final void setNeedSumm(boolean needSumm) {
        isNeedSumm = needSumm;
    }

    @Element(name = "comment", required = false)
    public final void setComment(String comment) {
        this.comment = comment;
    }

    @Element(name = "subclass", required = false)
    public final void setSubclassName(String subclassName) {
        this.subclassName = subclassName;
    }

    @Element(name = "urgency", required = false)
    public final void setUrgencyID(String urgencyID) {
        this.urgencyID = urgencyID;
    }

    @Element(name = "razdel", required = false)
    public final void setSection(String section) {
        this.section = section;
    }
}
