package com.wellator.transport.activity.kanban.detail;

import com.wellator.transport.database.model.FMBase;

import f.x.c.Function1;
import f.x.d.Intrinsics;
import f.x.d.Lambda;

final class ItemMatcher extends Lambda implements Function1 {
    final FMBase base;

    ItemMatcher(FMBase base) {
        super(1);
        this.base = base;
    }

    public final boolean matches(PeripheralStatusFragment<?> it) {
        boolean z;
        z = Intrinsics.b(it.getPeripheralItem().getGuid(), base.getGuid());
        return z;
    }

    @Override
    public Object invoke(Object o) {
        return matches((PeripheralStatusFragment<?>) o);
    }
}
