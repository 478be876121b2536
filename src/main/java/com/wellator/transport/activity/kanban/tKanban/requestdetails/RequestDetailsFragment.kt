/*
 * Shows one transport request from a kanban board and lets the user choose a legal entity,
 * contract, transport and driver for it. The base class delivers the item through bindItemDetails
 * and onItemLoaded, and bindRelation then builds the card with TKanbanViewBuilder. For status
 * codes 3 and above, it also redraws the four fields from the RequestSelection view model, which
 * is shared at activity scope. Picker fragments opened from those fields report back through
 * onResult, which sends each picked object into bindSelection and then re-evaluates the green
 * button. That button either saves the selection with changeOrderTransportDriver or advances the
 * order, and showResponse chains the advance after a successful save at status 3. runWhenReady
 * asks for confirmation before discarding a pending selection.
 */
package com.wellator.transport.activity.kanban.tKanban.requestdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.appeal.AppealsFragment
import com.wellator.transport.activity.appeal2.DocumentsFragment
import com.wellator.transport.activity.appeal2.AppealsFragment as FilesFragment
import com.wellator.transport.activity.kanban.KanbanLoader
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.viewBuilder.TKanbanViewBuilder
import com.wellator.transport.activity.orders.OrderTimingFragment2
import com.wellator.transport.activity.contracts.ContractsFragment
import com.wellator.transport.activity.contragent.ContragentListFragment
import com.wellator.transport.activity.driver.DriverListFragment
import com.wellator.transport.activity.transport.TransportFragment
import com.wellator.transport.activity.shipping.ShippingDetailsArguments
import com.wellator.transport.activity.shipping.ShippingDetailsFragment
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.FMContract
import com.wellator.transport.database.model.FMContragent
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.PreferenceStore
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.AnalogTimer
import com.wellator.transport.view.DatePickerView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread

class RequestDetailsFragment(): BaseKanbanFragment<FMRequestRelation>() {

    /**
     * Scoped to the activity rather than the fragment, so the selection outlives this fragment
     * while picker fragments replace it; reading it before the fragment is attached fails on
     * activity!!.
     */
    private val detailsViewModel by lazy {
        ViewModelProviders.of(activity!!).get(RequestSelection::class.java)
    }

    /**
     * The base class loads items through the same object that holds the selection, so loading and
     * choosing share one state.
     */
    override fun createViewModel(): KanbanLoader<FMRequestRelation> {
        return detailsViewModel
    }

    override fun getBaseModel(): FMBase {
        return item.orderStatus
    }

    /**
     * The interested-drivers button replaces the base extra views only for status codes 1 to 3
     * with a non-empty interested list. Its lambda yields the selected driver's guid, or an empty
     * string when none is chosen, only at status 3, and null at 1 or 2. Example: status 2 with two
     * interested drivers shows the button and the lambda returns null.
     */
    override fun createExtraViews(item: FMBaseKanbanItem): ArrayList<View> {
        (item as FMRequestRelationEasy).let { item ->
            val status = item.orderStatus.code
            return if(status !in 1..3 || item.interestedDrivers.isEmpty()) super.createExtraViews(item) else
                arrayListOf(getInterestDriversButton(item) {
                    return@getInterestDriversButton if(item.orderStatus.code == 3)
                        detailsViewModel.driver?.guid ?: "" else null })
        }
    }

    /**
     * Enabled and disabled are drawn only by color, gray_92 versus gray_d8, applied to both the
     * icon tint and the label.
     */
    private fun setActionState(view: View, enabled: Boolean) = view.run {
        val color = getColor2(if(enabled) R.color.gray_92 else R.color.gray_d8)
        isEnabled = enabled
        TransportUtils.setTint(findViewById<ImageView>(ViewIds.imageIcon), color)
        findViewById<TextView>(ViewIds.textSign).setTextColor(color)
    }

