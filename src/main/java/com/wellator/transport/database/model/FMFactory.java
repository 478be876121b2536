/*
 * Describes one site record with a legal name, city and address, which Simple XML reads and writes
 * through the paired annotated getters and setters.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMFactory extends FMBase implements Serializable {
    /**
     * All three fields start empty, so an optional element missing from the XML leaves "" rather
     * than null.
     */
    private String factoryLawName="";
    private String city="";
    private String address="";

    // методы для FMBase
    @Override
    public FMBase getInstance() {return new FMFactory();}

    /**
     * Returns a fixed catalogue name for this record type.
     */
    @Override
    public String getKey() {return "Площадки";}

    @Element(name = "factory_lawname", required = false)
    public final String getFactoryLawName() {return this.factoryLawName;}
    @Element(name = "factory_lawname", required = false)
    public final void setFactoryLawName(String value) {this.factoryLawName=value;}

    @Element(name = "city", required = false)
    public final String getCity() {return this.city;}
    @Element(name = "city", required = false)
    public final void setCity(String value) {this.city=value;}

    @Element(name = "address", required = false)
    public final String getAddress() {return this.address;}
    @Element(name = "address", required = false)
    public final void setAddress(String value) {this.address=value;}
}
