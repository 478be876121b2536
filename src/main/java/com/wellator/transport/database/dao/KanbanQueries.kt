/*
 * Adapters that let the kanban screens query the tender and request DAOs with a short list of
 * filter arguments, while the adapters fill in the remaining query parameters. The first four
 * functions go through the DAOs' default-argument helpers, where a bit mask picks which leading
 * parameters take their declared defaults. The other nine form three groups, one per kind of
 * request column. Each group offers a one-shot count, a paged list factory and an observable count
 * over the same filters. The count and the list should get identical filter values, or they
 * describe different sets of rows.
 */
package com.wellator.transport.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.wellator.transport.App
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import java.util.Date

// The kanban lists call the DAO queries with named filter arguments, which Java interfaces can't take.
// Time, company, factories and test flag take the defaults of the DefaultImpls helpers.

@Suppress("UNCHECKED_CAST")
fun TenderDao.getTenders(number: String, timeout: Long, bidleader: Boolean, orderStartBid: Long, orderEndBid: Long,
                         lotOrderStartBid: Long, lotOrderEndBid: Long, loadingPlace: String, unloadingPlace: String,
                         bidStartMin: Long, bidStartMax: Long, curBidMin: Long, curBidMax: Long): DataSource.Factory<Int, FMTenderRelation> =
    TenderDao.TenderDaoDefaults.`getTenders$default`(this, 0L, null, null, false, number, timeout, bidleader, orderStartBid,
        orderEndBid, lotOrderStartBid, lotOrderEndBid, loadingPlace, unloadingPlace, bidStartMin, bidStartMax, curBidMin, curBidMax,
        0xF, null) as DataSource.Factory<Int, FMTenderRelation>

/**
 * Counts the rows getTenders pages through, with the same arguments and the same mask. 0xF is
 * binary 1111, so bits 0 to 3 mark the four slots right after the receiver (the 0L, the two nulls
 * and false) as taking their declared defaults, and those placeholder values are not used. The
 * trailing null fills the helper's last slot.
 */
fun TenderDao.getTendersCount(number: String, timeout: Long, bidleader: Boolean, orderStartBid: Long, orderEndBid: Long,
                              lotOrderStartBid: Long, lotOrderEndBid: Long, loadingPlace: String, unloadingPlace: String,
                              bidStartMin: Long, bidStartMax: Long, curBidMin: Long, curBidMax: Long): Int =
    TenderDao.TenderDaoDefaults.`getTendersCount$default`(this, 0L, null, null, false, number, timeout, bidleader, orderStartBid,
        orderEndBid, lotOrderStartBid, lotOrderEndBid, loadingPlace, unloadingPlace, bidStartMin, bidStartMax, curBidMin, curBidMax,
        0xF, null)

/**
 * Same pattern for request bidding lists, but requestType sits in slot 0 and is passed through as
 * given. 0x1E is binary 11110, so bit 0 stays clear and bits 1 to 4 default the four placeholders
 * after it. The result is cast to the paged factory type, hence the unchecked suppression.
 */
@Suppress("UNCHECKED_CAST")
fun FMRequestDao.getBiddingRequests(requestType: String, number: String, timeout: Long, bidleader: Boolean, orderStartBid: Long,
                                    orderEndBid: Long, lotOrderStartBid: Long, lotOrderEndBid: Long, loadingPlace: String,
                                    unloadingPlace: String, bidStartMin: Long, bidStartMax: Long, curBidMin: Long,
                                    curBidMax: Long): DataSource.Factory<Int, FMRequestRelation> =
    FMRequestDao.DefaultImpls.`getBiddingRequests$default`(this, requestType, 0L, null, null, false, number, timeout, bidleader,
        orderStartBid, orderEndBid, lotOrderStartBid, lotOrderEndBid, loadingPlace, unloadingPlace, bidStartMin, bidStartMax,
        curBidMin, curBidMax, 0x1E, null) as DataSource.Factory<Int, FMRequestRelation>

/**
 * Count counterpart of getBiddingRequests with the identical mask 0x1E, so both apply the same
 * defaulted filters.
 */