    /**
     * Every action button starts disabled; bindItemDetails and onItemLoaded enable them once the
     * item is known.
     */
    private fun setupActionButton(view: View, text: String, @DrawableRes imageRes: Int, action: View.OnClickListener) = view.run {
        findViewById<ImageView>(ViewIds.imageIcon).setImageResource(imageRes)
        findViewById<TextView>(ViewIds.textSign).text =  text
        setOnClickListener(action)
        setActionState(this, false)
    }

    /**
     * Each handler returns early while isBidPending() is true; otherwise it opens a screen keyed
     * by orderGuid.
     */
    private fun setupActionButtons() {
        requireView().findViewById<View>(ViewIds.btnDocuments).let { view ->
            setupActionButton(view,
                Translations.translate("missingKey","Документы"), R.drawable.ic_doc) {
                if(isBidPending()) return@setupActionButton
                baseActivity.showFragment(DocumentsFragment.newInstance(orderGuid))
            }
        }
        requireView().findViewById<View>(ViewIds.btnFiles).let { view ->
            setupActionButton(view, Translations.translate("missingKey", "Файлы"),R.drawable.ic_attach) {
                if(isBidPending()) return@setupActionButton
                baseActivity.showFragment(FilesFragment.newInstance(orderGuid))
            }
        }
        requireView().findViewById<View>(ViewIds.btnTiming).let { view ->
            setupActionButton(view,
                Translations.translate("missingKey", "Taйминг"),R.drawable.ic_time) {
                if(isBidPending()) return@setupActionButton
                baseActivity.showFragment(OrderTimingFragment2.newInstance(orderGuid))
            }
        }
        requireView().findViewById<View>(ViewIds.btnAppeals).let { view ->
            setupActionButton(view,
                Translations.translate("missingKey", "Обращения"),R.drawable.ic_chat) {
                if(isBidPending()) return@setupActionButton
                // The appeals screen receives the "orders" category together with the order guid.
                baseActivity.showFragment(AppealsFragment.newInstance("orders", orderGuid))
            }
        }
    }

    private fun setupContractButtons(entityField: View, contractField: View,
                                     transportField: View, driverField: View, response: FMRequestRelation) {
        // && binds tighter than ||, so entity and contract stay editable at status 3, or below
        // status 5 when timeDocsEnd is zero or negative. Example: status 4 with timeDocsEnd 0
        // stays editable, while status 4 with timeDocsEnd 120 is dimmed to half alpha and loses
        // its click listeners.
        if(!(response.orderStatus.code == 3 || response.orderStatus.code < 5 && response.timeDocsEnd <= 0)) {
            entityField.setOnClickListener(null)
            entityField.alpha = .5f
            contractField.setOnClickListener(null)
            contractField.alpha = .5f
        } else {
            entityField.alpha = 1f
            entityField.setOnClickListener {
                if(isBidPending()) return@setOnClickListener
                baseActivity.showFragment(ContragentListFragment
                    .newInstance(detailsViewModel.contragent?.guid ?: ""))
            }
            contractField.alpha = 1f
            contractField.setOnClickListener {
                if(isBidPending()) return@setOnClickListener
                val id = detailsViewModel.contragent?.guid
                if(id == null)
                    Toast.makeText(context, Translations.translate("missingKey",
                        "Сначала выберите юр. лицо"), Toast.LENGTH_SHORT).show()
                else detailsViewModel.loadContracts(id) { list -> when(list.size) {
                    1 -> Toast.makeText(context, Translations.translate("missingKey",
                        "Единственный возможный договор уже выбран"),
                        Toast.LENGTH_SHORT).show()
                    0 -> Toast.makeText(context, Translations.translate("missingKey",
                        "Активных договоров нет, выберите другое юр. лицо"),
                        Toast.LENGTH_SHORT).show()
                    else -> baseActivity.showFragment(ContractsFragment.newInstance(detailsViewModel.contract?.guid ?: "", id, response.factoryID))
                } }
            }
        }
        transportField.setOnClickListener {
            if(isBidPending()) return@setOnClickListener
            // The storage list is read from the database off the main thread, and the arguments
            // are built back on the UI thread.
            doAsync {
                val storages = App.database.ndsDao().getAll()
                uiThread {
                    // Each value prefers the view-model selection and falls back to the loaded
                    // response; the contract type falls back to an empty string.
                    val args = ShippingDetailsArguments(detailsViewModel.transport ?: response.transport,
                        detailsViewModel.driver ?: response.driver, orderGuid, detailsViewModel.contract?.type ?: response.contract?.type ?: "", "",
                        -1.0, storages
                    )
                    // The arguments are placed on the activity's pendingResult before the
                    // transport list is shown.
                    baseActivity.pendingResult = args
                    baseActivity.showFragment(TransportFragment.newInstance(detailsViewModel.transport?.guid ?: ""))
                }
            }
        }
        driverField.setOnClickListener {
            if(isBidPending()) return@setOnClickListener
            baseActivity.showFragment(DriverListFragment.newInstance(detailsViewModel.driver?.guid ?: ""))
        }
    }

