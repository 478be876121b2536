/*
 * Marks kanban items whose time has ended in the database while the adapter is attached to a
 * RecyclerView. Attaching registers an observer with LiveSyncManager and detaching removes it.
 * Each notification scans the items and writes the guids of ended items from a background block.
 */
package com.wellator.transport.activity.kanban.adapter

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.adapter.FMBaseListAdapter
import com.wellator.transport.activity.kanban.adapter.holder.KanbanItemViewHolder
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.utils.LiveSyncManager
import org.jetbrains.anko.doAsync

abstract class BaseKanbanAdapter<T : FMBaseKanbanItem, K : KanbanItemViewHolder<T>> :
    FMBaseListAdapter<T>() {

    // Stores the items whose time has ended in the database
    private val timeEndedObserver = object : Observer<Int> {
        override fun onChanged(value: Int?) {
            if (itemCount == 0) return
            // Pairs are isTender to guid. The pushed Int is ignored, so every notification rescans
            // all items.
            val list = mutableListOf<Pair<Boolean, String>>()
            for (i in 0 until itemCount) {
                val item = getItem(i)
                if (item == null || !item.isTimeEnded) continue
                list += item.isTender to item.guid
            }
            if (list.isEmpty()) return
            // The list is complete before this block starts, so the writes use a snapshot.
            // Example: ended tender A, ended request B and running C give tenders [A] and requests
            // [B].
            this@BaseKanbanAdapter.doAsync {
                val database = App.database
                list.filter { it.first }.map { it.second }.toTypedArray().also {
                    if (it.isNotEmpty()) database.tenderDao().markTimeEnded(it)
                }
                list.filterNot { it.first }.map { it.second }.toTypedArray().also {
                    (if (it.isNotEmpty() && App.role == 1)
                        database.requestDao()
                    else database.requestDriverDao()).markTimeEnded(it)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        LiveSyncManager.addObserver(timeEndedObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        LiveSyncManager.removeObserver(timeEndedObserver)
    }
}
