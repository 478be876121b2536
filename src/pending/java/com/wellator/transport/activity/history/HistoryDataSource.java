package com.wellator.transport.activity.history;

import androidx.paging.PositionalDataSource;

import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.utils.ApiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HistoryDataSource extends PositionalDataSource<FMBaseKanbanItem> {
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
        if (this.showTenders) {
            ApiHelper.api.getTendersHistory(this.filter, params.a, params.b).k(d.b.p.a_2.a()).e(d.b.j.b.a_2.a()).i(new TenderInitialCallback(callback));
        } else {
            ApiHelper.api.getRequestsHistory(this.filter, params.a, params.b).k(d.b.p.a_2.a()).e(d.b.j.b.a_2.a()).i(new RequestInitialCallback(callback));
        }
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<FMBaseKanbanItem> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.showTenders) {
            ApiHelper.api.getTendersHistory(this.filter, params.a, params.b).k(d.b.p.a_2.a()).e(d.b.j.b.a_2.a()).i(new TenderRangeCallback(callback));
        } else {
            ApiHelper.api.getRequestsHistory(this.filter, params.a, params.b).k(d.b.p.a_2.a()).e(d.b.j.b.a_2.a()).i(new RequestRangeCallback(callback));
        }
    }
}
