/*
 * Shows the detail screen for one bidding request inside the kanban detail framework.
 * BaseKanbanFragment drives the flow: it takes its loader from the activity-scoped
 * RequestSelection model, then calls back into createExtraViews and bindItemDetails for the
 * current item. Binding starts the lot countdown and delegates the card, participant count and bet
 * button to the item's BiddingViewBuilder. Button events go to the base class first, and
 * afterwards the bet field is cleared once a bet is placed.
 */
package com.wellator.transport.activity.kanban.tender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.kanban.KanbanLoader
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestSelection
import com.wellator.transport.activity.kanban.viewBuilder.BiddingViewBuilder
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.view.AnalogTimer
import com.wellator.transport.view.FieldTitleBtnView
import org.jetbrains.anko.doAsync

class BiddingDetailsFragment : BaseKanbanFragment<FMRequestRelation>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this RequestSelection
     * instance. The `!!` throws if this is first read while the fragment is detached.
     */
    private val viewModel: RequestSelection by lazy {
        ViewModelProviders.of(activity!!)[RequestSelection::class.java]
    }

    /**
     * The timer is stopped before every start, so a rebind does not leave an earlier countdown
     * running alongside the new one.
     */
    private fun startTimer(timer: AnalogTimer, date: Long, orderGuid: String) {
        timer.stop()
        timer.start(date) {
            // The callback given to the timer deletes the order row by guid on a background thread
            // through Anko's doAsync, keeping the database write off the main thread.
            doAsync {
                App.db.requestDao().deleteById(orderGuid)
            }
        }
    }

    override fun createViewModel(): KanbanLoader<FMRequestRelation> {
        return viewModel
    }

    /**
     * Picks the title key from the current item: a myBid of 5 gives the MY title, while 0 or less
     * gives the ALL title.
     */
    override fun getBaseModel(): FMBase {
        val baseModel = FMBase()
        baseModel.guid =
                if (item.myBid > 0) "ORDER_MONITOR_LIST_TITLE_BIDDING_MY"
                else "ORDER_MONITOR_LIST_TITLE_BIDDING_ALL"
        return baseModel
    }

    /**
     * The appeals button is always added first, and it opens AppealsFragment for this request's
     * guid under the "orders" kind.
     */
    override fun createExtraViews(item: FMBaseKanbanItem): ArrayList<View> {
        val extraViews = arrayListOf<View>()
        val actionDialog = createActionBarButton(4).also {
            it.setOnClickListener { _ ->
                baseActivity.showFragment(
                        AppealsFragment.factory.create("orders", item.guid))
            }
        }
        extraViews.add(actionDialog)

        // Throws ClassCastException if the base passes anything other than an
        // FMRequestRelationEasy.
        val easyItem = item as FMRequestRelationEasy
        val order_status: Int = easyItem.orderStatus.code
        // The drivers button appears only for status codes 1 to 3 with at least one interested
        // driver, so status 4, or status 2 with an empty list, shows the appeals button alone.
        if (order_status in 1..3 && !easyItem.interestedDrivers.isEmpty()) {
            extraViews.add(getInterestDriversButton(easyItem,
                    onDriverSelected = { null }))
        }

        return extraViews
    }




    override fun bindItemDetails(item: FMBaseKanbanItem) {
        // The cast fails fast if the item is not an FMRequestRelationEasy.
        val item1: FMBaseRequestRelation = item as FMRequestRelationEasy
        val timeView = requireView().findViewById<AnalogTimer>(ViewIds.analogTimer)
        // The countdown runs to the lot's end time, and orderGuid comes from the base fragment and
        // identifies the row to delete.
        startTimer(timeView, item.endLotTime, orderGuid)
        val card = requireView().findViewById<CardView>(ViewIds.viewBubbleSize)

        // If the item no longer yields a BiddingViewBuilder, binding stops here, leaving the buy
        // button, participant count and bet field as they were.
        val card1 = item.getViewBuilder(context!!, card) as? BiddingViewBuilder ?: return // bought: no longer a lot
        card1.setupButton(
                requireView().findViewById(R.id.buttonBuyNow),
                requireView().findViewById(R.id.frameBubble),
                null, this
        )

        val numberOfBets = requireView().findViewById<TextView>(ViewIds.textMembersCount)
        card1.initParticipantsCount(numberOfBets)

        // Only order type code 3 gets a live bet field wired to this fragment as callback; every
        // other type has the field hidden.
        if (item1.orderType.code == 3) {
            val betCard = requireView().findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn)
            val creditApplyCard = requireView().findViewById<FrameLayout>(ViewIds.frameBubble)
            card1.initBetButton(
                    betView = betCard,
                    bubbleView = creditApplyCard,
                    tipView = null,
                    callback = this
            )
        } else {
            requireView().findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn).visibility = View.GONE
        }
    }

    override fun onPostBind(item: FMRequestRelation) {
    }

    /**
     * The base class handles the click first. Clearing afterwards only resets the input once the
     * bet action has been handed on.
     */
    override fun onButtonClick(buttonType: String, bundle: Bundle?) {
        super.onButtonClick(buttonType, bundle)
        if (buttonType == "buttonPlaceBet") {
            requireView().findViewById<FieldTitleBtnView>(ViewIds.fieldTitleBtn).clearField()
        }
    }

    /**
     * Chooses the tablet layout whenever the screen is not in portrait orientation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(if (!isPortrait()) R.layout.fragment_bidding_details_tablet
            else R.layout.fragment_bidding_details, container, false)

}
