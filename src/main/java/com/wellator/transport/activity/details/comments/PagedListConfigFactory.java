/*
 * Supplies the paging settings for comments: pages of 16 items and a first load of 16. The next
 * page is requested once the list is within 3 items of its end, and placeholders are off, so lists
 * hold only loaded comments.
 */
package com.wellator.transport.activity.details.comments;

import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PagedListConfigFactory extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {
   public static final PagedListConfigFactory INSTANCE = new PagedListConfigFactory();

   @Override
   public final PagedList.Config invoke() {
      PagedList.Config config = (new PagedList.Config.Builder()).setPageSize(16).setInitialLoadSizeHint(16).setPrefetchDistance(3).setEnablePlaceholders(false).build();
      Intrinsics.checkNotNullExpressionValue(config,"PagedList.Config.Builder…lse)\n            .build()");
      return config;
   }

   PagedListConfigFactory() {
      super(0);
   }
}
