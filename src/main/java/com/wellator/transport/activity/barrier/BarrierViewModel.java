/*
 * Supplies the barrier list as paged LiveData from the app database's barrier DAO, using a paging
 * configuration built once per view model on first use.
 */
package com.wellator.transport.activity.barrier;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMBarrier;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class BarrierViewModel extends ViewModel {
    /**
     * Filled from PagedListConfigHolder.INSTANCE the first time getPagingConfig is called.
     */
    private final Lazy pagingConfig = LazyKt.lazy(PagedListConfigHolder.INSTANCE);

    private final PagedList.Config getPagingConfig() {
        return (PagedList.Config) pagingConfig.getValue();
    }

    public final void observeBarriers(LifecycleOwner lifecycleOwner,
                                      Observer<PagedList<FMBarrier>> observer) {
        // Each call builds a new LiveData and query, so calling it twice gives two independent
        // sources.
        LivePagedListBuilder livePagedListBuilder = new LivePagedListBuilder(
                App.Companion.getDatabase()
                        .barrierDao()
                        .getBarriers(), getPagingConfig());
        livePagedListBuilder.build()
                .observe(lifecycleOwner, observer);
    }
}
