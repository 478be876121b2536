/*
 * Wraps a parse result: a structured XML result of type T and a separate error. The list of items
 * always comes from inside that structure.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.database.model.only_xml.FMBaseXMLStruct;
import com.wellator.transport.database.model.only_xml.FMError;

import java.util.ArrayList;

public final class FMResult<K extends FMBase, T extends FMBaseXMLStruct<K>> implements IResult<K> {
    private T result;
    private FMError error;

    public final T getResult() {
        return this.result;
    }

    public final FMError getError() {
        return this.error;
    }

    @Override
    public ArrayList<K> getList() {
        IResult<K> result = this.result;
        ArrayList<K> list;
        if (result != null) {
            list = result.getList();
            if (list != null) {
                return list;
            }
        }

        // When there is no result, or its list is null, a new empty list is built on each call, so
        // items added to it are not kept.
        list = new ArrayList<K>();
        return list;
    }

    public final void setResult( final T result) {
        this.result = result;
    }

    public final void setError(final FMError error) {
        this.error = error;
    }
}
