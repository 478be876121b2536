/*
 * Observer that hands the first page of tender history to the initial-load callback, reporting an
 * empty list if the request fails.
 */
package com.wellator.transport.activity.history;

import androidx.paging.PositionalDataSource;

import com.wellator.transport.database.model.relations.FMTenderRelation;
import com.wellator.transport.utils.SimpleObserver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TenderInitialCallback extends SimpleObserver<ArrayList<FMTenderRelation>> {
    final PositionalDataSource.LoadInitialCallback callback;

    TenderInitialCallback(PositionalDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // A failure becomes an empty list at position 0 with total count 0, so the list shows as
        // empty.
        this.callback.onResult(new ArrayList(), 0, 0);
    }

    @Override
    public void onNext(ArrayList<FMTenderRelation> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Position is always 0 and the total count equals this page's size, so 15 tenders received
        // give a list of exactly 15.
        this.callback.onResult(CollectionsKt.toList(t), 0, t.size());
    }
}
