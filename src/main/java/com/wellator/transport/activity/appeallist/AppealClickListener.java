/*
 * Handles a tap on an appeal row: when the adapter allows selection it first moves the selection
 * to the tapped appeal. It then always passes the appeal to the adapter's item callback, so the
 * callback runs after the selection has changed. The holder argument is not kept.
 */
package com.wellator.transport.activity.appeallist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.database.model.relations.FMAppealRelation;

import kotlin.jvm.functions.Function1;

final class AppealClickListener implements View.OnClickListener {
    final FMAppealRelation relation;
    final AppealAdapter adapter;

    AppealClickListener(FMAppealRelation relation, AppealAdapter adapter, RecyclerView.ViewHolder holder) {
        this.relation = relation;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (AppealAdapter.isSelectionEnabled(this.adapter)) {
            AppealAdapter.selectAppeal(this.adapter, this.relation.getGuid());
        }

        Function1 callback = AppealAdapter.getOnItemClickCallback(this.adapter);
        FMAppealRelation clicked = this.relation;
        callback.invoke(clicked);
    }
}
