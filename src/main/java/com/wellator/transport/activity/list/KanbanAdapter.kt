/*
 * Displays a list of kanban entries, each either a plain request relation or a MonitorLot whose
 * firstItem decides how the row looks. getItemViewType picks a view type from the item,
 * onCreateViewHolder turns that type into one of three holders, and onBindViewHolder casts the
 * holder back to the matching class, so these three methods must keep their branches in step.
 * Button presses in every holder are routed to the Callback given at construction. While the
 * adapter is attached to a RecyclerView, it listens to LiveSyncManager and marks entries whose
 * time has ended in the database on a background thread.
 */
package com.wellator.transport.activity.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.bidding.BiddingAdapter
import com.wellator.transport.activity.kanban.adapter.holder.BiddingRequestHolder
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder.Listener
import com.wellator.transport.activity.kanban.adapter.holder.KanbanRequestHolder
import com.wellator.transport.activity.kanban.adapter.holder.TenderHolder
import com.wellator.transport.adapter.FMBaseListAdapter
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.utils.LiveSyncManager
import org.jetbrains.anko.doAsync

class KanbanAdapter(private val callback: Callback) : FMBaseListAdapter<FMBase>() {

    /**
     * Extends BiddingAdapter.ButtonListener, which supplies the onBetPlaced, onGreenButton,
     * onError and onItemAction calls this adapter makes; onTimeEnded is reached only through the
     * focus callback of tender and bidding holders.
     */
    interface Callback : BiddingAdapter.ButtonListener {
        fun onTimeEnded()
    }

    /**
     * Every tick ignores the received value and rescans all loaded items, collecting each ended
     * entry as an (isTender, guid) pair; a standalone request is always paired with false.
     */
    private val timeObserver = object : Observer<Int> {
        override fun onChanged(time: Int?) {
            val guids = mutableListOf<Pair<Boolean, String>>()
            for (i in 0 until itemCount) {
                // Nothing is collected for null entries.
                val item = getItem(i) ?: continue
                if (item is FMRequestRelationEasy) {
                    if (!item.isTimeEnded) continue
                    guids.add(false to item.guid)
                } else {
                    item as MonitorLot
                    val firstItem = item.firstItem
                    if (!firstItem.isTimeEnded) continue
                    guids.add(firstItem.isTender to firstItem.guid)
                }
            }
            // When no entry has ended, no background work is started.
            if (guids.isEmpty())
                return
            // The database writes run off the main thread, and the pairs are split by their
            // Boolean. For example, [(true, "a"), (false, "b")] gives one tenderDao call with "a"
            // and one requestDao call with "b".
            this@KanbanAdapter.doAsync {
                val receiver = App.database
                val pairs = guids.filter { it.first }.map { it.second }
                // Each DAO is called only when its share is non-empty, so a tick with only tenders
                // never touches requestDao.
                if (pairs.isNotEmpty())
                    receiver.tenderDao().setTimeEnded(*pairs.toTypedArray())
                val pairs2 = guids.filter { !it.first }.map { it.second }
                if (pairs2.isNotEmpty())
                    receiver.requestDao().setTimeEnded(*pairs2.toTypedArray())
            }
        }
    }