    /**
     * The whole container is the click target, and clicks do nothing when neither the response nor
     * the selection has a transport.
     */
    private fun setupTransportButton(entityField: View, response: FMRequestRelation) {
        entityField.setOnClickListener {
            if(response.transport == null && detailsViewModel.transport == null) return@setOnClickListener
            doAsync {
                val storages = App.database.ndsDao().getAll()
                uiThread {
                    // Unlike the transport field, only the view-model transport and driver are
                    // passed here, so either may be null even when the response holds one.
                    val args = ShippingDetailsArguments(detailsViewModel.transport, detailsViewModel.driver,
                        orderGuid, detailsViewModel.contract?.type ?: response.contract?.type ?: "", "", -1.0,
                        storages)
                    val fragment = ShippingDetailsFragment.newInstance(args, false)
                    // Shown as a dialog with an empty tag, in non-editable mode as the false flag
                    // requests.
                    fragment.show(parentFragmentManager, "")
                }
            }
        }
    }

    private fun bindFieldLabels(view: View) {
        view.findViewById<TextView>(ViewIds.textEntitySign).text =
            "${Translations.translate("SETTINGS_CONTRAGENT", "Юридическое лицо")}:"
        view.findViewById<TextView>(ViewIds.textContractSign).text =
            "${Translations.translate("SETTINGS_CONTRACT", "Договор")}:"
        view.findViewById<TextView>(ViewIds.textTransportSign).text =
            "${Translations.translate("SETTINGS_TRANSPORT", "Транспорт")}:"
        view.findViewById<TextView>(ViewIds.textDriverSign).text =
            "${Translations.translate("SETTINGS_TRANSPORT_DRIVER", "Водитель")}:"
    }

    /**
     * At status 3 or below the countdown is stopped and restarted with the new timeout, so a
     * rebind does not leave the old one running. On expiry the order is marked as time-ended in
     * the database on a background thread; above status 3 the timer is hidden.
     */
    private fun setupTimer(timer: AnalogTimer, timeout: Long, status: Int, orderGuid: String) {
        timer.visibility = if(status <= 3) {
            timer.stop()
            timer.start(timeout) {
                doAsync {
                    App.database.requestDao().markTimeEnded(arrayOf(orderGuid))
                }
            }
            View.VISIBLE
        } else View.GONE
    }

