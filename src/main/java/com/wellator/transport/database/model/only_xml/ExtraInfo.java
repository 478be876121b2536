/*
 * Standalone XML holder, outside the FMBase hierarchy, for an object name and quantity; both
 * elements are optional and default to "" and 0.
 */
package com.wellator.transport.database.model.only_xml;

import org.simpleframework.xml.Element;

public final class ExtraInfo {

    private int objectQty;
    private String objectName = "";

    @Element(name = "obj_name", required = false)
    public final String getObjectName() {
        return this.objectName;
    }

    /**
     * Both the getter and the setter carry the annotation, as Simple XML requires for a
     * method-based property.
     */
    @Element(name = "obj_qty", required = false)
    public final int getObjectQty() {
        return this.objectQty;
    }

    @Element(name = "obj_name", required = false)
    public final void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    @Element(name = "obj_qty", required = false)
    public final void setObjectQty(int objectQty) {
        this.objectQty = objectQty;
    }
}