    /**
     * Returns 2398 for tender lots and one of two bidding layout ids for bidding lots, picked by
     * whether orderType code is 3. Every other item gets 2343. The layout ids double as view
     * types, so they must differ from 2343 and 2398, or onCreateViewHolder would build the wrong
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        // Null items take the base class's view type.
        val item = getItem(position) ?: return super.getItemViewType(position)
        return if (item is MonitorLot) {
            val firstItem = item.firstItem
            if (firstItem.isTender) {
                // тендер
                2398
            } else {
                firstItem as FMRequestRelationEasy
                if (firstItem.isBidding) {
                    if (firstItem.orderType.code==3)
                        R.layout.view_bidding_increase
                    else
                        R.layout.view_bidding_decrease
                } else 2343
            }
        } else 2343 // обычная заявка
    }

    /**
     * The values 2343 and 2398 map to fixed holders. Every other value, including both bidding
     * layout ids, reaches BiddingRequestHolder along with the viewType itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2343 -> {
                KanbanRequestHolder(inflater, parent)
            }
            2398 -> {
                TenderHolder(inflater, parent)
            }
            else -> {
                BiddingRequestHolder(inflater, parent, viewType)
            }
        }
    }

    /**
     * Repeats the branching of getItemViewType so that each cast matches the holder built for this
     * position. Tender and bidding holders forward bets with the bundle's "bet" int, which is 0
     * when the bundle is null. They forward errors with the bundle's "error" text, or a fixed
     * message when it is missing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        if (item is MonitorLot) {
            val lot = item.firstItem
            if (lot.isTender) {
                (holder as TenderHolder).bind(lot as FMTenderRelation, object : Listener<FMTenderRelation> {
                    override fun onButtonClick(buttonType: String, item: FMTenderRelation, bundle: Bundle?) {
                        val bet = bundle?.getInt("bet") ?: 0
                        callback.onBetPlaced(bet, item, buttonType)
                    }

                    override fun onButtonError(buttonType: String, item: FMTenderRelation, bundle: Bundle?) {
                        callback.onError(bundle?.getString("error") ?: "Что-то пошло не так")
                    }
                })
                // Only through this focus callback does a holder reach Callback.onTimeEnded.
                holder.setFocusCallback { callback.onTimeEnded() }
            } else {
                lot as FMRequestRelationEasy
                // Non-bidding requests inside a lot are bound to KanbanRequestHolder after
                // freeIsBidding is set to true on the lot itself.
                if (lot.isBidding) {
                    (holder as BiddingRequestHolder).bind(lot, object : Listener<FMRequestRelationEasy> {
                        override fun onButtonClick(buttonType: String, item: FMRequestRelationEasy, bundle: Bundle?) {
                            // Only these three button types are forwarded; any other type from a
                            // bidding holder is dropped.
                            when (buttonType) {
                                "buttonGreen" -> {
                                    callback.onGreenButton(buttonType, item)
                                }
                                "buttonPlaceBet", "buttonBuyNow" -> {
                                    val bet = bundle?.getInt("bet") ?: 0
                                    callback.onBetPlaced(bet, item, buttonType)
                                }
                            }
                        }

                        override fun onButtonError(buttonType: String, item: FMRequestRelationEasy, bundle: Bundle?) {
                            callback.onError(bundle?.getString("error") ?: "Что-то пошло не так")
                        }
                    })
                    holder.setFocusCallback { callback.onTimeEnded() }
                } else {
                    (holder as KanbanRequestHolder).bind(
                        lot.apply { freeIsBidding = true },
                        object : Listener<FMRequestRelationEasy> {
                            // Here, and for standalone requests below, every button press goes to
                            // onGreenButton whatever its type.
                            override fun onButtonClick(buttonType: String, item: FMRequestRelationEasy, bundle: Bundle?) {
                                callback.onGreenButton(buttonType, item)
                            }
                        })
                }
            }
        } else {
            (holder as KanbanRequestHolder).bind(
                item as FMRequestRelationEasy,
                object : Listener<FMRequestRelationEasy> {
                    override fun onButtonClick(buttonType: String, item: FMRequestRelationEasy, bundle: Bundle?) {
                        callback.onGreenButton(buttonType, item)
                    }
                })
        }
        // This cast requires all three holder classes to extend KanbanItemViewHolder; row clicks
        // on any of them then go to onItemAction.
        holder as KanbanItemViewHolder<FMBaseKanbanItem>

        holder.setClickListener { lot, bundle ->
            callback.onItemAction(lot, bundle)
        }

        holder.showStatus()
    }

    /**
     * Tying registration to attach and detach means the time scan runs only while a RecyclerView
     * is using this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        LiveSyncManager.addObserver(timeObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        LiveSyncManager.removeObserver(timeObserver)
    }
}
