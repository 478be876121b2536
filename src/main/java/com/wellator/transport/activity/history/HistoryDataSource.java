/*
 * Positional paging source for the history list. Both the first load and later range loads call
 * one of two history endpoints, chosen by showTenders, with the stored filter map and the
 * requested position and size. Each request runs on the io scheduler. The result comes back on the
 * Android main thread to a small observer that forwards the page to the paging callback.
 */
package com.wellator.transport.activity.history;

import androidx.paging.PositionalDataSource;

import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.utils.ApiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HistoryDataSource extends PositionalDataSource<FMBaseKanbanItem> {
    /**
     * Sent unchanged with every request; this class never edits it.
     */
    private final Map<String, String> filter;
    private final boolean showTenders;

    public HistoryDataSource(boolean showTenders, Map<String, String> filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.showTenders = showTenders;
        this.filter = filter;
    }

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<FMBaseKanbanItem> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Same endpoint choice as in loadRange, so initial and range pages always come from one
        // list type.
        if (this.showTenders) {
            // Asks for requestedStartPosition and requestedLoadSize, but TenderInitialCallback
            // reports the result as starting at position 0.
            ApiHelper.api.getTendersHistory(this.filter, params.requestedStartPosition, params.requestedLoadSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TenderInitialCallback(callback));
        } else {
            ApiHelper.api.getRequestsHistory(this.filter, params.requestedStartPosition, params.requestedLoadSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RequestInitialCallback(callback));
        }
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<FMBaseKanbanItem> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.showTenders) {
            // A range load passes exactly the startPosition and loadSize the paging library asks
            // for.
            ApiHelper.api.getTendersHistory(this.filter, params.startPosition, params.loadSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TenderRangeCallback(callback));
        } else {
            ApiHelper.api.getRequestsHistory(this.filter, params.startPosition, params.loadSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RequestRangeCallback(callback));
        }
    }
}
