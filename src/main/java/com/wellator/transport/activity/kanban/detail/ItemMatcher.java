/*
 * Kotlin one-argument predicate that matches a PeripheralStatusFragment whose peripheral item has
 * the same guid as the given FMBase; selectPageFor uses it to find a status's page.
 */
package com.wellator.transport.activity.kanban.detail;

import com.wellator.transport.database.model.FMBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemMatcher extends Lambda implements Function1 {
    final FMBase base;

    ItemMatcher(FMBase base) {
        super(1);
        this.base = base;
    }

    public final boolean matches(PeripheralStatusFragment<?> it) {
        boolean z;
        // Intrinsics.areEqual is a null-tolerant equals, so two null guids count as a match.
        z = Intrinsics.areEqual(it.getPeripheralItem().getGuid(), base.getGuid());
        return z;
    }

    @Override
    public Object invoke(Object o) {
        return matches((PeripheralStatusFragment<?>) o);
    }
}
