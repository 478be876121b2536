/*
 * Extends a request record with lists of related rows from the app database, and derives the
 * request's status, type, currency, driver, bids and deadlines from them. reloadFields fills every
 * list using the request's own IDs. Until it runs, the getters that read the first or last element
 * return defaults, null or -1.0. getUnloadingPoints merges shipPoints with servicesRelation into a
 * route that starts at the loading place. Deadline properties add a minute count to
 * stockStartTime, and the count is picked by order type when bidding and by status code otherwise.
 */
package com.wellator.transport.database.model.relations.easy

import android.util.ArrayMap
import com.wellator.transport.App
import com.wellator.transport.TransportUtils
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMCurrency
import com.wellator.transport.database.model.FMInterestedDriver
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestCargo
import com.wellator.transport.database.model.FMRequestServices
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.database.model.FMTenderBet
import com.wellator.transport.database.model.FMUnloadingPoint
import com.wellator.transport.database.model.relations.FMDriverRelation
import java.io.Serializable
import java.util.Date

abstract class FMBaseRequestRelation : FMRequest(), Serializable {

    var cargosList: List<FMRequestCargo> = ArrayList()
    var shipPoints: List<FMUnloadingPoint> = ArrayList()
    var servicesRelation: List<FMRequestServices> = ArrayList()
    var orderTypesList: List<FMRequestType> = ArrayList()
    var interestedDrivers: List<FMInterestedDriver> = ArrayList()
    var orderStatusesList: List<FMRequestStatus> = ArrayList()
    var currencies: List<FMCurrency> = ArrayList()
    var betList: List<FMTenderBet> = ArrayList()
    var driversList: List<FMDriverRelation> = ArrayList()

    /**
     * Equality requires super.equals plus identical shipPoints, interestedDrivers and betList;
     * cargosList, currencies, driversList and the other lists do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) {
            return false
        }

        if (other !is FMBaseRequestRelation) {
            return false
        }

        val request = other

        if (shipPoints != request.shipPoints) {
            return false
        }

        if (interestedDrivers != request.interestedDrivers) {
            return false
        }

        if (betList != request.betList) {
            return false
        }

        return true
    }

    /**
     * Falls back to a new FMRequestStatus when the list is empty, so callers such as endTime and
     * getNextStatus can read .code without a null check.
     */
    val orderStatus: FMRequestStatus
        get() = if (orderStatusesList.isNotEmpty()) orderStatusesList[0] else FMRequestStatus()


    open fun reloadFields() {
        val db = App.database

        // These lookups use the request's foreign IDs. A missing currency or driver leaves its
        // list empty, so getCurrency and getDriver then return null.
        val orderStatus = db.requestStatusDao().findByGuid(orderStatusID)
        val currency = db.currencyDao().findByGuid(currencyID)
        val driver = db.driverDao().getRelationById(carrierDriverID)

        // These lists are keyed by the request's own guid rather than a foreign ID.
        cargosList = db.requestCargoDao().getByObjectId(guid)
        shipPoints = db.cargoDao().getByRequest(guid)
        orderTypesList = listOf(db.requestTypeDao().findByGuid(orderTypeID))
        orderStatusesList = listOf(orderStatus)
        currencies = if (currency == null) emptyList() else listOf(currency)
        betList = db.tenderBetDao().getAllById(guid)
        driversList = if (driver == null) emptyList() else listOf(driver)
        servicesRelation = db.autoHaulDao().findByRequestId(guid)
    }


    /**
     * The base class has no timing data, so it answers null here and 0 below; subclasses override
     * both.
     */
    open fun getDriverTimingDateByKey(key: String): Long? {
        return null
    }

    open fun getDriverTimingRangeByKeys(key1: String, key2: String): Long {
        return 0
    }

    override fun getUnloadingPoints(): Array<FMUnloadingPoint> {
        val array: MutableList<FMUnloadingPoint> = ArrayList()

        // sortedBy returns a new list but holds the same point objects, so setting services below
        // also changes the entries in shipPoints.
        val points = shipPoints.sortedBy { it.time }

        for (point in points) {
            // Each point gets only the non-loading services whose serviceContragent equals that
            // point's client.
            val services = servicesRelation.filter { !it.isLoading && it.serviceContragent == point.client }
            point.services = services
        }
        array.addAll(points)

        // The loading place is prepended as the first point
        val loading = FMUnloadingPoint()
        loading.place = loadingPlace
        loading.time = loadingTime
        loading.clientContact = fromContact
        loading.clientContactPhone = fromContactPhone
        loading.services = servicesRelation.filter { it.isLoading }
        // Inserting at index 0 puts the loading place first. For example, ship points at times 10
        // and 5 give [loading, point@5, point@10].
        array.add(0, loading)

        return array.toTypedArray()
    }

    /**
     * Bidding requests compare orderTypeID instead of orderStatusID. A buffer that is not an
     * FMRequest is never reported as changed.
     */
    override fun isStatusChanged(buffer: FMBaseKanbanItem): Boolean {
        if (buffer !is FMRequest) {
            return false
        }
        val myStatus: String?
        val newStatus: String?
        if (isBidding) {
            myStatus = orderTypeID
            newStatus = buffer.orderTypeID
        } else {
            myStatus = orderStatusID
            newStatus = buffer.orderStatusID
        }
        return myStatus != newStatus
    }

