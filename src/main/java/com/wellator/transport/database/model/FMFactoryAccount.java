/*
 * Maps one account bound to a factory: credentials, factory name, factory GUID and a flag for
 * mobile access. Simple XML fills it through paired annotated getters and setters. The four
 * elements do not set required=false, so input that lacks any of them fails to deserialize.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public final class FMFactoryAccount extends FMBase implements Serializable {
    /**
     * String fields default to empty, so a fresh instance returns "" rather than null before
     * anything is read.
     */
    private String login="";
    private String password="";
    private String factoryName="";
    private boolean isAccessableFromMobile;

    private String factoryID = "";

    // поля
    @Element(name = "login")
    public final String getLogin() {return this.login;}
    @Element(name = "login")
    public final void setLogin(String value) {this.login=value;}

    @Element(name = "password")
    public final String getPassword() {return this.password;}
    @Element(name = "password")
    public final void setPassword(String value) {this.password=value;}

    @Element(name = "factory_name")
    public final String getFactoryName() {return this.factoryName;}
    @Element(name = "factory_name")
    public final void setFactoryName(String value) {this.factoryName=value;}

    @Element(name = "factory_guid")
    public final String getFactoryID() {return this.factoryID;}
    @Element(name = "factory_guid")
    public final void setFactoryID(String value) {this.factoryID = value;}

    /**
     * mobile_access is an optional attribute rather than an element; when it is absent the boolean
     * stays false.
     */
    @Attribute(name = "mobile_access", required = false)
    public final boolean isAccessableFromMobile() {return this.isAccessableFromMobile;}
    @Attribute(name = "mobile_access", required = false)
    public final void setAccessableFromMobile(boolean value) {this.isAccessableFromMobile=value;}
}
