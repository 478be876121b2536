/*
 * Click listener set by the adapter on each row's second action button. It reports the row's
 * relation to the action callback with code 1, plus a SecondActionCallback that selects the row
 * when it is run.
 */
package com.wellator.transport.activity.passes;

import android.view.View;

import com.wellator.transport.database.model.relations.FMPassRelation;

final class SecondActionListener implements View.OnClickListener {

    final GuestListAdapter adapter;
    final FMPassRelation relation;

    SecondActionListener(GuestListAdapter adapter, FMPassRelation relation) {
        this.adapter = adapter;
        this.relation = relation;
    }

    @Override
    public final void onClick(View v) {
        GuestListAdapter.access$getActionCallback$p(adapter)
            .invoke(relation, 1, new SecondActionCallback(this));
    }
}
