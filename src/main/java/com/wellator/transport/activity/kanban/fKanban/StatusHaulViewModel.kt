/*
 * Supplies the kanban columns of haul statuses and the hauls in each column. Seven fixed statuses
 * are built once, on the first loadItems call, from three parallel arrays into a process-wide
 * cache that findStatusByGuid searches. loadHaulPages, observeCountFor and countHauls query the
 * haul DAO with the same status name and the same eight filter values, so a column's list and its
 * counts agree.
 */
package com.wellator.transport.activity.kanban.fKanban

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMHaulRelation

class StatusHaulViewModel(useCache: Boolean) : KanbanListBase<FMHaulRelation>(useCache) {

    /**
     * The three arrays are parallel: index i of each describes one status. They must keep the same
     * length and order, because loadItems reads them by the index of the names.
     */
    companion object {
        // Keys from which the status guids are derived
        private val statusGuids = arrayOf(
            "Ожидается", "Въехал", "НаTерритории", "Грузится",
            "Взвешивается", "Оформляется", "Выехал",
        )
        private val statusNames = arrayOf(
            "Ожидается", "Въехал", "На территории", "Грузится",
            "Взвешивается", "Оформляется", "Выехал",
        )
        private val statusColors = arrayOf(
            R.color.yellow, R.color.green_light, R.color.violet,
            R.color.cornflower, R.color.pink, R.color.gold, R.color.gray_d8,
        )

        /**
         * The cache is shared by all instances and filled only once, so colors resolved from the
         * first Context stay for the life of the process.
         */
        private val cachedStatuses: ArrayList<FMRequestStatus> = ArrayList()
        /**
         * Hashes the given key with sha1Hex before comparing, so callers pass a key like those in
         * statusGuids, not an already hashed guid; a null key is compared against null. Returns
         * null until loadItems has filled the cache.
         */
        fun findStatusByGuid(guid: String?) = cachedStatuses.find { it.guid == guid?.let { TransportUtils.sha1Hex(it) } }
    }

    override fun loadItems(ctx: Context): Array<FMBase> {
        if (cachedStatuses.isEmpty()) {
            cachedStatuses.addAll(statusNames.mapIndexed { index, name ->
                FMRequestStatus().apply {
                    guid = TransportUtils.sha1Hex(statusGuids[index])
                    this.name = name
                    this.color = ctx.getColor(statusColors[index])
                }
            })
        }

        // With filterSize 0, all seven statuses are returned. Otherwise each status costs one
        // synchronous count query, and statuses with zero matching hauls are dropped.
        return if (filterSize == 0) cachedStatuses.toTypedArray()
        else cachedStatuses.filter { countHauls(it) > 0 }.toTypedArray()
    }

    /**
     * Pages the hauls of one status, matched by name. The filter arguments must stay in the same
     * order as in the two count methods.
     */
    fun loadHaulPages(status: FMBase): LiveData<PagedList<FMHaulRelation>> = App.database.haulDao().let { dao ->
        LivePagedListBuilder(
            dao.getHaulsByStatus(
                status.name,
                getLikeString("number", true),
                filter.getLong("ship_start_min", 0L),
                filter.getLong("ship_start_max", 0L),
                getLikeString("transporter", false),
                getLikeString("transport", false),
                getLikeString("driver", false),
                filter.getString("passport", ""),
            ), createPagedListConfig()
        ).build()
    }

    override fun observeCountFor(status: FMBase) = App.database.haulDao().let { dao ->
        dao.observeHaulCountByStatus(
            status.name,
            getLikeString("number", true),
            filter.getLong("ship_start_min", 0L),
            filter.getLong("ship_start_max", 0L),
            getLikeString("transporter", false),
            getLikeString("transport", false),
            getLikeString("driver", false),
            filter.getString("passport", ""),
        )
    }

    protected fun countHauls(status: FMBase) = App.database.haulDao().let { dao ->
        dao.getHaulCountByStatus(
            status.name,
            getLikeString("number", true),
            filter.getLong("ship_start_min", 0L),
            filter.getLong("ship_start_max", 0L),
            getLikeString("transporter", false),
            getLikeString("transport", false),
            getLikeString("driver", false),
            filter.getString("passport", ""),
        )
    }
}
