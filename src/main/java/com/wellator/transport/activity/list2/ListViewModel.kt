/*
 * Supplies paged lists of database records for one section, picking the DAO query by the section
 * string and reading filter values from the base class. Page sizes follow multiSelect. The private
 * extensions at the end give the Java DAO calls named parameters and add App-level collections.
 */
package com.wellator.transport.activity.list2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.wellator.transport.App
import com.wellator.transport.database.dao.ContractDao
import com.wellator.transport.database.dao.DriverDao
import com.wellator.transport.database.dao.TransportDao
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.permission.FilterViewModel

class ListViewModel(
    private val section: String,
    multiSelect: Boolean
) : FilterViewModel(multiSelect) {

    /**
     * Page size, prefetch distance and initial load are 20, 20 and 60 when multiSelect is true,
     * and 4, 4 and 12 when it is false, because 3 * multiplies the whole if result. Placeholders
     * are off, so the list holds only loaded rows.
     */
    private val pagingConfig: PagedList.Config by lazy {
        PagedList.Config
            .Builder()
            .apply {
                setPageSize(if (multiSelect) 20 else 4)
                setInitialLoadSizeHint(3 * if (multiSelect) 20 else 4)
                setPrefetchDistance(if (multiSelect) 20 else 4)
                setEnablePlaceholders(false)
            }
            .build()
    }

    private val pagedLiveData: LiveData<PagedList<FMBase>> by lazy {
        // Each bundleLiveData emission builds a new factory and LivePagedListBuilder. Observers
        // then switch to a fresh list, and the filter values are read at that moment.
        Transformations.switchMap(bundleLiveData) {
            LivePagedListBuilder(createDataSourceFactory(), pagingConfig)
                .build()
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<PagedList<FMBase>>) =
        pagedLiveData.observe(owner, observer)

    private fun createDataSourceFactory(): DataSource.Factory<Int, FMBase> {
        // Missing filter keys fall back to "", or to "all" for the availability key. Any section
        // name not matched below, including an unknown one, gets the contract query.
        return when (section) {
            "driver" -> {
                App.database.driverDao().getDriversByFilter(
                    guid = filter.getString("object_guid", ""),
                    text = getLikeString("filter", false),
                    avail = filter.getString("availibility", "all")
                )
            }
            "sectionEmployee" -> {
                App.database.presenceDao().getAllLive(
                    type = filter.getString("type", ""),
                    text = getLikeString("filter", false),
                    avail = filter.getString("availibility", "all")
                )
            }
            "contragent" -> {
                // This branch ignores the filter and passes App.contragents.
                App.database.contragentDao().getAll(App.contragents)
            }
            "transport" -> {
                App.database.transportDao().getTransportsFiltered(
                    guid = getLikeString("filter", false),
                    avail = filter.getString("availibility", "all")
                )
            }
            else -> {
                App.database.contractDao().getAllFiltered(
                    guid = filter.getString("contragent", ""),
                    buyer = filter.getString("factory", "")
                )
            }
        } as DataSource.Factory<Int, FMBase>
    }
}

// The DAOs are Java interfaces: these give the calls above their named parameters
private fun DriverDao.getDriversByFilter(guid: String, text: String, avail: String) = getAll(guid, text, avail)
/**
 * The caller's guid here is the LIKE string built from "filter", and App.transportGuids is added
 * as the third argument.
 */
private fun TransportDao.getTransportsFiltered(guid: String, avail: String) = getAll(guid, avail, App.transportGuids)
/**
 * App.contracts goes first, ahead of the contragent and factory values.
 */
private fun ContractDao.getAllFiltered(guid: String, buyer: String) = getAll(App.contracts, guid, buyer)
