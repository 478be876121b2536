/*
 * Builds the four order columns of a kanban board and, for each column, a live count and a paged
 * list of orders. loadItems must run first: it creates the column items and also looks up the
 * status guid that the "assigned" queries use. After that, observeCountFor and getPagedList take
 * one of those column items and pick the matching request DAO query by its guid. Both methods make
 * the same choice of query, so a column's count and its list come from the same rows.
 */
package com.wellator.transport.activity.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.activity.kanban.tKanban.requestList.KanbanRequestList
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.utils.Translations
import java.util.Date

class OrderStatusListFactory(enabled: Boolean) : KanbanListBase<FMBase>(enabled) {
    // the "assigned" column lists the account's orders of status code 1 (the DAO query takes the status guid first)
    private var assigned = ""

    override fun loadItems(ctx: Context): Array<FMBase> {
        // If no request status has code 1, the guid is empty and the assigned queries get an empty
        // string.
        assigned = App.database.requestStatusDao().findByCode(1)?.guid.orEmpty()
        // One item per key, in key order. The item's guid is the key itself, which is what the two
        // when-branches below match on.
        return titleKeys.map {
            FMBase().also { base ->
                base.guid = it
                // The fallback text comes from the same position in titleTexts. This relies on the
                // keys being unique.
                base.name = Translations.translate(it, titleTexts[titleKeys.indexOf(it)])
            }
        }.toTypedArray()
    }

    /**
     * Date().time is read on each call, so the time cutoff stays fixed at the moment the LiveData
     * was made.
     */
    override fun observeCountFor(status: FMBase): LiveData<Int> = when(status.guid) {
        "ORDER_MONITOR_LIST_TITLE_NEAR" -> App.database.requestDao().getNearestRequestsCountLive(App.accountId, false)
        "ORDER_STATISTIC_ASSIGNED" -> App.database.requestDao().getAppointedOrProgressStatusRequestsCountLive(assigned, Date().time, App.accountId, false, "", "", "", 0, 0, 0, 0, false, "", "")
        "ORDER_MONITOR_LIST_TITLE_BIDDING_MY" -> App.database.requestDao().getMyLotsCountLive(App.accountId, Date().time)

        else -> {
            // BIDDING_ALL and any other guid land here.
            App.database.requestDao().getAllLotsCountLive(App.accountId, Date().time, App.statuses, false)
        }
    }

    private fun buildPagedList(dataSource: DataSource.Factory<Int, FMBase>): LiveData<PagedList<FMBase>> {
        // The page size and prefetch come from createPagedListConfig in the base class.
        val builder = LivePagedListBuilder(dataSource, createPagedListConfig())

        return builder
                .build()
    }

    fun getPagedList(status: FMBase): LiveData<PagedList<FMBase>> {
        // Keep these branches in step with observeCountFor. A new column needs a case in both.
        val dataSource = when(status.guid) {
            "ORDER_MONITOR_LIST_TITLE_NEAR" -> App.database.requestDao().getNearestRequests(App.accountId, false)
            "ORDER_STATISTIC_ASSIGNED" -> App.database.requestDao().getAppointedOrProgressStatusRequests(assigned, Date().time, App.accountId, false, "", "", "", 0, 0, 0, 0, false, "", "")
            "ORDER_MONITOR_LIST_TITLE_BIDDING_MY" -> App.database.requestDao().getMyLots(App.accountId, Date().time)

            else -> {
                App.database.requestDao().getAllLots(App.accountId, Date().time, App.statuses, false)
            }
        }
        return buildPagedList(dataSource as DataSource.Factory<Int, FMBase>)
    }

    private companion object {
        /**
         * titleKeys and titleTexts are parallel arrays and must keep the same length and order.
         */
        val titleKeys = arrayOf("ORDER_MONITOR_LIST_TITLE_NEAR", "ORDER_STATISTIC_ASSIGNED", "ORDER_MONITOR_LIST_TITLE_BIDDING_MY", "ORDER_MONITOR_LIST_TITLE_BIDDING_ALL")
        val titleTexts = arrayOf("Ближайшие перевозки", "Назначенные", "Лоты с Вашим участием", "Лотов на бирже")
    }
}
