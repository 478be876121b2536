/*
 * Builds the paging configuration for the inbox, sized by the tablet flag captured at
 * construction. InboxViewModel runs it once through a lazy delegate.
 */
package com.wellator.transport.activity.inbox;

import androidx.paging.PagedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PagedConfigProvider extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {


    final boolean tablet;

    PagedConfigProvider(boolean z) {

        super(0);
        this.tablet = z;
    }

    @Override
    public final PagedList.Config invoke() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Tablets load 12 items per page and in the first load, phones 5. A prefetch distance of 1
        // requests more only when access comes within one item of the loaded edge. With
        // placeholders off, the list holds only loaded items.
        builder.setPageSize(tablet ?  12 : 5);
        builder.setInitialLoadSizeHint(tablet ? 12 :  5);
        builder.setPrefetchDistance(1);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();
        Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder…lse)\n            .build()");
        return config;
    }
}
