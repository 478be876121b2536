/*
 * Builds the paging config for AppealListViewModel: with includeHidden true both page size and
 * first-load hint are 20, otherwise both are 6. The next page is fetched when 3 items remain
 * before a loaded edge, and placeholders are off, so lists hold only loaded rows.
 */
package com.wellator.transport.activity.appeal.cache;

import androidx.paging.PagedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PagingConfigFactory extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {
   final boolean includeHidden;

   @Override
   public final PagedList.Config invoke() {
      PagedList.Config.Builder builder = new PagedList.Config.Builder();
      builder.setPageSize(this.includeHidden ? 20 : 6);
      builder.setInitialLoadSizeHint(!this.includeHidden ? 6 : 20);
      builder.setPrefetchDistance(3);
      builder.setEnablePlaceholders(false);
      PagedList.Config config = builder.build();
      return config;
   }

   PagingConfigFactory(boolean includeHidden) {
      super(0);
      this.includeHidden = includeHidden;
   }
}
