/*
 * Continuation built by the adapter's forced selectRelation path, which passes it with code 0
 * after finding the relation by plain guid. When invoked, it selects that relation through the
 * normal non-forced path.
 */
package com.wellator.transport.activity.passes;

import com.wellator.transport.database.model.relations.FMPassRelation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectRelationCallback extends Lambda<Unit> implements Function0<Unit> {

    final FMPassRelation relation;
    final GuestListAdapter adapter;

    SelectRelationCallback(FMPassRelation relation, GuestListAdapter adapter) {
        super(0);
        this.relation = relation;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        selectRelation();
        return Unit.INSTANCE;
    }

    public final void selectRelation() {
        // Selection uses the composite key, not the guid the relation was found by, so the
        // highlighted row is the one whose guid, first car number and presence guid all match.
        GuestListAdapter.selectRelation$default(adapter, GuestListAdapter.access$buildRelationKey(adapter, relation), false, 2, null);
    }
}
