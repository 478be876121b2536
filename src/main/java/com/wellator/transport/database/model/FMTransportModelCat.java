/*
 * Holds one vehicle-model catalogue record, filled either by Simple XML through the annotated
 * getter/setter pairs or element by element through set(key, value), which maps the same tag names
 * onto the same fields. Every tag is optional, so an absent element leaves its field at its
 * initial value: an empty string for text fields, 0 for the two axle counts. Dimensions and mass
 * distributions stay as raw strings; only the axle counts are converted to ints. getInstance and
 * getKey override FMBase to supply a fresh record and this type's fixed key.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMTransportModelCat extends FMBase implements Serializable {

    /**
     * Only these two fields are ints; each stays 0 when its element is absent.
     */
    private int axisBack;
    private int axisFront;
    /**
     * Text fields start as empty strings, so getters return "" rather than null when an element is
     * missing, unless a setter or set() later stores null explicitly.
     */
    private String categoryID = "";
    private String typeID = "";
    private String manufacturerID = "";
    private String vendorID = "";
    private String analog = "";
    /**
     * Bound to the element name "lenght" in both the annotations and set(); changing the tag in
     * one place but not the others would make the two fill paths disagree.
     */
    private String length = "";
    private String height = "";
    private String width = "";
    private String axisDistance = "";
    private String massDistributionFront = "";
    private String massDistributionBack = "";
    private String fullMassDistributionFront = "";
    private String fullMassDistributionBack = "";


    /**
     * Simple XML binds a method-based property only when both the getter and the setter are
     * annotated; each pair here repeats one element name, which the matching case in set() also
     * uses.
     */
    @Element(name = "analog", required = false)
    public final String getAnalog() {
        return analog;
    }

    @Element(name = "axis_back", required = false)
    public final int getAxisBack() {
        return axisBack;
    }

    @Element(name = "axis_distance", required = false)
    public final String getAxisDistance() {
        return axisDistance;
    }

    @Element(name = "axis_front", required = false)
    public final int getAxisFront() {
        return axisFront;
    }

    @Element(name = "category", required = false)
    public final String getCategoryID() {
        return categoryID;
    }

    @Element(name = "full_mass_distribution_back", required = false)
    public final String getFullMassDistributionBack() {
        return fullMassDistributionBack;
    }

    @Element(name = "full_mass_distribution_front", required = false)
    public final String getFullMassDistributionFront() {
        return fullMassDistributionFront;
    }

    @Element(name = "height", required = false)
    public final String getHeight() {
        return height;
    }

    /**
     * Returns a new record holding this class's initial field values, so code holding only an
     * FMBase can create another one to fill.
     */
    @Override
    public FMBase getInstance() {
        return new FMTransportModelCat();
    }

    /**
     * Fixed key string for this catalogue, the same for every instance.
     */
    @Override
    public String getKey() {
        return "Каталог_ТранспортныеСредства";
    }

    @Element(name = "lenght", required = false)
    public final String getLength() {
        return length;
    }

    /**
     * The "brand" element feeds manufacturerID and "model" feeds vendorID; set() uses the same
     * pairing.
     */
    @Element(name = "brand", required = false)
    public final String getManufacturerID() {
        return manufacturerID;
    }

    @Element(name = "mass_distribution_back", required = false)
    public final String getMassDistributionBack() {
        return massDistributionBack;
    }

    @Element(name = "mass_distribution_front", required = false)
    public final String getMassDistributionFront() {
        return massDistributionFront;
    }

    @Element(name = "type", required = false)
    public final String getTypeID() {
        return typeID;
    }

    @Element(name = "model", required = false)
    public final String getVendorID() {
        return vendorID;
    }

    @Element(name = "width", required = false)
    public final String getWidth() {
        return width;
    }

    @Override
    public boolean isPullParsed() {
        return true;
    }

    @Override
    public void set(String key, String value) {
        switch (key) {
            case "width":
                this.width = value;
                break;
            case "full_mass_distribution_front":
                this.fullMassDistributionFront = value;
                break;
            // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric value
            // such as "2.0", and the field then keeps its previous value; "2" stores 2.
            case "axis_back":
                this.axisBack = Integer.parseInt(value);
                break;
            case "axis_front":
                this.axisFront = Integer.parseInt(value);
                break;
            case "brand":
                this.manufacturerID = value;
                break;
            case "model":
                this.vendorID = value;
                break;
            case "category":
                this.categoryID = value;
                break;
            case "full_mass_distribution_back":
                this.fullMassDistributionBack = value;
                break;
            case "axis_distance":
                this.axisDistance = value;
                break;
            case "mass_distribution_front":
                this.massDistributionFront = value;
                break;
            case "lenght":
                this.length = value;
                break;
            case "height":
                this.height = value;
                break;
            case "mass_distribution_back":
                this.massDistributionBack = value;
                break;
            case "type":
                this.typeID = value;
                break;
            case "analog":
                this.analog = value;
                break;
            // Keys not named above are handed to FMBase.set instead of being dropped.
            default:
                super.set(key, value);
                break;
        }

    }

    /**
     * Mirrors set(): the value is stored unchanged, so null is accepted here and later returned by
     * getAnalog.
     */
    @Element(name = "analog", required = false)
    public final void setAnalog(String analog) {
        this.analog = analog;
    }

    /**
     * Takes an already-converted int, unlike set(), which parses the string itself.
     */
    @Element(name = "axis_back", required = false)
    public final void setAxisBack(int axisBack) {
        this.axisBack = axisBack;
    }

    @Element(name = "axis_distance", required = false)
    public final void setAxisDistance(String axisDistance) {
        this.axisDistance = axisDistance;
    }

    @Element(name = "axis_front", required = false)
    public final void setAxisFront(int axisFront) {
        this.axisFront = axisFront;
    }

    @Element(name = "category", required = false)
    public final void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    @Element(name = "full_mass_distribution_back", required = false)
    public final void setFullMassDistributionBack(String fullMassDistributionBack) {
        this.fullMassDistributionBack = fullMassDistributionBack;
    }

    @Element(name = "full_mass_distribution_front", required = false)
    public final void setFullMassDistributionFront(String fullMassDistributionFront) {
        this.fullMassDistributionFront = fullMassDistributionFront;
    }

    @Element(name = "height", required = false)
    public final void setHeight(String height) {
        this.height = height;
    }

    @Element(name = "lenght", required = false)
    public final void setLength(String length) {
        this.length = length;
    }

    @Element(name = "brand", required = false)
    public final void setManufacturerID(String manufacturerID) {
        this.manufacturerID = manufacturerID;
    }

    @Element(name = "mass_distribution_back", required = false)
    public final void setMassDistributionBack(String massDistributionBack) {
        this.massDistributionBack = massDistributionBack;
    }

    @Element(name = "mass_distribution_front", required = false)
    public final void setMassDistributionFront(String massDistributionFront) {
        this.massDistributionFront = massDistributionFront;
    }

    @Element(name = "type", required = false)
    public final void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    @Element(name = "model", required = false)
    public final void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    @Element(name = "width", required = false)
    public final void setWidth(String width) {
        this.width = width;
    }
}