    override fun isPointsChanged(buffer: FMBaseKanbanItem): Boolean {
        if (buffer !is FMRequest) {
            return false
        }

        // Extends the parent's point check with the carrier transport and cargo fields.
        return super.isPointsChanged(buffer)
                || carrierTransportID != buffer.carrierTransportID
                || buffer.cargos != cargos
                || buffer.cargoValue != cargoValue
                || buffer.cargoWeight != cargoWeight
                || buffer.dangerClasses != dangerClasses
    }


    fun getCurrency(): FMCurrency? {
        return if (currencies.isNotEmpty()) currencies[0] else null
    }

    fun getCurrentBet(): Double {
        // The last entry in betList's stored order counts as the current bet; with no bets, the
        // start price is used.
        return if (betList.isNotEmpty()) betList.last().bet else stockStartPrice
    }

    fun getBuyNowBet(): Double {
        // For example, a current bet of 1000 with a step of 50 gives 950.
        return getCurrentBet() - stockStepPrice
    }

    fun getDriver(): FMDriverRelation? {
        if (driversList.isNotEmpty()) {
            return driversList[0]
        }
        return null
    }

    // Kotlin screens read these as properties
    @get:JvmName("orderType") val orderType: FMRequestType get() = getOrderType()
    @get:JvmName("nextStatus") val nextStatus: Int? get() = getNextStatus()

    fun getOrderType(): FMRequestType {
        return if (orderTypesList.isNotEmpty()) orderTypesList[0] else FMRequestType()
    }

    private val isLotTimeEnded: Boolean
        get() {
            // The lot ends stockLotTimeCount minutes after stockStartTime, once converted through
            // TransportUtils.
            val endTime: Long = stockStartTime + TransportUtils.minutesToMillis(stockLotTimeCount)
            return Date().time >= endTime
        }

    override val endLotTime: Long get() {
        return stockStartTime + TransportUtils.minutesToMillis(stockLotTimeCount)
    }

    override val endTime: Long get() {
        if (isBidding) {
            return endLotTime
        }
        // Status codes 1 and 3 use deadlineTimeCount, code 2 uses stockFreeTimeCount, and any
        // other code yields 0.
        return when (orderStatus.code) {
            1 -> stockStartTime + TransportUtils.minutesToMillis(deadlineTimeCount)
            2 -> stockStartTime + TransportUtils.minutesToMillis(stockFreeTimeCount)
            3 -> stockStartTime + TransportUtils.minutesToMillis(deadlineTimeCount)
            else -> 0
        }
    }

    val isFree: Boolean
        get() = getOrderType().code == 2 || orderStatus.code == 2

    // Number of distinct contacts that placed bets
    val participantsCount: Int
        get() {
            // Later bets overwrite the entry for the same contactID, so bets from A, B and A give
            // a count of 2.
            val map = ArrayMap<String?, Long?>()
            for (bet in betList) {
                map[bet.contactID] = bet.guid
            }
            return map.size
        }

    override val myBid: Double
        get() {
            // -1.0 means no bid: the request is not bidding, has no bets, or has none from
            // App.userId.
            if (isBidding && betList.isNotEmpty()) {
                val myBets: Array<FMTenderBet> = betList.filter { it.contactID == App.userId }.toTypedArray()

                if (myBets.isEmpty()) {
                    return -1.0
                }
                if (myBets.size > 1) {
                    // Sorting by betDateTime makes last() the user's most recent bet.
                    myBets.sortBy { it.betDateTime }
                }
                return myBets.last().bet
            }
            return -1.0
        }

    val isLongClickGreenButton: Boolean
        get() {
            val code = orderStatus.code
            // False only for status codes 3, 4 and 5.
            return code < 3 || code > 5
        }

    override val isTimeEnded: Boolean
        get() {
            if (isBidding) {
                return isLotTimeEnded
            }
            val currentTime = Date().time
            // Codes 1–3 compare against endTime. Other codes set an end 100 ms in the future, so
            // the result is false for them.
            val endTime = when (orderStatus.code) {
                1 -> endTime
                2 -> endTime
                3 -> endTime
                else -> currentTime + 100
            }
            return currentTime >= endTime
        }

    fun getNextStatus(): Int? {
        // Maps the current status code to the next one: 1→3, 2→1, 3→4, 6→7; any other code has no
        // next status.
        return when (orderStatus.code) {
            1 -> 3
            2 -> 1
            6 -> 7
            3 -> 4
            else -> null
        }
    }

    val isBidding: Boolean
        get() {
            val code = getOrderType().code
            // True for order type codes 3 and 4.
            return 3 <= code && 4 >= code
        }

    val isNearest: Boolean
        get() {
            val code = orderStatus.code
            // True for status codes 4 and 5.
            return 4 <= code && 5 >= code
        }
}
