/*
 * Shared base for list responses: it reads the optional objects_qty, error and name header
 * elements, while each subclass supplies the list itself and the getList that IResult requires.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.IResult;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public abstract class FMBaseXMLStruct<T extends FMBase> implements Serializable, IResult<T> {

    /**
     * Taken from objects_qty as sent, not counted from the list, so it can differ from
     * getList().size(); it is 0 when the element is absent.
     */
    private int count;
    private String name = "";
    /**
     * Holds the error element as raw text, "" when absent.
     */
    private String errorCount = "";

    @Element(name = "objects_qty", required = false)
    public final int getCount() {
        return this.count;
    }

    @Element(name = "error", required = false)
    public final String getErrorCount() {
        return this.errorCount;
    }

    @Element(name = "name", required = false)
    public final String getName() {
        return this.name;
    }

    @Element(name = "objects_qty", required = false)
    public final void setCount(int count) {
        this.count = count;
    }

    @Element(name = "error", required = false)
    public final void setErrorCount(String errorCount) {
        this.errorCount = errorCount;
    }

    @Element(name = "name", required = false)
    public final void setName(String name) {
        this.name = name;
    }
}
