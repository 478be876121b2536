/*
 * Represents a language entry with short and full names and a picture held as a string, which is
 * converted to an Android Bitmap on request.
 */
package com.wellator.transport.database.model;

import android.graphics.Bitmap;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMLanguage extends FMBase implements Serializable {
    private String shortName="";
    private String fullName="";
    private String pictureBytes="";

    @Override
    public FMBase getInstance() { return new FMLanguage();}

    @Override
    public String getKey() { return "Языки";}

    /**
     * short_name and full_name are required elements, so input without either one fails to
     * deserialize.
     */
    @Element(name = "short_name")
    public final String getShortName() { return this.shortName;}
    @Element(name = "short_name")
    public final void setShortName(String name ) {this.shortName=name;}

    @Element(name = "full_name")
    public final String getFullName() { return this.fullName;}
    @Element(name = "full_name")
    public final void setFullName(String name ) {this.fullName=name;}

    /**
     * Converts the string through FMBase.Companion.getImageBitmap on every call with no caching,
     * so callers that show the picture repeatedly should keep the result.
     */
    public final Bitmap getPicture() {
        return FMBase.Companion.getImageBitmap(this.pictureBytes);
    }
    @Element(name = "picture")
    public final String getPictureBytes() { return this.pictureBytes;}
    @Element(name = "picture")
    public final void setPictureBytes(String bytes ) {
        this.pictureBytes=bytes;
    }
}
