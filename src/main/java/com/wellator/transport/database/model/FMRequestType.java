/*
 * Describes a request type, a code and one colour, with the colour read from XML text and parsed
 * into an int. getKey returns a fixed literal key.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMRequestType extends FMBase implements Serializable {
    private String colorString = "";
    /**
     * Stays -1 until setColorString or setColor runs.
     */
    private int color = -1;
    private int code;

    public final int getColor() {
        return this.color;
    }

    @Element(name = "code")
    public final int getCode() {
        return this.code;
    }

    @Element(name = "color")
    public final String getColorString() {
        return this.colorString;
    }

    @Element(name = "code")
    public final void setCode(final int code) {
        this.code = code;
    }

    public final void setColor(final int color) {
        this.color = color;
    }

    @Element(name = "color")
    public final void setColorString(final String colorString) {
        // Only the parsed int is assigned; colorString keeps the value it had.
        this.color = FMBase.Companion.getParsedColor(colorString);
    }

    @Override
    public FMBase getInstance() {
        return new FMRequestType();
    }

    @Override
    public String getKey() {
        return "ВидыЗНТ";
    }
}
