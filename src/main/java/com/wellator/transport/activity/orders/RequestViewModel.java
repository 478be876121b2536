/*
 * Supplies the order list screen with a paged, filtered stream of FMRequest rows from the local
 * database. loadRequests re-runs the request query each time the filter bundle inherited from
 * FilterViewModel emits. Each run builds a fresh paged list from the current filter values and a
 * paging configuration created once per view model. The compact flag given to the constructor
 * picks larger pages, and the StatusListener is told when a query returns nothing and when the
 * first row arrives. observeRequests builds this stream and attaches an observer in one call.
 */
package com.wellator.transport.activity.orders;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.wellator.transport.App;
import com.wellator.transport.activity.history.StatusListener;
import com.wellator.transport.database.dao.FMRequestDao;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.permission.FilterViewModel;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RequestViewModel extends FilterViewModel {
    /**
     * Built on first access only, then reused for every query this view model runs; its sizes
     * depend on the compact flag captured at construction.
     */
    private final Lazy<PagedList.Config> config;

    private final PagedList.Config getConfig() {
        return (PagedList.Config) config.getValue();
    }

    public final void observeRequests(@NotNull LifecycleOwner owner, @NotNull StatusListener boundsCallback, @NotNull Observer<PagedList<FMRequest>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(boundsCallback, "boundsCallback");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Each call builds a new switchMap chain, so calling this twice gives two independent
        // query streams rather than one shared stream.
        loadRequests(boundsCallback).observe(owner, observer);
    }

    @NotNull
    public final LiveData<PagedList<FMRequest>> loadRequests(@NotNull StatusListener boundsCallback) {
        Intrinsics.checkNotNullParameter(boundsCallback, "boundsCallback");
        // switchMap drops the previous paged list when the filter bundle changes, so only the list
        // for the latest filter reaches observers.
        LiveData<PagedList<FMRequest>> switchMap = Transformations.switchMap(getBundleLiveData(), new Function<Bundle, LiveData<PagedList<FMRequest>>>() {
            @Override
            @NotNull
            public final LiveData<PagedList<FMRequest>> apply(Bundle it) {
                // Ship start and end bounds read as 0 when the filter lacks them. The number field
                // goes through getLikeString with contains set to true, and the two place fields
                // go through it with null. Mask 3 marks the leading null and false arguments as
                // defaulted.
                LivePagedListBuilder<Integer, FMRequest> livePagedListBuilder = new LivePagedListBuilder(FMRequestDao.DefaultImpls
                        .getItemsForTiming$default(App.Companion.getDatabase().requestDao(), null, false, RequestViewModel.getFilterString(RequestViewModel.this, "number", Boolean.TRUE), getLikeString("loading_place", null), getLikeString("unloading_place", null), getFilter().getLong("ship_start_min", 0L), getFilter().getLong("ship_start_max", 0L), getFilter().getLong("ship_end_min", 0L), getFilter().getLong("ship_end_max", 0L), getStringFromPair("transport", true), getStringFromPair("driver", true), 3, (Object) null), RequestViewModel.configOf(RequestViewModel.this));
                // The callback is attached to each new builder, so every filter change reports the
                // empty or loaded state of its own query.
                livePagedListBuilder.setBoundaryCallback(new PagedList.BoundaryCallback<FMRequest>() {
                    @Override
                    public void onZeroItemsLoaded() {
                        // Fires when the query yields no rows, for example when a filter matches
                        // nothing.
                        boundsCallback.showEmpty();
                    }

                    @Override
                    public void onItemAtFrontLoaded(@NotNull FMRequest itemAtFront) {
                        Intrinsics.checkNotNullParameter(itemAtFront, "itemAtFront");
                        // A row at the front means data has arrived, so the loading indicator can
                        // go.
                        boundsCallback.hideSpinner();
                    }
                });
                return livePagedListBuilder.build();
            }
        });
        Intrinsics.checkNotNullExpressionValue(switchMap, "Transformations.switchMa…utor()).build()\n        }");
        return switchMap;
    }

    public RequestViewModel(boolean compact) {
        super(compact);
        this.config = LazyKt.lazy(new PagedListConfigFactory(compact));
    }

    /**
     * Static accessor that lets the anonymous Function inside loadRequests reach the private lazy
     * config.
     */
    public static final PagedList.Config configOf(RequestViewModel $this) {
        return $this.getConfig();
    }

    private static final class PagedListConfigFactory extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {
        private final boolean compact;

        @NotNull
        @Override
        public final PagedList.Config invoke() {
            final PagedList.Config.Builder ret = new PagedList.Config.Builder();
            // Compact gives page size 20, prefetch 20 and initial load 60; otherwise the values
            // are 10, 10 and 30, so the first load is three pages either way.
            ret.setPageSize(this.compact ? 20 : 10);
            ret.setPrefetchDistance(!this.compact ? 10 : 20);
            ret.setInitialLoadSizeHint(3 * (this.compact ? 20 : 10));
            // With placeholders off, the list holds only loaded rows and its size grows as pages
            // arrive.
            ret.setEnablePlaceholders(false);
            final PagedList.Config build = ret.build();
            Intrinsics.checkNotNullExpressionValue(build, "PagedList.Config.Builder\u2026lse)\n            .build()");
            return build;
        }

        PagedListConfigFactory(boolean compact) {
            super(0);
            this.compact = compact;
        }
    }

    /**
     * Routes the number filter through getLikeString for the anonymous function in loadRequests.
     */
    public static final String getFilterString(RequestViewModel $this, String key, Boolean contains) {
        return $this.getLikeString(key, contains);
    }

}
