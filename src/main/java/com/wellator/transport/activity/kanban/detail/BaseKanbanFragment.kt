/*
 * Base for the details screens of a kanban item. onViewCreated has the subclass's KanbanLoader
 * observe the item, and each non-null emission runs bindItem, which stores the item, rebuilds the
 * action bar and calls the subclass hooks. onButtonClick sends bids and marks one as pending until
 * showResponse receives an answer. The companion chooses the concrete fragment from the item's
 * class and writes the guid, plus optional extras, into its arguments.
 */
package com.wellator.transport.activity.kanban.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.wellator.transport.R
import com.wellator.transport.activity.bidding2.ButtonCallback
import com.wellator.transport.activity.driver.OrderDriversFragment
import com.wellator.transport.activity.kanban.KanbanLoader
import com.wellator.transport.activity.kanban.dKanban.details.KanbanDetailsFragment
import com.wellator.transport.activity.kanban.dKanban.details.UnloadStatus
import com.wellator.transport.activity.kanban.tKanban.requestdetails.RequestDetailsFragment
import com.wellator.transport.activity.kanban.tender.BiddingDetailsFragment
import com.wellator.transport.activity.kanban.tender.TenderDetailsFragment
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams

// Details screen of one order, tender or lot; the item is loaded by the guid in "orders"
abstract class BaseKanbanFragment<T : FMBaseKanbanItem> : BaseFragment(), ButtonCallback {

    /**
     * Assigned only in bindItem; reading it before the first load throws, so code that may run
     * earlier has to check hasItem first.
     */
    lateinit var item: T
        private set

    /**
     * True from the moment onButtonClick sends a bid until showResponse handles the next answer.
     */
    private var bidPending = false

    /**
     * Falls back to an empty id when there are no arguments or no guid, and the loader is then
     * asked for that empty id.
     */
    val orderGuid: String
        get() = arguments?.getString("orders") ?: ""

    fun hasItem() = ::item.isInitialized

    fun isBidPending() = bidPending

    protected abstract fun createViewModel(): KanbanLoader<T>

    protected abstract fun getBaseModel(): FMBase

    protected abstract fun bindItemDetails(item: FMBaseKanbanItem)

    protected open fun setupShippingPoints(item: FMBaseKanbanItem) {}

    protected open fun onItemLoaded(item: T) {}

    protected open fun onPostBind(item: T) {}

    /**
     * Views placed in the action bar beside the title; the default adds none.
     */
    protected open fun createExtraViews(item: FMBaseKanbanItem): ArrayList<View> = arrayListOf()

    // Action bar button with the number of interested drivers; opens the drivers who answered the order
    fun getInterestDriversButton(item: FMRequestRelationEasy, onDriverSelected: () -> String?): View =
        createActionBarButton(10).apply {
            findViewById<Group>(R.id.badge).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textBadge).text = item.interestedDrivers.size.toString()
            // onDriverSelected runs when the button is tapped, not when it is created, so it
            // supplies the value current at the time of the tap.
            setOnClickListener { baseActivity.showFragment(OrderDriversFragment.newInstance(item.guid, onDriverSelected())) }
        }

    /**
     * Runs on every emission of the loader, so the action bar and details are rebuilt whenever the
     * stored item changes. The title is the base model's name, or the translation of its guid when
     * the name is empty. The hooks run in this order: details, shipping points, onItemLoaded,
     * onPostBind.
     */
    private fun bindItem(item: T) {
        this.item = item
        val base = getBaseModel()
        baseActivity.updateActionBar(ActionBarParams(
            if (base.name.isNotEmpty()) base.name else Translations.translate(base.guid),
            0, item.number, createExtraViews(item), 0, false))
        bindItemDetails(item)
        setupShippingPoints(item)
        onItemLoaded(item)
        onPostBind(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null
        // emission is ignored, and the last bound item stays.
        createViewModel().load(orderGuid, viewLifecycleOwner, Observer { it?.let { loaded -> bindItem(loaded) } })
    }

    /**
     * Only these two keys send a bid; any other key does nothing here unless a subclass overrides
     * the method. It reads item, so it must not run before the first load, and a missing bet is
     * sent as 0.
     */
    open fun onButtonClick(buttonType: String, bundle: Bundle?) {
        if (buttonType == "buttonPlaceBet" || buttonType == "buttonBuyNow") {
            bidPending = true
            responseViewModel.makeBid(item.isTender, item.guid, bundle?.getInt("bet") ?: 0, buttonType)
        }
    }

    /**
     * A confirmed dialog is handled as a button press, with the dialog's tag used as the button
     * type.
     */
    override fun onConfirm(tag: String, extras: Bundle?) {
        onButtonClick(tag, extras)
    }

    /**
     * A declined dialog shows its "error" text, or the fallback message, in an alert.
     */
    override fun onDecline(tag: String, extras: Bundle?) {
        baseActivity.showAlert(extras?.getString("error") ?: "Что-то пошло не так", "Ошибка")
    }

    /**
     * Clears the pending flag on any answer that reaches this screen, not only the answer to the
     * bid.
     */
    override fun showResponse(answer: SoapAnswer) {
        bidPending = false
        super.showResponse(answer)
    }

    companion object factory {
        fun newInstance(item: FMBaseKanbanItem): BaseKanbanFragment<*> {
            // Order of cases matters: FMTender and FMRequestDriverRelationEasy are matched before
            // the bidding check, and every other item, including a non-bidding
            // FMRequestRelationEasy, opens RequestDetailsFragment.
            val fragment: BaseKanbanFragment<*> = when {
                item is FMTender -> TenderDetailsFragment()
                item is FMRequestDriverRelationEasy -> KanbanDetailsFragment()
                item is FMRequestRelationEasy && item.isBidding -> BiddingDetailsFragment()
                else -> RequestDetailsFragment()
            }
            fragment.arguments = Bundle().apply { putString("orders", item.guid) }
            return fragment
        }

        fun create(item: FMBaseKanbanItem, objectID: String?) = newInstance(item).apply {
            // Written into the arguments that newInstance created; a null objectID is stored as
            // null.
            arguments?.putString("object_id", objectID)
        }

        // the driver's details screen opened at the given unloading stage
        fun createStatusFragment(item: FMBaseKanbanItem, status: UnloadStatus?) = newInstance(item).apply {
            // With no status, nothing is added and the screen opens without a stage.
            if (status != null) arguments?.putSerializable("status", status)
        }

        /**
         * Same as createStatusFragment, but typed for FMRequestDriverRelation items.
         */
        fun createUnloadingFragment(item: FMRequestDriverRelation, status: UnloadStatus?) =
            createStatusFragment(item, status)

        fun driverPhones(driver: FMDriverRelation): Array<String> = driver.getPhones()
    }
}
