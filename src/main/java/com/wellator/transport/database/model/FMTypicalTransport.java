/*
 * Typical-transport entry carrying two numeric limits read from XML, plus the fresh-instance and
 * fixed-key overrides of FMBase.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMTypicalTransport extends FMBase implements Serializable {

    private double maxValue;
    private double maxWeight;

    @Override
    public FMBase getInstance() {
        return new FMTypicalTransport();
    }

    @Override
    public String getKey() {
        return "ТиповойТранспорт";
    }

    /**
     * Unlike the other catalogue fields, these elements omit required=false, so Simple XML rejects
     * a record lacking max_value or max_weight instead of leaving 0.0.
     */
    @Element(name = "max_value")
    public final double getMaxValue() {
        return this.maxValue;
    }

    @Element(name = "max_weight")
    public final double getMaxWeight() {
        return this.maxWeight;
    }

    @Element(name = "max_value")
    public final void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Element(name = "max_weight")
    public final void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }
}