    private fun bindRelation(view: View, response: FMRequestRelation) {
        // The cast assumes this relation always builds a TKanbanViewBuilder; the green and red
        // buttons are bound through it with this fragment as listener.
        val builder = response.getViewBuilder(context!!,
            requireView().findViewById<CardView>(ViewIds.viewBubbleSize)) as TKanbanViewBuilder
        builder.bindActionButton(view.findViewById(ViewIds.btnGreen),
            requireView().findViewById<FrameLayout>(ViewIds.frameBubble), null, this,
            true)
        builder.bindDeclineButton(view.findViewById(ViewIds.btnRed),
            requireView().findViewById<FrameLayout>(ViewIds.frameBubble), null, this)

        // From status 3 the response is copied into the selection model, and the fields are
        // redrawn from that model. Below 3 the check marks and call button are hidden, the
        // selection is cleared, and the buttons get their plain green and red tints.
        if(response.orderStatus.code >= 3) {
            detailsViewModel.update(response)

            view.findViewById<Group>(ViewIds.groupItemsSignatures).visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.shippingDetails).visibility = View.VISIBLE

            // Passing no value redraws each field from the current model state; the contragent
            // step also reloads contracts and may auto-pick one.
            bindSelection("contragent")
            bindSelection("contract")
            bindSelection("transport")
            bindSelection("driver")

            val entityField = view.findViewById<TextView>(ViewIds.textEntity)
            val contractField = view.findViewById<TextView>(ViewIds.textContract)
            val transportField = view.findViewById<TextView>(ViewIds.textTransport)
            val driverField = view.findViewById<TextView>(ViewIds.textDriver)
            setupContractButtons(entityField, contractField, transportField, driverField, response)

            // Receives the whole container, so a tap anywhere on it opens the shipping details.
            setupTransportButton(view, response)

            updateGreenButton(view.findViewById(ViewIds.btnGreen), response.orderStatus.code)

        } else {
            view.findViewById<Group>(ViewIds.groupItemsSignatures).visibility = View.GONE

            view.findViewById<ImageView>(ViewIds.imageEntityCheck).visibility = View.GONE
            view.findViewById<ImageView>(ViewIds.imageContractCheck).visibility = View.GONE
            view.findViewById<ImageView>(ViewIds.imageDriverCheck).visibility = View.GONE
            view.findViewById<ImageView>(ViewIds.imageTransportCheck).visibility = View.GONE
            view.findViewById<ImageView>(ViewIds.imageCallBtn).visibility = View.GONE

            detailsViewModel.clear()

            TransportUtils.setBackgroundTintId(view.findViewById(ViewIds.btnGreen), R.color.green)
            TransportUtils.setBackgroundTintId(view.findViewById(ViewIds.btnRed), R.color.red)
        }

