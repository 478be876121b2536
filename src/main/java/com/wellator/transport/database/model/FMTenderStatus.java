/*
 * Holds one tender status entry, an integer code and a color string, both bound to required XML
 * elements through annotated getter and setter pairs; getInstance yields a fresh empty status and
 * getKey a fixed key string.
 */
package com.wellator.transport.database.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMTenderStatus extends FMBase implements Serializable {
    private int code;
    private String color = "";

    @Element(name = "code")
    public final int getCode() {
        return this.code;
    }

    @Element(name = "code")
    public final void setCode(int code) {
        this.code = code;
    }

    @Element(name = "color")
    public final String getColor() {
        return this.color;
    }

    @Element(name = "color")
    public final void setColor(String color) {
        // Color starts as an empty string and the setter rejects null, so color is never null.
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    @Override
    public FMBase getInstance() {
        return new FMTenderStatus();
    }

    @Override
    public String getKey() {
        return "СтатусыТендера";
    }
}
