/*
 * Shows the lots of one request type in a RecyclerView and picks one of four row layouts for each
 * item. getItemViewType returns a layout id, and onCreateViewHolder reads that id as the view type
 * to choose KanbanRequestHolder, TenderHolder or BiddingRequestHolder; BiddingRequestHolder also
 * receives the id, so it can inflate the increase or decrease layout. onBindViewHolder binds each
 * holder with an inline listener that turns button keys and Bundle params into onGreenButton,
 * onBetPlaced or onError calls. It then attaches the shared item-action click and shows the
 * status.
 */
package com.wellator.transport.activity.bidding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.activity.kanban.adapter.BaseKanbanAdapter
import com.wellator.transport.activity.kanban.adapter.holder.BiddingRequestHolder
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder.Listener
import com.wellator.transport.activity.kanban.adapter.holder.KanbanRequestHolder
import com.wellator.transport.activity.kanban.adapter.holder.TenderHolder
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy

// Lots of one request type on the exchange; type code 1 lists tenders
class BiddingAdapter(private val type: FMRequestType, private val listener: ButtonListener) :
    BaseKanbanAdapter<FMBaseKanbanItem, KanbanItemViewHolder<FMBaseKanbanItem>>() {

    /**
     * Callbacks the hosting screen implements; every button, error and item-action event from
     * these rows is forwarded to one of them.
     */
    interface ButtonListener {
        fun onGreenButton(type: String, item: FMRequestRelationEasy)
        fun onBetPlaced(value: Int, item: FMBaseKanbanItem, buttonType: String)
        fun onItemAction(item: FMBaseKanbanItem, actionIcon: Bundle?)
        fun onError(message: String)
    }

    /**
     * The layout resource id doubles as the view type. Example: with type.code 1 every row is a
     * tender; otherwise an item that is not a FMRequestRelationEasy gets the decrease layout, a
     * non-bidding one gets the kanban layout, and a bidding one whose orderType code is 3 gets the
     * increase layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (type.code == 1) return R.layout.view_tender
        val item = getItem(position) as? FMRequestRelationEasy ?: return R.layout.view_bidding_decrease
        if (!item.isBidding) return R.layout.view_request_kanban // a free order is taken with the green button
        return if (item.orderType.code == 3) R.layout.view_bidding_increase else R.layout.view_bidding_decrease
    }

    /**
     * Any view type other than the kanban and tender layouts goes to BiddingRequestHolder together
     * with the layout id, so both bidding layouts share one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == R.layout.view_request_kanban) return KanbanRequestHolder(inflater, parent)
        return if (viewType == R.layout.view_tender) TenderHolder(inflater, parent)
        else BiddingRequestHolder(inflater, parent, viewType)
    }

    /**
     * A position whose item is null is left unbound. The casts below depend on getItemViewType
     * having chosen the holder from the same item, so an item of another class at that position
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        if (holder is TenderHolder) {
            holder.bind(item as FMTenderRelation, object : Listener<FMTenderRelation> {
                override fun onButtonClick(key: String, item: FMTenderRelation, params: Bundle?) {
                    // A missing "bet" entry, or no params at all, is reported as a bet of 0.
                    listener.onBetPlaced(params?.getInt("bet") ?: 0, item, key)
                }

                override fun onButtonError(key: String, item: FMTenderRelation, params: Bundle?) {
                    // Without an "error" text, the fixed fallback message is passed on.
                    listener.onError(params?.getString("error") ?: "Что-то пошло не так")
                }
            })
        } else if (holder is KanbanRequestHolder) {
            // freeIsBidding is set on the item object itself before it is bound to the kanban
            // holder.
            holder.bind((item as FMRequestRelationEasy).apply { freeIsBidding = true }, object : Listener<FMRequestRelationEasy> {
                override fun onButtonClick(key: String, item: FMRequestRelationEasy, params: Bundle?) = listener.onGreenButton(key, item)
            })
        } else {
            (holder as BiddingRequestHolder).bind(item as FMRequestRelationEasy, object : Listener<FMRequestRelationEasy> {
                override fun onButtonClick(key: String, item: FMRequestRelationEasy, params: Bundle?) {
                    // The green button goes to onGreenButton; any other key counts as a bid, with
                    // the amount read from "bet".
                    if (key == "buttonGreen") listener.onGreenButton(key, item)
                    else listener.onBetPlaced(params?.getInt("bet") ?: 0, item, key)
                }

                override fun onButtonError(key: String, item: FMRequestRelationEasy, params: Bundle?) {
                    listener.onError(params?.getString("error") ?: "Что-то пошло не так")
                }
            })
        }
        // All three holder classes are treated as KanbanItemViewHolder of the base item type, so
        // the item-action listener and the status are set once, after the branch.
        @Suppress("UNCHECKED_CAST")
        holder as KanbanItemViewHolder<FMBaseKanbanItem>
        holder.setClickListener { lot, bundle -> listener.onItemAction(lot, bundle) }
        holder.showStatus()
    }
}
