/*
 * Describes a request status: a code and up to three colours, each received as XML text and turned
 * into an int through the FMBase color parser. The int colours are what the other code reads, and
 * isVisible uses two of them to decide whether the status is shown.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMRequestStatus extends FMBase implements Serializable {
    private String colorString = "";
    /**
     * -1 marks a colour that was never parsed, which isVisible relies on.
     */
    private int color = -1;
    private String colorTitleBackString = "";
    private int colorTitleBack = -1;
    private String colorItemString = "";
    private int colorItem = -1;
    private int code;

    public final int getColor() {
        return this.color;
    }

    public final int getColorTitleBack() {
        return this.colorTitleBack;
    }

    public final int getColorItem() {
        return this.colorItem;
    }

    @Element(name = "code")
    public final int getCode() {
        return this.code;
    }

    @Element(name = "color")
    public final String getColorString() {
        return this.colorString;
    }

    /**
     * Optional in the XML; when the element is absent its setter does not run and colorTitleBack
     * stays -1.
     */
    @Element(name = "color_title_bkg", required = false)
    public final String getColorTitleBackString() {
        return this.colorTitleBackString;
    }

    @Element(name = "color_item", required = false)
    public final String getColorItemString() {
        return this.colorItemString;
    }

    @Element(name = "code")
    public final void setCode(final int code) {
        this.code = code;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setColorTitleBack(int colorTitleBack) {
        this.colorTitleBack = colorTitleBack;
    }

    public final void setColorItem(int colorItem) {
        this.colorItem = colorItem;
    }

    /**
     * Only the parsed int is assigned here; colorString keeps the value it had.
     */
    @Element(name = "color")
    public final void setColorString(final String colorString) {
        this.color = FMBase.Companion.getParsedColor(colorString);
    }

    @Element(name = "color_title_bkg", required = false)
    public final void setColorTitleBackString(final String colorTitleBackString) {
        this.colorTitleBack = FMBase.Companion.getParsedColor(colorTitleBackString);
    }

    @Element(name = "color_item", required = false)
    public final void setColorItemString(final String colorItemString) {
        this.colorItem = FMBase.Companion.getParsedColor(colorItemString);
    }

    @Override
    public final boolean isVisible() {
        // The main colour is not checked. A status that lacks color_title_bkg or color_item keeps
        // -1 in that field, so it is hidden even when the base class would show it.
        return super.isVisible() && this.colorTitleBack != -1 && this.colorItem != -1;
    }

    @Override
    public FMBase getInstance() {
        return new FMRequestStatus();
    }

    @Override
    public String getKey() {
        return "СтатусыЗНТ";
    }
}
