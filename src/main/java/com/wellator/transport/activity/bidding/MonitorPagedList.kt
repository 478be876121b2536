/*
 * Builds the columns and paged rows of a bidding monitor board from the local database, driven by
 * the filter Bundle held in KanbanListBase. loadItems chooses which request types become columns:
 * a fixed four when the filter is empty, one when an order status is chosen, and otherwise each
 * type whose countBids query finds rows. createPagedList then turns one column into LiveData of
 * paged items. It queries tenders for code 1 and bidding requests by type guid for every other
 * code, with the same filter arguments countBids uses. The page config is fixed at construction by
 * usePagination.
 */
package com.wellator.transport.activity.bidding

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.database.dao.getBiddingRequests
import com.wellator.transport.database.dao.getBiddingRequestsCount
import com.wellator.transport.database.dao.getTenders
import com.wellator.transport.database.dao.getTendersCount
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.utils.Translations

class MonitorPagedList(
        usePagination: Boolean) : KanbanListBase<FMBaseKanbanItem>(usePagination) {
    /**
     * Built once per instance: page size and prefetch are 10 with pagination and 3 without, and
     * the initial load hint doubles that, giving 20 or 6. Placeholders are off, so the paged list
     * only grows as pages arrive and never holds null slots.
     */
    private val config = PagedList.Config.Builder()
            .setPageSize(if (usePagination) 10 else 3)
            .setPrefetchDistance(if (usePagination) 10 else 3)
            .setInitialLoadSizeHint(2 * if (usePagination) 10 else 3)
            .setEnablePlaceholders(false)
            .build()


    override fun createPagedListConfig() = config

    // BiddingFragment applies its filter state under this name
    fun setFilter(filter: Bundle) = updateFilter(filter)

    override fun observeCountFor(status: FMBase): LiveData<Int> = TODO("not used here")

    /**
     * Returns the column headers in display order; the cast to FMRequestType further down assumes
     * every entry the DAO returns is a request type.
     */
    override fun loadItems(ctx: Context): Array<FMBase> {
        val items = App.db.requestTypeDao().all
        val localList = mutableListOf<FMBase>()

        // With no filter, codes 2, 3, 4, 1 map to indices 1, 2, 3, 0, so the first row of the DAO
        // list ends up last. The DAO must return at least four rows or indexing throws.
        if (filter.isEmpty) {
            // request types are taken by list position (code - 1)
            arrayOf(2, 3, 4, 1).forEach { code ->
                localList.add(items[code - 1])
            }
        } else if (filter.containsKey("order_statuses")) {
            // A chosen order status yields exactly one column; the `!!` throws if the key is
            // present but holds null.
            localList.add(App.db.requestTypeDao().findByGuid(
                    filter.getString("order_statuses")!!))
        } else {
            // Each remaining type costs one count query through countBids, so columns with no
            // matching rows are dropped.
            val filteredRequestTypes: List<FMBase>
            if (!(filter.containsKey("start_price_min") ||
                            filter.containsKey("start_price_max") ||
                            filter.containsKey("cur_bid_min") ||
                            filter.containsKey("cur_bid_max"))) {
                // No price or bid bound is set, so every type with at least one match is kept.
                filteredRequestTypes = items.filter { countBids(it) > 0 }
            } else {
                // Once any start-price or current-bid bound is present, code 2 is excluded even if
                // it has matches.
                filteredRequestTypes =
                        items.filter { (it as FMRequestType).code != 2 && countBids(it) > 0 }
            }

            localList.addAll(filteredRequestTypes)
        }
        // Only the first code-1 entry is renamed, and only if that type survived the filtering
        // above. The name is set on the object obtained from the DAO, not on a copy.
        val forwardReqs = localList.firstOrNull { (it as FMRequestType).code == 1 }
        forwardReqs?.name = Translations.translate(
                "missingKey", "Тендеры")
        return localList.toTypedArray()
    }

    /**
     * Counts the rows a column would show. Code 1 counts tenders with no type restriction, and
     * other codes count requests of that type's guid. Bundle.getLong and getBoolean return 0 and
     * false for absent keys, so unset bounds reach the DAO as 0 and an unset "takePart" as false.
     */
    protected fun countBids(status: FMBase): Int =
            if ((status as FMRequestType).code == 1) {
                App.db.tenderDao().getTendersCount(
                        number = getLikeString("number", true), timeout = filter.getLong("timeout"),
                        bidleader = filter.getBoolean("takePart"),
                        orderStartBid = filter.getLong("bid_start_min"),
                        orderEndBid = filter.getLong("bid_start_max"),
                        lotOrderStartBid = filter.getLong("bid_end_min"),
                        lotOrderEndBid = filter.getLong("bid_end_max"),
                        loadingPlace = getLikeString("loading_place"),
                        unloadingPlace = getLikeString("unloading_place"),
                        bidStartMin = filter.getLong("start_price_min"),
                        bidStartMax = filter.getLong("start_price_max"),
                        curBidMin = filter.getLong("cur_bid_min"),
                        curBidMax = filter.getLong("cur_bid_max")
                )
            } else {
                // These arguments must stay identical to the getBiddingRequests call below, or a
                // column could be kept with a count that its list does not show.
                App.db.requestDao().getBiddingRequestsCount(
                        requestType = status.guid,
                        number = getLikeString("number", true), timeout = filter.getLong("timeout"),
                        bidleader = filter.getBoolean("takePart"),
                        orderStartBid = filter.getLong("bid_start_min"),
                        orderEndBid = filter.getLong("bid_start_max"),
                        lotOrderStartBid = filter.getLong("bid_end_min"),
                        lotOrderEndBid = filter.getLong("bid_end_max"),
                        loadingPlace = getLikeString("loading_place"),
                        unloadingPlace = getLikeString("unloading_place"),
                        bidStartMin = filter.getLong("start_price_min"),
                        bidStartMax = filter.getLong("start_price_max"),
                        curBidMin = filter.getLong("cur_bid_min"),
                        curBidMax = filter.getLong("cur_bid_max")
                )
            }


    /**
     * The cast only changes the element type parameter, which is erased at runtime, so the DAO's
     * items must really be FMBaseKanbanItem subtypes.
     */
    @Suppress("UNCHECKED_CAST")
    fun createPagedList(status: FMBase): LiveData<PagedList<FMBaseKanbanItem>> {
        // The same code-1 split as countBids decides whether this column is fed by tenders or by
        // requests of this type.
        val dataSource = if ((status as FMRequestType).code == 1) {
            App.db.tenderDao().getTenders(
                    number = getLikeString("number", true), timeout = filter.getLong("timeout"),
                    bidleader = filter.getBoolean("takePart"),
                    orderStartBid = filter.getLong("bid_start_min"),
                    orderEndBid = filter.getLong("bid_start_max"),
                    lotOrderStartBid = filter.getLong("bid_end_min"),
                    lotOrderEndBid = filter.getLong("bid_end_max"),
                    loadingPlace = getLikeString("loading_place"),
                    unloadingPlace = getLikeString("unloading_place"),
                    bidStartMin = filter.getLong("start_price_min"),
                    bidStartMax = filter.getLong("start_price_max"),
                    curBidMin = filter.getLong("cur_bid_min"),
                    curBidMax = filter.getLong("cur_bid_max"))

        } else {
            App.db.requestDao().getBiddingRequests(
                    requestType = status.guid,
                    number = getLikeString("number", true), timeout = filter.getLong("timeout"),
                    bidleader = filter.getBoolean("takePart"),
                    orderStartBid = filter.getLong("bid_start_min"),
                    orderEndBid = filter.getLong("bid_start_max"),
                    lotOrderStartBid = filter.getLong("bid_end_min"),
                    lotOrderEndBid = filter.getLong("bid_end_max"),
                    loadingPlace = getLikeString("loading_place"),
                    unloadingPlace = getLikeString("unloading_place"),
                    bidStartMin = filter.getLong("start_price_min"),
                    bidStartMax = filter.getLong("start_price_max"),
                    curBidMin = filter.getLong("cur_bid_min"),
                    curBidMax = filter.getLong("cur_bid_max")
            )
        }

        // Uses createPagedListConfig rather than config directly, so a subclass override of the
        // config also applies here.
        return LivePagedListBuilder(dataSource, createPagedListConfig())
                .build() as LiveData<PagedList<FMBaseKanbanItem>>
    }
}
