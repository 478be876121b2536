/*
 * Builds the paging configuration for the barrier list and serves as a lazy initializer through
 * its shared INSTANCE.
 */
package com.wellator.transport.activity.barrier;

import androidx.paging.PagedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PagedListConfigHolder extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {
    public static final PagedListConfigHolder INSTANCE =
            new PagedListConfigHolder();

    PagedListConfigHolder() {
        super(0);
    }

    @Override
    public final PagedList.Config invoke() {
        // Pages of 4 items with a first load of 20 (five pages). Prefetch starts 1 item from an
        // edge. Without placeholders the list only holds loaded rows.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(4)
                .setInitialLoadSizeHint(5 * 4)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .build();
        return pagedListConfig;
    }
}
