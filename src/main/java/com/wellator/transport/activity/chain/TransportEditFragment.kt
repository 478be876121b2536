/*
 * Builds the screen for adding or editing one transport record: availability radio buttons, a
 * reorderable list of chain items and a save button. `newInstance` packs the edit action and
 * transport guid into the arguments, and `onViewCreated` reads them back, gets a
 * `ChainEditViewModel` keyed on them, sets up the labels and radios, and fills the list once the
 * view model delivers the chains. The radios write availability flags straight into the view
 * model's relation. The list items query the database for vendor and model suggestions through the
 * two filter factories. Saving checks every chain, then hands the built relation to the activity
 * and sets `saved`, which `runWhenReady` checks before asking about unsaved changes.
 */
package com.wellator.transport.activity.chain

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.driver.EditMode as EditAction
import com.wellator.transport.adapter.AutoCompleteAdapter
import com.wellator.transport.database.model.relations.FMTransportRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.UnderlineFieldAutoCompleteView
import com.wellator.transport.view.UnitInputFieldView
import java.util.Locale

class TransportEditFragment : BaseFragment() {

    companion object {
        /**
         * Both argument keys must match the ones `onViewCreated` reads; `transportID` defaults to
         * an empty string when no existing record is given.
         */
        fun newInstance(editAction: EditAction, transportID: String = ""): TransportEditFragment {
            val newInstance = TransportEditFragment()
            val bundle = Bundle()
            bundle.putSerializable("edit_action", editAction)
            bundle.putString("transport_guid", transportID)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    /**
     * Assigned in `onViewCreated` before the radios are set up, because `transport` and the radio
     * listener read it.
     */
    private lateinit var viewModel: ChainEditViewModel
    /**
     * Assigned only inside the `loadChains` callback, so `saveTransport` and `runWhenReady` depend
     * on the chains having loaded.
     */
    private lateinit var adapter: ChainListAdapter
    /**
     * Read from the fragment arguments in `onViewCreated` and used by the title and the view model
     * factory.
     */
    private lateinit var editAction: EditAction

    // Set once the result has been handed to the activity, so leaving skips the unsaved-changes prompt
    private var saved = false

    /**
     * Every availability change made by the radios is written through this property into the view
     * model's relation, not into a local copy.
     */
    private val transport: FMTransportRelation
        get() = viewModel.relation

    /**
     * Builds the suggestion filter for the model field; the lookup is narrowed by the guid of the
     * item already picked in `view`, or by an empty string when nothing is picked.
     */
    private fun createCatFilter(view: UnderlineFieldAutoCompleteView): AutoCompleteAdapter.AutoCompleteFilter {
        return object : AutoCompleteAdapter.AutoCompleteFilter() {

            override fun performFiltering(sequence: CharSequence?): Filter.FilterResults {
                val filterResults = Filter.FilterResults()
                // Null or empty input skips the query, so the results keep no values and a count
                // of zero.
                if (sequence != null && sequence.length != 0) {
                    try {
                        val list: ArrayList<Pair<String?, String?>> = ArrayList<Pair<String?, String?>>()
                        // The typed text is lowercased and wrapped in percent signs for a
                        // contains-style match, so "Vol" becomes "%vol%"; each row becomes a
                        // (guid, name) pair.
                        App.database.transportModelCatDao().getByCodes(
                            view.selectedItem?.first ?: "",
                            '%' + sequence.toString().toLowerCase(Locale.getDefault()) + '%'
                        ).forEach { modelCategory -> list.add(Pair(modelCategory.guid, modelCategory.name)) }
                        filterResults.values = list
                    } catch (e: Exception) {
                        // A failed lookup leaves the results empty
                    }
                }
                return filterResults
            }
        }
    }
    /**
     * Same pattern as `createCatFilter`, but the vendor query takes only the text pattern and no
     * selected parent guid.
     */
    private fun createVendorFilter(): AutoCompleteAdapter.AutoCompleteFilter {
        return object : AutoCompleteAdapter.AutoCompleteFilter() {

            override fun performFiltering(sequence: CharSequence?): Filter.FilterResults {
                val filterResults = Filter.FilterResults()
                if (sequence != null && sequence.length != 0) {
                    try {
                        filterResults.values = ArrayList<Pair<String?, String?>>().also { arrayList ->
                            App.database.transportVendorCatDao().findAllByParent('%' + sequence.toString().toLowerCase(Locale.getDefault()) + '%').forEach { vendor ->
                                arrayList.add(Pair(vendor.guid, vendor.name))
                            }
                        }
                    } catch (e: Exception) {
                        // A failed lookup leaves the results empty
                    }
                }
                return filterResults
            }
        }
    }

    /**
     * Both the translation key and its fallback text depend on whether the action is NEW; the
     * other action bar arguments are left at empty or -1 values.
     */
    private fun setupTitle() {
        baseActivity.updateActionBar(
            ActionBarParams(
                Translations.translate(
                    if (editAction == EditAction.NEW) "SETTINGS_TRANSPORT_ADD_TITLE" else "SETTINGS_TRANSPORT_EDIT_TITLE",
                    if (editAction == EditAction.NEW) "Новый транспорт" else "Редактировать транспорт"
                ), -1, "", arrayListOf(), -1, false
            )
        )
    }

    @SuppressLint("NewApi")
    private fun setupAvailabilityRadios() {
        requireView().findViewById<RadioGroup>(ViewIds.radioGroupAvailability).setOnCheckedChangeListener { _, checkedId ->
            val radios = arrayOf(
                requireView().findViewById<RadioButton>(ViewIds.radioAvailable),
                requireView().findViewById<RadioButton>(ViewIds.radioTemporaryUnavailable),
                requireView().findViewById<RadioButton>(ViewIds.radioPermanentUnavailable)
            )

            // The checked radio gets a green button with darker text, the others stay grey
            for (radio in radios) {
                val tint = getColor2(if (radio.isChecked) R.color.green else R.color.gray_69)
                radio.buttonDrawable?.let { TransportUtils.setTintColor(it, tint) }
                radio.setTextColor(
                    if (radio.isChecked) getColor2(R.color.gray_36) else tint
                )
            }

            // Matches the checked id against the two unavailable radios; any other id, including
            // the Available radio, clears both flags, so at most one flag is ever true.
            when (checkedId) {
                requireView().findViewById<RadioButton>(ViewIds.radioPermanentUnavailable).id -> {
                    transport.isPermanentUnavailable = true
                    transport.isTemporaryUnavailable = false
                }
                requireView().findViewById<RadioButton>(ViewIds.radioTemporaryUnavailable).id -> {
                    transport.isPermanentUnavailable = false
                    transport.isTemporaryUnavailable = true
                }
                else -> {
                    transport.isPermanentUnavailable = false
                    transport.isTemporaryUnavailable = false
                }
            }
        }

        // Permanent takes precedence over temporary when the stored relation has both flags set.
        requireView().findViewById<RadioButton>(
            when {
                transport.isPermanentUnavailable -> ViewIds.radioPermanentUnavailable
                transport.isTemporaryUnavailable -> ViewIds.radioTemporaryUnavailable
                else -> ViewIds.radioAvailable
            }
        ).performClick()
    }

    /**
     * Called from the `loadChains` callback with the chains to show; it creates the adapter, drag
     * support and scroll handling, and then fills the list.
     */
    private fun setupRecyclerView(items: Array<ChainListAdapter.Chain>) {
        // Declared before the callback because `rebindHolder` needs it, but only assigned once the
        // adapter exists to build the `ReorderCallback`.
        lateinit var itemTouchHelper: ItemTouchHelper
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))

        val tablet = isTablet()
        val callback = object : ChainListAdapter.ChainCallback {
            override fun getMarkVendors(): AutoCompleteAdapter.AutoCompleteFilter {
                return createVendorFilter()
            }

            override fun getModelVendors(fieldVendor: UnderlineFieldAutoCompleteView): AutoCompleteAdapter.AutoCompleteFilter {
                return createCatFilter(fieldVendor);
            }

            // Always accepts the type and, on the next frame, rebinds the item at adapter position
            // 1 so it reflects the change.
            override fun acceptChainType(type: String): Boolean {
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).post {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyItemChanged(1)
                }
                return true;
            }

            // Starts a drag of the given holder through the touch helper.
            override fun rebindHolder(holder: ChainListAdapter.ChainItemViewHolder) {
                itemTouchHelper.startDrag(holder)
            }

            // On phones the list first scrolls to the source position; the posted block then runs
            // after layout, so the holders at both positions can be told their new index.
            override fun onChainsSwapped(from: Int, to: Int) {
                hideKeyboardFor(requireView().findViewById<RecyclerView>(ViewIds.recyclerView))

                if(!isTablet()){
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(from)
                }

                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).post {
                    val firstView = requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(to)
                    if (firstView is ItemTouchViewHolder) {
                        firstView.onTargetChanged(to)
                    }
                    val secondView = requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(from)
                    if (secondView is ItemTouchViewHolder) {
                        secondView.onTargetChanged(from)
                    }
                }
            }
        }

        // The tablet flag is read once here and passed to the adapter, which decides per-device
        // layout from it.
        this.adapter = ChainListAdapter(tablet, callback)
        val reorder = ReorderCallback(adapter)
        itemTouchHelper = ItemTouchHelper(reorder)

        recyclerView.setAdapter(this.adapter)
        recyclerView.setItemViewCacheSize(1)
        recyclerView.setHasFixedSize(true)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboardFor(recyclerView)
                }
            }
        })

        // Items are added after the adapter and touch helper are attached, and one full refresh
        // shows them.
        this.adapter.getChains().addAll(items)
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Each label uses a translation key with a Russian fallback string.
     */
    private fun applyLabels() {
        requireView().findViewById<RadioButton>(ViewIds.radioAvailable).text =
            Translations.translate("SEARCH_TRANSPORT_TABLE_AVAILABLE", "Доступен")
        requireView().findViewById<RadioButton>(ViewIds.radioPermanentUnavailable).text =
            Translations.translate("SEARCH_DRIVERS_UNAVAILABLE_CONSTANTLY", "Недоступен постоянно")
        requireView().findViewById<RadioButton>(ViewIds.radioTemporaryUnavailable).text =
            Translations.translate("SEARCH_DRIVERS_TEMPORARILY_UNAVAILABLE", "Временно недоступен")
        requireView().findViewById<Button>(ViewIds.buttonSave).text =
            Translations.translate("SETTINGS_USERS_SAVE", "Сохранить")
    }

    /**
     * Stops at the first incomplete chain: it scrolls there, marks it invalid and breaks, so later
     * chains are not checked on this attempt.
     */
    private fun saveTransport() {
        val chains: ArrayList<ChainListAdapter.Chain> = adapter.getChains()
        var isNotValid = false

        for (i in 0 until chains.size) {
            if (!chains[i].isComplete) {
                isNotValid = true
                requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(i)
                // Highlight the first incomplete field and focus it once it is scrolled into view
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).post {
                    val holder = requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)
                    if (holder == null || holder !is ChainListAdapter.ChainItemViewHolder) {
                        return@post
                    }
                    // Only the two field types below get highlighted and the keyboard; any other
                    // invalid view gets no visual cue.
                    val focus = holder.findInvalidField()
                    if (focus != null) {
                        if (focus is UnitInputFieldView) {
                            focus.setHighlighted(true)
                            showKeyboardFor(focus.editText)
                            return@post
                        }
                        if (focus is UnderlineFieldAutoCompleteView) {
                            focus.setHighlighted(true)
                            showKeyboardFor(focus.editText)
                            return@post
                        }
                    }
                }
            }

            if (isNotValid) {
                break
            }
        }

        // `pendingResult` and `saved` are set before going back, so `runWhenReady` lets the exit
        // through without the unsaved-changes dialog.
        if (!isNotValid) {
            baseActivity.pendingResult = viewModel.buildRelation(chains)
            saved = true
            baseActivity.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val transportGuid = arguments?.getString("transport_guid") ?: ""
        // `editAction` is assigned before `setupTitle`, which reads it.
        editAction = arguments?.getSerializable("edit_action") as EditAction

        this.setupTitle()
        // The factory receives the guid and action, so the view model, scoped to this fragment,
        // knows which relation to load or create.
        this.viewModel =
            ViewModelProviders.of(this, EditViewModelFactory(transportGuid, this.editAction)).get(ChainEditViewModel::class.java)

        super.onViewCreated(view, bundle)
        this.applyLabels()
        // Must run after `viewModel` is assigned, since the programmatic click writes into
        // `transport`.
        this.setupAvailabilityRadios()
        requireView().findViewById<Button>(ViewIds.buttonSave).setOnClickListener {
            this.saveTransport()
        }
        // The list is built only when the chains arrive, and the adapter becomes available at that
        // point.
        this.viewModel.loadChains { chains ->
            setupRecyclerView(chains)
        }
    }

    /**
     * Decides whether leaving needs confirmation: a completed save runs `callback` at once;
     * otherwise `validateChains` on the current chains decides whether `callback` is handed to a
     * confirm dialog or run directly.
     */
    override fun runWhenReady(callback: () -> Unit) {
        if (saved) {
            callback()
            return
        }
        val chains: ArrayList<ChainListAdapter.Chain> = adapter.getChains()
        if (viewModel.validateChains(chains)) {
            baseActivity.showConfirmDialog(getString(R.string.message_not_save), "", true) {
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * On phones the save button is shown while this fragment is active; on tablets its visibility
     * is left alone.
     */
    override fun onPrepare() {
        super.onPrepare()
        if (this.isTablet()) {
            return
        }
        requireView().findViewById<Button>(ViewIds.buttonSave).visibility = View.VISIBLE
    }

    /**
     * Mirrors `onPrepare`: on phones the save button is hidden again when the fragment is cleaned
     * up.
     */
    override fun onCleanup() {
        super.onCleanup()
        if (this.isTablet()) {
            return
        }
        requireView().findViewById<Button>(ViewIds.buttonSave).visibility = View.GONE
    }
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated without attaching to the parent; the fragment manager adds the view itself.
        return layoutInflater.inflate(R.layout.fragment_new_transport, viewGroup, false)
    }
}
