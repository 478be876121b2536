/*
 * Continuation that the third-button path hands to the adapter's action callback, with action code
 * 2. If the callback's owner runs it, it selects that row by its composite key, which rebinds the
 * previously selected row and the new one.
 */
package com.wellator.transport.activity.passes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThirdActionCallback extends Lambda<Unit> implements Function0<Unit> {

    final ThirdActionListener listener;

    ThirdActionCallback(ThirdActionListener listenerOfSome) {
        super(0);
        this.listener = listenerOfSome;
    }

    @Override
    public Unit invoke() {
        selectRelation();
        return Unit.INSTANCE;
    }

    public final void selectRelation() {
        GuestListAdapter adapter = listener.adapter;
        GuestListAdapter.selectRelation$default(adapter, GuestListAdapter.access$buildRelationKey(adapter, listener.relation), false, 2, null);
    }
}
