/*
 * Shows the detail screen for one tender inside the kanban detail framework. Its loader is the
 * activity-scoped TenderRelationObserver, and BaseKanbanFragment calls createExtraViews,
 * bindItemDetails and setupShippingPoints for the current item. Binding starts the countdown to
 * the tender's end time and hands the card's parts to the item's TenderViewBuilder: participants,
 * bet button, transport, delivery period, tent and danger classes. The rest of the flow mirrors
 * BiddingDetailsFragment.
 */
package com.wellator.transport.activity.kanban.tender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.kanban.KanbanListBase
import com.wellator.transport.activity.kanban.KanbanLoader
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.viewBuilder.TenderViewBuilder
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.view.AnalogTimer
import com.wellator.transport.view.FieldTitleBtnView
import org.jetbrains.anko.doAsync

class TenderDetailsFragment : BaseKanbanFragment<FMTenderRelation>() {

    /**
     * Activity-scoped, so fragments of the same activity share this observer. The `!!` throws if
     * this is first read while detached.
     */
    private val viewModel: TenderRelationObserver by lazy {
        ViewModelProviders.of(activity!!)[TenderRelationObserver::class.java]
    }

    /**
     * Stops any running countdown before starting the new one. The expiry callback does its
     * database delete on a background thread.
     */
    private fun startTimer(timer: AnalogTimer, time: Long, orderGuid: String) {
        timer.stop()
        timer.start(time) {
            doAsync {
                App.db.requestDao().deleteById(orderGuid)
            }
        }
    }

    override fun createViewModel(): KanbanLoader<FMTenderRelation> {
        return viewModel
    }

    /**
     * Title key follows the current item's myBid, positive meaning MY and anything else meaning
     * ALL.
     */
    override fun getBaseModel(): FMBase {
        val baseModel = FMBase()
        baseModel.guid =
                if (item.myBid > 0) "ORDER_MONITOR_LIST_TITLE_BIDDING_MY"
                else "ORDER_MONITOR_LIST_TITLE_BIDDING_ALL"
        return baseModel
    }

    /**
     * A tender gets only the appeals button, which opens AppealsFragment for its guid under the
     * "tenders" kind.
     */
    override fun createExtraViews(item: FMBaseKanbanItem): ArrayList<View> {
        return arrayListOf(createActionBarButton(4).also {
            it.setOnClickListener { _ ->
                baseActivity.showFragment(
                        AppealsFragment.factory.create("tenders", item.guid))
            }
        })
    }

    override fun bindItemDetails(item: FMBaseKanbanItem) {
        val timer = requireView().findViewById<AnalogTimer>(ViewIds.analogTimer)
        // Counts down to item.endTime; the bidding screen uses the lot end time for the same
        // purpose.
        startTimer(timer, item.endTime, orderGuid)

        val card = requireView().findViewById<CardView>(ViewIds.viewBubbleSize)

        // A hard cast, unlike the bidding screen: an item whose builder is not a TenderViewBuilder
        // throws here instead of skipping the binding.
        val card1 = item.getViewBuilder(context!!, card) as TenderViewBuilder

        val numberOfBets = requireView().findViewById<TextView>(ViewIds.textMembersCount)
        card1.initParticipantsCount(numberOfBets)


        // The bet field is always wired for tenders; no order-type check hides it.
        card1.initBetButton(
                betView = requireView().findViewById(R.id.fieldTitleBtn),
                bubbleView = requireView().findViewById(R.id.frameBubble),
                tipView = null,
                callback = this
        )

        // Tent details are left out of the transport line because initTentInfo below writes them
        // to their own view.
        card1.initTransportInfo(
                textView = requireView().findViewById(R.id.textTransportKind),
                showTent = false
        )

        card1.bindDeliveryPeriod(
                requireView().findViewById(R.id.textShippingCount)
        )


        card1.initTentInfo(
                tentView = requireView().findViewById(R.id.textTentInfo)
        )

        // The danger-class list is derived from the item by KanbanListBase.DangerClassMapper, not
        // read from the view builder.
        card1.initDangerClasses(
                container = requireView().findViewById(R.id.linearDangerClasses),
                dangerClasses = KanbanListBase.DangerClassMapper.map(item)
        )
    }

    /**
     * Overrides the base shipping-point binding. Typing the cast as FMTender gives access to
     * direction, which fills the unloading line instead of a place name.
     */
    override fun setupShippingPoints(item: FMBaseKanbanItem) {
        val item1: FMTender = item as FMTenderRelation
        requireView().findViewById<TextView>(ViewIds.textLoadingPointInfo)
                .apply {
                    text = item.loadingPlace
                }

        requireView().findViewById<TextView>(ViewIds.textUnloadingPointInfo)
                .apply {
                    text = item1.direction
                }
    }


    override fun onPostBind(item: FMTenderRelation) {
    }


    /**
     * Lets the base class handle the click first, then empties the bet input after a bet is
     * placed.
     */
    override fun onButtonClick(buttonType: String, bundle: Bundle?) {
        super.onButtonClick(buttonType, bundle)
        if (buttonType == "buttonPlaceBet") {
            requireView().findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn).clearField()
        }
    }

    /**
     * Any orientation other than portrait gets the tablet layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(if (!isPortrait())
                R.layout.fragment_tender_details_tablet else R.layout.fragment_tender_details, container, false)

}
