/*
 * Builds a request kanban board with one column per request status, and supplies each column's
 * paged rows and live counts from the request DAO. The status code picks one of three query
 * families. Codes 1 and 3 use the driver-aware queries. Code 2 uses the query that takes no
 * transport or driver filter. Every other code uses the transport queries. Every query reads the
 * same filter values, and loadItems uses synchronous counts to decide which columns appear.
 */
package com.wellator.transport.activity.kanban.tKanban.requestList

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.database.dao.countWithDriver
import com.wellator.transport.database.dao.countWithTransport
import com.wellator.transport.database.dao.countWithoutTransport
import com.wellator.transport.database.dao.observeCountWithDriver
import com.wellator.transport.database.dao.observeCountWithTransport
import com.wellator.transport.database.dao.observeCountWithoutTransport
import com.wellator.transport.database.dao.pagedWithDriver
import com.wellator.transport.database.dao.pagedWithTransport
import com.wellator.transport.database.dao.pagedWithoutTransport
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.util.filterItem
import com.wellator.transport.util.filterString

/**
 * Pairs the inherited filter and paging settings with request queries; showEmptyColumns is passed
 * straight to the base class.
 */
class KanbanRequestList(showEmptyColumns: Boolean) : KanbanListBase<FMRequestRelationEasy>(showEmptyColumns) {

    /**
     * Returns a one-off count for a status, using the same routing and filter arguments as
     * observeCountFor. The cast throws ClassCastException if a status of any other type is passed.
     */
    protected fun countFor(status: FMBase): Int {
        status as FMRequestStatus

        val rsDao = App.database.requestDao()
        return when (status.code) {
            // Codes 1 and 3 share one query and differ only in the withDriver flag: code 3 passes
            // true and code 1 passes false.
            1, 3 -> rsDao.countWithDriver(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L),
                withDriver = status.code == 3,
                transport = filterItem("transport"),
                driver = filterItem("driver")
            )
            // Code 2 gets no transport or driver argument, so those filters have no effect on this
            // column.
            2 -> rsDao.countWithoutTransport(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L)
            )
            else -> rsDao.countWithTransport(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L),
                transport = filterItem("transport"),
                driver = filterItem("driver")
            )
        }
    }

    /**
     * Wraps the chosen DataSource factory in a LiveData of paged lists. Its routing must stay in
     * step with countFor and observeCountFor, or a column's rows and its count would be filtered
     * differently.
     */
    fun pagedRequests(status: FMBase): LiveData<PagedList<FMRequestRelationEasy>> {
        status as FMRequestStatus

        val rsDao = App.database.requestDao()
        // For example, code 5 falls to the else branch and uses pagedWithTransport with both
        // transport and driver filters.
        val factory = when (status.code) {
            1, 3 -> rsDao.pagedWithDriver(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L),
                withDriver = status.code == 3,
                transport = filterItem("transport"),
                driver = filterItem("driver")
            )
            2 -> rsDao.pagedWithoutTransport(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L)
            )
            else -> rsDao.pagedWithTransport(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L),
                transport = filterItem("transport"),
                driver = filterItem("driver")
            )
        }

        // The page size and prefetch settings come from the base class, so every column pages the
        // same way.
        val config = createPagedListConfig()

        return LivePagedListBuilder(factory, config)
            .build()
    }


    /**
     * This is the live counterpart of countFor, so a column's count updates as the data changes.
     */
    override fun observeCountFor(status: FMBase): LiveData<Int> {
        status as FMRequestStatus

        val rsDao = App.database.requestDao()
        return when (status.code) {
            1, 3 -> rsDao.observeCountWithDriver(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L),
                withDriver = status.code == 3,
                transport = filterItem("transport"),
                driver = filterItem("driver")
            )
            2 -> rsDao.observeCountWithoutTransport(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L)
            )
            else -> rsDao.observeCountWithTransport(
                status.guid, number = filterText("number", true),
                loadingPlace = filterString("loading_place"),
                unloadingPlace = filterString("unloading_place"),
                shippingStartMin = filter.getLong("ship_start_min", 0L),
                shippingStartMax = filter.getLong("ship_start_max", 0L),
                shippingEndMin = filter.getLong("ship_end_min", 0L),
                shippingEndMax = filter.getLong("ship_end_max", 0L),
                transport = filterItem("transport"),
                driver = filterItem("driver")
            )
        }
    }

    /**
     * Decides which status columns to show and in what order. It also makes sure a column is
     * preselected before the board is drawn.
     */
    override fun loadItems(ctx: Context): Array<FMBase> {
        val rsDao  = App.database.requestStatusDao()
        val statuses = rsDao.getAll()

        // This runs before any filtering, so the selected column is set even when the filtered
        // result would leave code 1 out.
        selectFirstGuid(statuses)

        val result = ArrayList<FMBase>()

        // Codes missing from the table are skipped, and statuses whose codes are outside this list
        // are dropped. For example, stored codes 1, 2, 4 and 7 give the columns 2, 1, 4.
        if (filter.isEmpty()) {
            //  Первоначальное заполнение статусов с определенной последовательностью
            arrayOf(2, 1, 3, 4, 5, 6).forEach {
                statuses.firstOrNull { s -> s.code == it }?.let { s -> result.add(s) }
            }
        }
        else {
            // Exactly one column is shown, looked up by the stored guid. The !! throws if that key
            // maps to a null value.
            if (filter.containsKey("order_statuses")) {
                //  Если юзер указал определенные статусы
                result.add(rsDao.findByGuid(filter.getString("order_statuses")!!))
            }
            else {
                //  Добавим только не нулевые статусы
                val items = ArrayList<FMRequestStatus>()
                // With a transport or driver filter, codes 1 and 2 are never shown, even when
                // their counts are nonzero.
                if (filter.containsKey("transport") || filter.containsKey("driver")) {
                    statuses.forEach {
                        // Each status costs one synchronous count query here, so this branch runs
                        // as many queries as there are statuses.
                        if (it.code in 3..6 && countFor(it) > 0)
                            items.add(it)
                    }
                }
                else {
                    statuses.forEach {
                        if (countFor(it) > 0)
                            items.add(it)
                    }
                }
                // Filtered columns keep the order returned by getAll, not the fixed order used for
                // an empty filter.
                result.addAll(
                    items
                )
            }
        }

        return result.toTypedArray()
    }

    /**
     * Being a companion, selectedGuid is shared by every instance, so the selected column survives
     * the list being rebuilt.
     */
    companion object guidHolder {
        //  Guid выбранной колонки
        var selectedGuid: String = ""

        //  Если колонка ещё не выбрана, берём статус с кодом 1
        private fun selectFirstGuid(s: Array<FMRequestStatus>) {
            // An existing selection is never replaced here.
            if (selectedGuid.isNotEmpty())
                return

            // If no status has code 1, the guid stays empty and the lookup is tried again on the
            // next loadItems call.
            selectedGuid = s.firstOrNull { it.code == 1 }
                ?.guid.orEmpty()
        }
    }
}
