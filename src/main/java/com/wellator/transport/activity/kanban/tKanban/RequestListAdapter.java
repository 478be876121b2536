/*
 * Binds request rows into kanban cards and sends their events to a single ClickListener given at
 * construction. Each bind gives the holder two callbacks. One forwards button clicks without their
 * Bundle. The other forwards item actions together with their Bundle.
 */
package com.wellator.transport.activity.kanban.tKanban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.activity.kanban.adapter.BaseKanbanAdapter;
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder;
import com.wellator.transport.activity.kanban.adapter.holder.KanbanRequestHolder;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestListAdapter extends BaseKanbanAdapter<FMRequestRelationEasy, KanbanRequestHolder> {
	/**
	 * Receives all events from all rows; it is held for the adapter's lifetime.
	 */
	private final ClickListener listener;

	public interface ClickListener {
		void onButtonClick(String buttonType, FMRequestRelationEasy r);

		void onItemAction(FMRequestRelationEasy r, Bundle data);
	}

	public RequestListAdapter(ClickListener buttonClickCallback) {
		this.listener = buttonClickCallback;
	}

	@Override
	public KanbanRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// viewType is ignored, so every row uses the same KanbanRequestHolder layout.
		return new KanbanRequestHolder(layoutInflater, parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FMRequestRelationEasy e = getItem(position);
		// A null item skips binding, so the holder keeps whatever it showed before and gets no new
		// callbacks.
		if (e != null) {
			KanbanRequestHolder requestHolder = (KanbanRequestHolder) holder;
			// New listener objects are made on every bind, so a recycled holder never calls back
			// with an item from its earlier position.
			requestHolder.bind(e, new KanbanItemViewHolder.Listener<FMRequestRelationEasy>() {
				@Override public void onButtonClick(String buttonType, FMRequestRelationEasy item, Bundle view) {
					// The Bundle passed by the holder is dropped; only the button type and item
					// reach the outer listener.
					listener.onButtonClick(buttonType, item);
				}
				@Override
				public void onButtonError(String buttonType, FMRequestRelationEasy item, Bundle view) {
					// Errors go to the interface's default handling and are not forwarded to the
					// ClickListener.
					KanbanItemViewHolder.Listener.super.onButtonError(buttonType, item, view);
				}

			});
			// The holder expects a Kotlin function, so the item action is wrapped in Function2 and
			// must return Unit.INSTANCE.
			requestHolder.setClickListener(new Function2<FMRequestRelationEasy, Bundle, Unit>() {
				@Override public Unit invoke(FMRequestRelationEasy r, Bundle bundle) {
					listener.onItemAction(r, bundle);
					return Unit.INSTANCE;
				}
			});
		}
	}


}
