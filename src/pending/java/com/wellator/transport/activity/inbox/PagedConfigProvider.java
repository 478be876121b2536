package com.wellator.transport.activity.inbox;

import b.n.PagedList;

import f.x.c.Function0;
import f.x.d.Intrinsics;
import f.x.d.Lambda;

final class PagedConfigProvider extends Lambda implements Function0<PagedList.Config> {


    final boolean tablet;

    PagedConfigProvider(boolean z) {

        super(0);
        this.tablet = z;
    }

    @Override
    public final PagedList.Config invoke() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.d(tablet ?  12 : 5);
        builder.c(tablet ? 12 :  5);
        builder.e(1);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();
        Intrinsics.e(config, "PagedList.Config.Builder…lse)\n            .build()");
        return config;
    }
}