        setupTimer(view.findViewById(ViewIds.analogTimer), response.endTime, response.orderStatus.code, response.guid)
    }

    /**
     * The value must match the field's type (FMContragent, FMContract, FMTransport or
     * FMDriverRelation), otherwise the cast throws. Every branch sets its check mark's visibility
     * from the value returned by setTextOrHide.
     */
    private fun bindSelection(field: String, value: FMBase? = null, clearEmpty: Boolean = false) {
        when(field) {
            "contragent" -> {
                value?.let { detailsViewModel.contragent = it as FMContragent }
                requireView().findViewById<View>(ViewIds.viewFr).let { container ->
                    container.findViewById<ImageView>(ViewIds.imageEntityCheck).visibility =
                        container.findViewById<TextView>(ViewIds.textEntity).setTextOrHide(detailsViewModel.contragent?.name)
                }
                // After any contragent redraw its contracts are loaded. Exactly one is selected
                // automatically, zero clears the contract through clearEmpty, and more than one
                // keeps the current choice.
                detailsViewModel.contragent?.guid?.let {
                    detailsViewModel.loadContracts(it) { list ->
                        when(list.size) {
                            1 -> bindSelection("contract", list[0])
                            0 -> bindSelection("contract", null, true) } }
                }
            }
            "contract" -> {
                value?.let { detailsViewModel.contract = it as FMContract }
                // A null value alone keeps the existing contract; only clearEmpty erases it, which
                // is how an empty contract list drops a stale choice.
                if(value == null && clearEmpty) detailsViewModel.contract =  null
                requireView().findViewById<View>(ViewIds.viewFr).let { container ->
                container.findViewById<ImageView>(ViewIds.imageContractCheck).visibility =
                    container.findViewById<TextView>(ViewIds.textContract).setTextOrHide(detailsViewModel.contract?.name)
                }
                }
            "transport" -> {
                value?.let { detailsViewModel.transport = it as FMTransport }
                requireView().findViewById<View>(ViewIds.viewFr).let { container ->
                container.findViewById<ImageView>(ViewIds.imageTransportCheck).visibility =
                    container.findViewById<TextView>(ViewIds.textTransport).setTextOrHide(detailsViewModel.transport?.factoryName)
                // The stored "date" preference, defaulting to 0, is formatted as yyyy-MM-dd and
                // passed to ignoreString.
                val date = PreferenceStore(requireContext()).getLong("date", 0L)
                detailsViewModel.ignoreString(DatePickerView.formatMillis(date, "yyyy-MM-dd"))
                }
            }
            "driver" -> {
                value?.let { detailsViewModel.driver = it as FMDriverRelation }
                requireView().findViewById<View>(ViewIds.viewFr).let { container ->
                    container.findViewById<ImageView>(ViewIds.imageDriverCheck).visibility =
                    container.findViewById<TextView>(ViewIds.textDriver).setTextOrHide(detailsViewModel.driver?.name)
                    val driver = detailsViewModel.driver
                    // With no driver the call button is hidden; otherwise it dials the driver's
                    // phones and requests call permission with request code 234.
                    if(driver == null)
                        container.findViewById<ImageView>(ViewIds.imageCallBtn).visibility = View.GONE
                    else
                        TransportUtils.setupCallButton(container.findViewById(ViewIds.imageCallBtn),
                            BaseKanbanFragment.driverPhones(driver)) {
                            mainViewModel.requestCallPermission(234, it) }
                }
            }
        }
    }

    /**
     * Returns the visibility for the matching check icon: null shows the "select" prompt and
     * yields GONE, any other text is shown and yields VISIBLE.
     */
    private fun TextView.setTextOrHide(text: String?): Int {
        return if(text == null) {
            this.text = Translations.translate("SETTINGS_TRANSPORT_SELECT", "Выбрать")
            View.GONE
        } else {
            this.text = text
            View.VISIBLE
        }
    }

    /**
     * The button is green and enabled only when isComplete(), and gray_92 and disabled otherwise.
     * It is visible at status 3 or 6, or whenever matchesSelection() is true. At status 6 its
     * label switches between save and complete. Example: status 4 with matchesSelection() false
     * hides the button.
     */
    private fun updateGreenButton(button: Button, status: Int) {
        button.let {
            val complete = detailsViewModel.isComplete()
            TransportUtils.setBackgroundTintId(button,
                if(complete) R.color.green else R.color.gray_92)
            button.isEnabled = complete
            button.visibility = if(status == 3 || status == 6 ||
                detailsViewModel.matchesSelection()) View.VISIBLE else View.GONE
            if(status == 6) button.text =
                if(detailsViewModel.matchesSelection())
                    Translations.translate("ORDER_DETAIL_TRANSPORT_SAVE", "Сохранить")
                else
                    Translations.translate("ORDER_DETAIL_COMPLETE", "Выполнено")
        }
    }

    /**
     * The field labels are set before super runs, so they are in place before the base class
     * starts binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.runOnUiThread { setupActionButtons() }
        requireView().findViewById<View>(ViewIds.viewFr).let { container ->
            bindFieldLabels(container)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun runWhenReady(run: () -> Unit) {
        // Without an item there is nothing to guard, so the base behaviour runs directly.
        if(!hasItem()) {
            super.runWhenReady(run)
            return
        }
        // Below status 3, or when matchesSelection() is false, the action proceeds at once.
        // Otherwise a confirmation dialog must be accepted, which clears the selection before
        // running.
        if(item.orderStatus.code < 3 || !detailsViewModel.matchesSelection())
            super.runWhenReady(run)
        else
            baseActivity.showConfirmDialog(R.string.message_not_save, -1) {
                detailsViewModel.clear()
                super.runWhenReady(run) }
    }

    override fun bindItemDetails(item: FMBaseKanbanItem) {
        // The cast throws unless the item is an FMRequestRelationEasy.
        item as FMRequestRelationEasy
        // Appeals is always enabled, files only for items that are neither free nor bidding, and
        // timing only from status 4 upward.
        context?.runOnUiThread {
            requireView().findViewById<View>(ViewIds.btnAppeals).let { view ->
                setActionState(view, true) }
            requireView().findViewById<View>(ViewIds.btnFiles).let { view ->
                setActionState(view, !item.isFree && !item.isBidding) }
            requireView().findViewById<View>(ViewIds.btnTiming).let { view ->
                setActionState(view, item.orderStatus.code >= 4) } }
    }

    override fun onItemLoaded(response: FMRequestRelation) {
        context?.runOnUiThread {
            // Documents is enabled only when the loaded order has at least one document.
            requireView().findViewById<View>(ViewIds.btnDocuments).let { view ->
                setActionState(view, response.documentsList.isNotEmpty()) }
        }
        requireView().findViewById<View>(ViewIds.viewFr).let { view ->
            bindRelation(view, response) }
        // The container may start hidden and is revealed only after the first bind.
        requireView().findViewById<View>(ViewIds.viewFr).let { container ->
            if(container.visibility == View.GONE) container.visibility = View.VISIBLE }
    }

    /**
     * Results of other types are ignored, but the green button is still recalculated against the
     * current item's status.
     */
    override fun onResult(result: Any) {
        when(result) {
            is FMContragent -> bindSelection("contragent", result)
            is FMContract -> bindSelection("contract", result)
            is FMTransport -> bindSelection("transport", result)
            is FMDriver -> bindSelection("driver", result)
        }
        requireView().findViewById<View>(ViewIds.viewFr).run {
        updateGreenButton(findViewById(ViewIds.btnGreen), item.orderStatus.code)
    }}

    /**
     * The red button always goes through changeOrderButton.
     */
    override fun onButtonClick(buttonType: String, data: Bundle?) {
        super.onButtonClick(buttonType, data)
        when(buttonType) {
            "buttonRed" -> {
                responseViewModel.changeOrderButton(buttonType, item)
            }
            "buttonGreen" -> {
                // When matchesSelection() is true the four guids are saved, with empty strings for
                // missing choices; otherwise the order button change is sent instead.
                if(detailsViewModel.matchesSelection()) {
                    responseViewModel.changeOrderTransportDriver(orderGuid, detailsViewModel.transport?.guid ?: "",
                        detailsViewModel.driver?.guid ?: "", detailsViewModel.contragent?.guid ?: "",
                        detailsViewModel.contract?.guid ?: "")
                } else {
                    responseViewModel.changeOrderButton(buttonType, item)
                }
            }
        }
    }

    /**
     * Errors are left entirely to the base class; only a successful transport-and-driver save that
     * returns a relation is handled here.
     */
    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        if(answer.error != null) return
        if(answer.requestCode == "Change_Order_Transport_Driver_v2"
            && answer.data is FMRequestRelation) {
            (answer.data as FMRequestRelation).let {
                // At status 3 a successful save is followed at once by the green-button request,
                // using the returned relation. Other statuses show a toast, clear the selection
                // and redraw the button as if at status 4.
                if(it.orderStatus.code == 3) responseViewModel.changeOrderButton("buttonGreen", it)
                else  {
                    Toast.makeText(context, "Успешно сохранено", Toast.LENGTH_LONG).show()
                    view?.findViewById<Button>(ViewIds.btnGreen)?.let { button ->
                        detailsViewModel.clear()
                        updateGreenButton(button, 4)
                    }
                }
            }
        }
    }

    /**
     * The layout is chosen by orientation: the portrait layout, or the tablet variant otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(if(isPortrait()) R.layout.fragment_request_details_t else R.layout.fragment_request_details_t_tablet, container, false)
    }
}
