/*
 * Describes one rate entry with an nds code and name, both optional XML elements that default to
 * empty strings.
 */
package com.wellator.transport.database.model;

import org.simpleframework.xml.Element;

public final class FMNds extends FMBase {
    private String ndsCode="";
    private String ndsName="";

    /**
     * Narrows the return type to FMNds, so callers get a fresh empty instance without a cast.
     */
    @Override
    public FMNds getInstance() { return new FMNds();}

    @Override
    public String getKey() { return "СтавкиНДС";}

    @Element(name="nds_code", required = false)
    public final String getNdsCode() { return this.ndsCode;}
    @Element(name="nds_code", required = false)
    public final void setNdsCode( String value) { this.ndsCode=value;}

    @Element(name="nds_name", required = false)
    public final String getNdsName() { return this.ndsName;}
    @Element(name="nds_name", required = false)
    public final void setNdsName( String value) { this.ndsName=value;}

}
