/*
 * Row click listener set by the adapter on each row's root view. It reports the row's relation to
 * the adapter's action callback with code 0, plus a FirstActionCallback that selects the row when
 * it is run.
 */
package com.wellator.transport.activity.passes;

import android.view.View;

import com.wellator.transport.database.model.relations.FMPassRelation;

final class FirstActionListener implements View.OnClickListener {

    final GuestListAdapter adapter;
    final FMPassRelation relation;

    FirstActionListener(GuestListAdapter adapter, FMPassRelation relation) {
        this.adapter = adapter;
        this.relation = relation;
    }

    @Override
    public final void onClick(View v) {
        GuestListAdapter.access$getActionCallback$p(adapter)
            .invoke(relation, 0, new FirstActionCallback(this));
    }
}
