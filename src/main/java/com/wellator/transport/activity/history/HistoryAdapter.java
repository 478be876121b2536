/*
 * Adapter for a paged history list that shows either tenders or requests, never both. A flag fixed
 * at construction picks which view holder onCreateViewHolder builds. Both holders inflate the same
 * history card layout. The request holder tints the card white; the tender holder tints it green
 * or coral and shows a won/lost status from the item's win flag. onBindViewHolder binds each
 * loaded item through the base holder's bind with its default listener.
 */
package com.wellator.transport.activity.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.kanban.adapter.BaseKanbanAdapter;
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder;
import com.wellator.transport.activity.bidding2.KanbanItemBinder;
import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.database.model.relations.FMTenderRelation;
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends BaseKanbanAdapter<FMBaseKanbanItem, KanbanItemViewHolder<FMBaseKanbanItem>> {
    /**
     * Set once by the owner; every row of this adapter gets the holder type it selects, whatever
     * viewType is passed.
     */
    private final boolean tenders;

    /**
     * Holder for request items; on top of the base binding it adds only a fixed card tint.
     */
    public static final class RequestViewHolder extends KanbanItemViewHolder<FMBaseRequestRelation> {
        public RequestViewHolder(LayoutInflater inflater, ViewGroup root) {
            super(inflater, root, R.layout.view_request_history);
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(root, "root");
        }

        @Override
        public void bind(FMBaseRequestRelation item, Listener<FMBaseRequestRelation> listener) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item, listener);
            CardView cardView = (CardView) this.itemView.findViewById(ViewIds.cardMain);
            Intrinsics.checkNotNullExpressionValue(cardView, "itemView.cardMain");
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
            TransportUtils.setBackgroundTint(cardView, -1);
        }
    }

    /**
     * Holder for tender items that colours the card and a status label by whether the tender was
     * won.
     */
    public static final class TenderViewHolder extends KanbanItemViewHolder<FMTenderRelation> {

        public TenderViewHolder(LayoutInflater inflater, ViewGroup root) {
            super(inflater, root, R.layout.view_request_history);
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(root, "root");
        }

        @Override
        public void bind(FMTenderRelation item, Listener<FMTenderRelation> listener) {
            Intrinsics.checkNotNullParameter(item, "item");
            final int bgColor;
            final int textColor;
            final String statusText;
            // Any tender whose isWin() is false gets the coral/red colours and "Проигран", not
            // only an explicitly lost one.
            if (item.isWin()) {
                bgColor = ContextCompat.getColor(itemView.getContext(), R.color.green_lightest);
                textColor = ContextCompat.getColor(itemView.getContext(), R.color.green);
                statusText = "Выигран";
            } else {
                bgColor = ContextCompat.getColor(itemView.getContext(), R.color.coral_light);
                textColor = ContextCompat.getColor(itemView.getContext(), R.color.red);
                statusText = "Проигран";
            }
            // The tint, participant count and status are written after super.bind, so within this
            // method they are the last values set on those views.
            super.bind(item, listener);
            CardView cardView = (CardView) this.itemView.findViewById(ViewIds.cardMain);
            Intrinsics.checkNotNullExpressionValue(cardView, "itemView.cardMain");
            TransportUtils.setBackgroundTint(cardView, bgColor);
            // The binder from the base holder fills in the participant count text.
            KanbanItemBinder<?> binder = createViewBuilder();
            TextView textMembersCount = (TextView) this.itemView.findViewById(ViewIds.textMembersCount);
            Intrinsics.checkNotNullExpressionValue((Object) textMembersCount, "itemView.textMembersCount");
            binder.initParticipantsCount(textMembersCount);
            TextView statusView = (TextView) this.itemView.findViewById(ViewIds.textStatus);
            statusView.setText(statusText);
            statusView.setVisibility(View.VISIBLE);
            statusView.setTextColor(textColor);
        }
    }

    public HistoryAdapter(boolean tenders) {
        this.tenders = tenders;
    }

    @Override
    public KanbanItemViewHolder<FMBaseKanbanItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        KanbanItemViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The holder type depends only on the flag, so viewType is never consulted.
        if (this.tenders) {
            Intrinsics.checkNotNullExpressionValue(inflater, "it");
            viewHolder = new TenderViewHolder(inflater, parent);
        } else {
            Intrinsics.checkNotNullExpressionValue(inflater, "it");
            viewHolder = new RequestViewHolder(inflater, parent);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item can be null for a position that is not loaded yet; that holder is then left
        // unbound.
        FMBaseKanbanItem item = getItem(position);
        if (item != null) {
            // The cast holds because onCreateViewHolder returns only KanbanItemViewHolder
            // subclasses.
            KanbanItemViewHolder kanbanItemViewHolder = (KanbanItemViewHolder) holder;
            Intrinsics.checkNotNullExpressionValue(item, "this");
            // Mask 2 tells bind's default-argument helper to use the default for the second
            // parameter, the listener, so the null here is only a placeholder.
            KanbanItemViewHolder.bind$default(kanbanItemViewHolder, item, null, 2, null);
        }
    }
}