fun FMRequestDao.getBiddingRequestsCount(requestType: String, number: String, timeout: Long, bidleader: Boolean, orderStartBid: Long,
                                         orderEndBid: Long, lotOrderStartBid: Long, lotOrderEndBid: Long, loadingPlace: String,
                                         unloadingPlace: String, bidStartMin: Long, bidStartMax: Long, curBidMin: Long,
                                         curBidMax: Long): Int =
    FMRequestDao.DefaultImpls.`getBiddingRequestsCount$default`(this, requestType, 0L, null, null, false, number, timeout, bidleader,
        orderStartBid, orderEndBid, lotOrderStartBid, lotOrderEndBid, loadingPlace, unloadingPlace, bidStartMin, bidStartMax,
        curBidMin, curBidMax, 0x1E, null)

// Request kanban columns: 1, 3 = appointed (optionally with a driver), 2 = free, others = with a transport.

fun FMRequestDao.countWithDriver(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                 shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long,
                                 withDriver: Boolean, transport: String, driver: String): Int =
    getAppointedOrProgressStatusRequestsCount(status, Date().time, App.accountId, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax, withDriver, transport, driver)

/**
 * Paged list for the appointed column. Like countWithDriver, it adds Date().time, App.accountId
 * and false, and forwards withDriver, transport and driver unchanged. Each call reads the clock
 * afresh, so a count and a list taken a moment apart can carry different time values.
 */
fun FMRequestDao.pagedWithDriver(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                 shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long,
                                 withDriver: Boolean, transport: String, driver: String): DataSource.Factory<Int, FMRequestRelationEasy> =
    getAppointedOrProgressStatusRequests(status, Date().time, App.accountId, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax, withDriver, transport, driver)

/**
 * The time value is read once, when this function is called, and stays in the query that backs the
 * returned LiveData for as long as it is observed.
 */
fun FMRequestDao.observeCountWithDriver(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                        shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long,
                                        withDriver: Boolean, transport: String, driver: String): LiveData<Int> =
    getAppointedOrProgressStatusRequestsCountLive(status, Date().time, App.accountId, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax, withDriver, transport, driver)

/**
 * Free column: these queries take App.statuses where the appointed ones take App.accountId, and
 * they have no withDriver, transport or driver filters.
 */
fun FMRequestDao.countWithoutTransport(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                       shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long): Int =
    getFreeRequestsCount(status, Date().time, App.statuses, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax)

/**
 * Paged list over the same free-request filters as countWithoutTransport.
 */
fun FMRequestDao.pagedWithoutTransport(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                       shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long,
                                       shippingEndMax: Long): DataSource.Factory<Int, FMRequestRelationEasy> =
    getFreeRequests(status, Date().time, App.statuses, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax)

/**
 * Live count for the free column; as in observeCountWithDriver, the time is fixed at the call.
 */
fun FMRequestDao.observeCountWithoutTransport(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                              shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long,
                                              shippingEndMax: Long): LiveData<Int> =
    getFreeRequestsCountLive(status, Date().time, App.statuses, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax)

/**
 * Column with a transport: no current time is passed, so these results don't depend on when the
 * call is made. App.accountId and false are still filled in.
 */
fun FMRequestDao.countWithTransport(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                    shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long,
                                    transport: String, driver: String): Int =
    getLastRequestsCount(status, App.accountId, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax, transport, driver)

/**
 * Paged list matching the filters of countWithTransport.
 */
fun FMRequestDao.pagedWithTransport(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                    shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long,
                                    transport: String, driver: String): DataSource.Factory<Int, FMRequestRelationEasy> =
    getLastRequests(status, App.accountId, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax, transport, driver)

/**
 * Observable count matching pagedWithTransport; as a Room LiveData query it emits again when the
 * underlying tables change.
 */
fun FMRequestDao.observeCountWithTransport(status: String, number: String, loadingPlace: String, unloadingPlace: String,
                                           shippingStartMin: Long, shippingStartMax: Long, shippingEndMin: Long, shippingEndMax: Long,
                                           transport: String, driver: String): LiveData<Int> =
    getLastRequestsCountLive(status, App.accountId, false, number, loadingPlace, unloadingPlace,
        shippingStartMin, shippingStartMax, shippingEndMin, shippingEndMax, transport, driver)
