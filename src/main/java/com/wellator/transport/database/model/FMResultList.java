/*
 * Wraps a parse result that holds its list of items directly, beside an error.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.database.model.only_xml.FMError;

import java.util.ArrayList;

public final class FMResultList<T extends FMBase> implements IResult<T> {
    private ArrayList<T> result;
    private FMError error;

    public final ArrayList<T> getResult() {
        return this.result;
    }

    public final FMError getError() {
        return this.error;
    }

    @Override
    public final ArrayList<T> getList() {
        final ArrayList<T> result = this.result;

        // The stored list itself is returned, so changes made by callers reach it. A missing list
        // gives a new empty list each call, and that list is not kept.
        return result != null ? result : new ArrayList<T>() ;
    }

    public final void setResult(ArrayList<T> result) {
        this.result = result;
    }

    public final void setError(FMError error) {
        this.error = error;
    }
}
