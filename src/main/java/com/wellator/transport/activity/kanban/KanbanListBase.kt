/*
 * Base for kanban list view models that reload their items whenever the filter bundle from
 * FilterViewModel changes. observeItems attaches the caller's observer to itemsLiveData. On each
 * bundle change it fills the danger class cache if that cache is empty, calls the subclass's
 * loadItems on a background thread, stores the result in items, and publishes it on the UI thread.
 * The companion holds one danger class array for all subclasses and resolves an item's danger
 * class guids against it. Subclasses supply loadItems and a per-item count LiveData, and may
 * replace the paging configuration.
 */
package com.wellator.transport.activity.kanban

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMDangerClass
import com.wellator.transport.database.model.FMHaul
import com.wellator.transport.permission.FilterViewModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

abstract class KanbanListBase<T>(enabled: Boolean) : FilterViewModel(enabled) {

    companion object DangerClassMapper {
        /**
         * Stays null until loadDangerClassesIfEmpty runs, and is shared by every subclass
         * instance.
         */
        private var dangerClasses: Array<FMDangerClass>? = null

        /**
         * Keeps the order of the entity's guids and drops any guid with no cached class. For
         * example, guids [a, x] with only a cached give [a]. Before the cache loads, the result is
         * always empty.
         */
        fun map(entity: FMBaseKanbanItem): Array<FMDangerClass> {
            if (entity.dangerClasses.isEmpty()) {
                return arrayOf()
            }
            val list = arrayListOf<FMDangerClass>()
            for (id in entity.dangerClasses) {
                dangerClasses?.find { it.guid == id }?.let {
                    list.add(it)
                }
            }
            return list.toTypedArray()
        }

        /**
         * Resolves a haul's guids the same way map does.
         */
        fun getDangerClasses(entity: FMHaul): Array<FMDangerClass> {
            if (entity.dangerClasses.isEmpty()) {
                return arrayOf()
            }
            val list = arrayListOf<FMDangerClass>()
            for (id in entity.dangerClasses) {
                dangerClasses?.find { it.guid == id }?.let {
                    list.add(it)
                }
            }
            return list.toTypedArray()
        }

        fun loadDangerClassesIfEmpty() {
            // Reloads when the array is null or empty, so an empty table is queried again on every
            // bundle change.
            if (dangerClasses == null || dangerClasses!!.isEmpty()) {
                dangerClasses = App.database.dangerClassDao().getAll()
            }
        }

    }


    /**
     * Built once per instance on first use: pages of 5, an initial load of 5, the next page
     * fetched within 1 item of the end, and no null placeholders.
     */
    private val pagedListConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
                .setPageSize(5)
                .setInitialLoadSizeHint(5)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .build()
    }


    var items = arrayOf<FMBase>()
    protected val itemsLiveData = MutableLiveData<Array<FMBase>>()


    fun observeItems(ctx: Context, owner: LifecycleOwner, observer: Observer<Array<FMBase>>) {
        itemsLiveData.observe(owner, observer)
        bundleLiveData.observe(owner, object : Observer<Bundle> {

            override fun onChanged(_arguments: Bundle?) {
                // The cache is filled before loadItems runs. items is assigned off the UI thread,
                // and observers see the new array only through setValue on the UI thread.
                this@KanbanListBase.doAsync {
                    loadDangerClassesIfEmpty()
                    items = loadItems(ctx)
                    uiThread {
                        itemsLiveData.setValue(items)
                    }
                }
            }
        })
    }


    /**
     * Subclasses can override this to page with another configuration.
     */
    protected open fun createPagedListConfig(): PagedList.Config {
        return pagedListConfig
    }

    // ViewPagerFragment's names for observeItems and observeCount
    fun observeStatuses(ctx: Context, owner: LifecycleOwner, observer: Observer<Array<FMBase>>) = observeItems(ctx, owner, observer)

    fun observeFilterCount(owner: LifecycleOwner, observer: Observer<Int?>) = observeCount(owner, observer)

    // The LIKE pattern of a text filter (KanbanRequestList)
    protected fun filterText(key: String, uppercase: Boolean? = null) = getLikeString(key, uppercase)


    abstract fun observeCountFor(item: FMBase): LiveData<Int>

    /**
     * Called on a background thread for each bundle change; its result replaces items.
     */
    protected abstract fun loadItems(ctx: Context): Array<FMBase>


}
