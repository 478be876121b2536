/*
 * Extends a tender with its bids, status, typical transport and currency, and derives auction
 * results for the current user from them. reloadFields fills these from the app database, loading
 * all bids and at most one item for each other relation, which firstOrNull accessors then read.
 * The lot ends stockLotTimeCount minutes after stockStartTime. Bid and win checks compare contact
 * IDs with App.userId. The class also supplies two unloading points and the card binder that shows
 * the tender.
 */
package com.wellator.transport.database.model.relations

import android.content.Context
import android.util.ArrayMap
import android.view.View
import com.wellator.transport.App
import com.wellator.transport.minutesToMillis
import com.wellator.transport.activity.bidding2.KanbanItemBinder
import com.wellator.transport.activity.bidding2.TenderItemCard
import com.wellator.transport.database.model.FMCurrency
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.FMTenderBet
import com.wellator.transport.database.model.FMTenderStatus
import com.wellator.transport.database.model.FMTypicalTransport
import com.wellator.transport.database.model.FMUnloadingPoint
import java.util.Date

class FMTenderRelation: FMTender() {
    var betList: List<FMTenderBet> = ArrayList()
    var tenderStatusesList: List<FMTenderStatus> = ArrayList()
    var typedTransportList: List<FMTypicalTransport> = ArrayList()
    var currencies: List<FMCurrency> = ArrayList()

    /**
     * Equality adds only the bid list to the parent's comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is FMTenderRelation) return false
        return other.betList == betList
    }

    // Latest bid of the current user, or -1 if there is none
    override val myBid: Double get() {
        if(betList.isEmpty()) return -1.0
        val my = betList.filter { it.contactID == App.userId }
        if(my.isEmpty()) return -1.0
        // sortedBy is stable, so when several bids share a betDateTime, the one listed later wins.
        return my.sortedBy { it.betDateTime }.last().bet
    }
    fun getCurrency() = currencies.firstOrNull()
    /**
     * Counts distinct contact IDs among the bids: bids from users A, A and B give 2.
     */
    fun getParticipantsCount(): Int{
        val hash = ArrayMap<String, Long?>()
        betList.forEach {
            hash[it.contactID] = it.guid
        }
        return hash.size
    }

    /**
     * Returns exactly two points, loading place first and then direction, each tagged with the
     * fixed request ID "tenders".
     */
    override fun getUnloadingPoints(): Array<FMUnloadingPoint> {
        val res = ArrayList<FMUnloadingPoint>()
        res.add(FMUnloadingPoint().apply {
            this.place = loadingPlace
            this.requestID = "tenders"
        })
        res.add(FMUnloadingPoint().apply {
            this.place = direction
            this.requestID = "tenders"
        })
        return res.toTypedArray()
    }
    /**
     * Looks up each relation by the tender's own ID fields; a missing status, transport or
     * currency leaves its list empty, and the bid list is replaced as a whole.
     */
    fun reloadFields(){
        val tt = App.database.typicalTransportDao().findByGuid(typedTransportID)
        val ts = App.database.tenderStatusDao().getByGuid(statusID)
        val crs = App.database.currencyDao().findByGuid(currencyID)
        betList = App.database.tenderBetDao().getAllById(guid)
        tenderStatusesList = if(ts != null) arrayListOf(ts) else ArrayList()
        typedTransportList = if(tt != null) arrayListOf(tt) else ArrayList()
        currencies = if(crs != null) arrayListOf(crs) else ArrayList()
    }

    override val isTimeEnded: Boolean get() {
        // Example: a start of 1,000,000 ms and 30 minutes give an end of 2,800,000 ms, and the lot
        // counts as ended from that instant on.
        return Date().time >= stockStartTime + stockLotTimeCount.minutesToMillis()
    }

    override val endTime get() = stockStartTime + stockLotTimeCount.minutesToMillis()
    override val endLotTime get() = endTime

    fun getTenderStatus() = tenderStatusesList.firstOrNull()

    fun getTypicalTransport() = typedTransportList.firstOrNull()

    fun isWin(): Boolean {
        // The winner is the earliest bid exactly equal to winnerPrice; with no matching bid, the
        // result is false unless App.userId is null.
        val win = betList.sortedBy { it.betDateTime }.firstOrNull { it.bet == winnerPrice }
        return win?.contactID == App.userId
    }

    /**
     * Returns the kanban card binder that renders this tender.
     */
    override fun initViewBuilder(context: Context, rippleSizeView: View): KanbanItemBinder<*> {
        return TenderItemCard(this, context, rippleSizeView)
    }
}
