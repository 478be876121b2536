/*
 * Observer that delivers a later page of tender history to the range-load callback, with an empty
 * page when the request fails.
 */
package com.wellator.transport.activity.history;

import androidx.paging.PositionalDataSource;

import com.wellator.transport.database.model.relations.FMTenderRelation;
import com.wellator.transport.utils.SimpleObserver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TenderRangeCallback extends SimpleObserver<ArrayList<FMTenderRelation>> {
    final PositionalDataSource.LoadRangeCallback callback;

    TenderRangeCallback(PositionalDataSource.LoadRangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed range load is reported as an empty page, not passed on as an error.
        this.callback.onResult(new ArrayList<>());
    }

    @Override
    public void onNext(ArrayList<FMTenderRelation> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Forwards the received tenders as a List in the order the server sent them.
        this.callback.onResult(CollectionsKt.toList(t));
    }
}
