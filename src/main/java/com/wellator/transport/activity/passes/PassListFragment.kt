/*
 * Shows the employee pass list with a search field, three availability radio buttons and, on
 * tablets, a details pane beside it. Every filter change goes through reloadPasses, which disables
 * the radios and hands the type, availability and filter text to the view model. The observer in
 * onViewCreated submits the list and enables the radios again. Tapping a row opens or reuses an
 * EmployeeDetailsFragment held in currentFragment. Check-in relies on that pane: camera permission
 * 2456 starts the QR scanner, and the scan result is posted as a presence event for that employee.
 */
package com.wellator.transport.activity.passes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.QRScannerActivity
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.employee.details.EmployeeDetailsFragment
import com.wellator.transport.database.model.relations.FMPassRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.FilterableEditText

class PassListFragment : BaseFragment() {

    companion object {

        /**
         * Builds a list prefiltered by a pass number. setupSearch reads "pass_number" back into
         * filterText and the search field before the first load.
         */
        fun newInstance(pass: String): PassListFragment {
            val fragment = PassListFragment()
            val args = Bundle()
            args.putString("pass_number", pass)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Availability filter sent to the view model. It is one of "all", "depart" or "enter", set
     * from the checked radio button in setupRadioGroup.
     */
    private var availability = "all"

    private var filterText = ""

    private val viewModel: PassRelationsObservable by lazy {
        ViewModelProviders.of(this).get(PassRelationsObservable::class.java)
    }

    /**
     * The row callback receives the item, the page to open and an optional action. showDetails
     * runs that action only after a tablet swap; the phone path never calls it.
     */
    private val adapter: GuestListAdapter by lazy {
        GuestListAdapter(isTablet()) { item: FMPassRelation, openPageIndex: Int, onOpen: (() -> Unit)? ->
            when (openPageIndex) {
                // Page 4 starts a phone call instead of opening details
                4 -> {
                    mainViewModel.requestPhoneCall(
                        phones = TransportUtils.parsePhoneNumbers(item.presence?.phone)
                    )
                }

                else -> {
                    // Reuses the pane only when it is an EmployeeDetailsFragment for this same
                    // guid. A null pane, another fragment type or another guid all throw, and the
                    // catch builds a fresh fragment. For example, with guid A shown, tapping B at
                    // page 2 opens a new fragment for B on page 2.
                    try {
                        val fragment = currentFragment as EmployeeDetailsFragment
                        if (fragment.detailsObjID != item.guid) {
                            throw Exception("other item is selected")
                        }
                        fragment.selectPage(openPageIndex)
                    } catch (e: Exception) {
                        EmployeeDetailsFragment.newInstance(
                            item.guid,
                            "Сотрудник",
                            openPageIndex,
                            item.carNumbers.firstOrNull() ?: ""
                        ).also { showDetails(it, onOpen) }
                    }
                }
            }

        }
    }

    /**
     * In this class it is assigned only in showDetails. Check-in, the scan result and showResponse
     * read it through casts that fail when it is null or not employee details.
     */
    internal var currentFragment: BaseFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRadioGroup()
        setupSearch()
        showAddMenu()
        applyLocalizedTexts()

        // Обновляем UI списка при изменении данных
        setupRecyclerView()
        // A null list is shown as empty, and delivering any list ends the filter lock set in
        // reloadPasses.
        viewModel.observe(viewLifecycleOwner) {
            adapter.submitItems(it ?: listOf())
            enableFilters()
        }
        // Runs after setupSearch, so the first load already uses a pass number passed through
        // newInstance.
        reloadPasses()

        view.findViewById<Button>(ViewIds.addButton)?.let { it.isVisible = false }
    }

    fun selectItem(itemId: String) {
        adapter.selectRelation(itemId, true)
    }

    fun setSearchText(pass: String) {
        view?.findViewById<FilterableEditText>(ViewIds.searchField)?.setText(pass)
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        super.onPermissionGranted(requestCode, data)

        // 2456 is the camera request made by the check-in button; other codes are left to the base
        // class.
        if (requestCode == 2456) {
            QRScannerActivity.startScanner(this)
        }
    }

    override fun runWhenReady(callback: () -> Unit) {
        // With no details pane the callback is never run and Unit is returned.
        return currentFragment?.runWhenReady(callback) ?: Unit
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the QR scanner
            234 -> {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // Throws when the pane is empty or not employee details, which ends in the
                        // error toast below.
                        val associatePresence = currentFragment as EmployeeDetailsFragment
                        // showResponse turns this spinner off again.
                        associatePresence.setProgressVisible(true)
                        responseViewModel.addPresenceEvent(
                            associatePresence.detailsObjID,
                            "ВремяВыдачиПропуска",
                            data?.getStringExtra("qrDecode") ?: ""
                        )
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        Translations.translate("missingKey", "Произошла непредвиденная ошибка: " + e.localizedMessage),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        // Without an employee details pane there is no spinner to hide, so the failed cast is
        // ignored.
        try {
            (currentFragment as EmployeeDetailsFragment).setProgressVisible(false)
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tablets inflate a separate layout, and showDetails places details into
        // R.id.detailsWindow only on tablets.
        return inflater.inflate(
            if (isTablet()) R.layout.fragment_guests_tablet else R.layout.fragment_driver_transport,
            container,
            false
        )
    }

    @SuppressLint("NewApi")
    private fun setupRadioGroup() {
        view?.findViewById<RadioGroup>(ViewIds.availabilityGroup)
            ?.setOnCheckedChangeListener { _, checkedId ->
                arrayOf<RadioButton>(
                    requireView().findViewById(ViewIds.radioAll), requireView().findViewById(ViewIds.radioOnlyAvailable), requireView().findViewById(ViewIds.radioEntered))
                    .onEach {
                        // Checked buttons get a green drawable and gray_36 text, while unchecked
                        // ones get gray_69 for both. All three are recoloured on each change.
                        var color = getColor2(if (it.isChecked) R.color.green else R.color.gray_69)
                        it.buttonDrawable?.let { drawable -> TransportUtils.tintDrawable(drawable, color) }
                        color = if (it.isChecked) getColor2(R.color.gray_36) else color
                        it.setTextColor(color)
                    }
                // Any checked id other than the first two, including radioEntered, maps to
                // "enter".
                availability = when (checkedId) {
                    requireView().findViewById<RadioButton>(ViewIds.radioAll).id -> "all"
                    requireView().findViewById<RadioButton>(ViewIds.radioOnlyAvailable).id-> "depart"
                    else -> "enter"
                }
                reloadPasses()
            }
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView>(ViewIds.passList)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(ViewIds.passList)?.adapter = adapter
    }

    private fun setupSearch() {
        // The prefill sets filterText directly and happens before setListener is attached, so it
        // does not start a reload itself.
        arguments?.let {
            if(it.containsKey("pass_number")){
                it.getString("pass_number")?.let { passNumber ->
                    filterText = passNumber
                    view?.findViewById<FilterableEditText>(ViewIds.searchField)?.setText(passNumber)
                }
            }
        }

        view?.findViewById<FilterableEditText>(ViewIds.searchField)?.setListener {
            filterText = it
            reloadPasses()
        }
    }

    private fun applyLocalizedTexts() {
        view?.findViewById<RadioButton>(ViewIds.radioAll)?.text = Translations.translate("missingKey", "Все")
        view?.findViewById<RadioButton>(ViewIds.radioEntered)?.text = Translations.translate("missingKey", "Заехал")
        view?.findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.text = Translations.translate("missingKey", "Выехал")

        view?.findViewById<Button>(ViewIds.addButton)?.text = Translations.translate("missingKey","Новая запись")
        view?.findViewById<TextView>(ViewIds.placeholderText)?.text = Translations.translate("missingKey","Выберите объект для отображения информации")

        view?.findViewById<FilterableEditText>(ViewIds.searchField)?.hint = Translations.translate("missingKey","Ф.И.О, номер пропуска, транспорт")
    }

    private fun enableFilters() {
        setFiltersEnabled(true)
    }

    private fun disableFilters() {
        setFiltersEnabled(false)
    }

    private var filtersEnabled = true

    private fun setFiltersEnabled(enabled: Boolean) {
        // Skips repeated calls so the radios are not touched when the state has not changed. The
        // field starts true, so the first disable is applied.
        if (enabled == this.filtersEnabled) return

        this.filtersEnabled = enabled
        view?.findViewById<RadioButton>(ViewIds.radioAll)?.isEnabled = enabled
        view?.findViewById<RadioButton>(ViewIds.radioEntered)?.isEnabled = enabled
        view?.findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.isEnabled = enabled
        view?.findViewById<RadioButton>(ViewIds.radioAll)?.alpha = enabled.alpha()
        view?.findViewById<RadioButton>(ViewIds.radioEntered)?.alpha = enabled.alpha()
        view?.findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.alpha = enabled.alpha()
    }

    private fun Boolean.alpha(): Float {
        return if (this) 1.0f else 0.5f
    }

    private fun reloadPasses() {
        // Locks the filters until the observer in onViewCreated receives the new list, so the
        // choice cannot change while a load is pending.
        disableFilters()
        viewModel.updateFilter(
            buildArguments()
        )

    }

    private fun buildArguments(): Bundle {
        return Bundle().apply {
            // Only availability and filter vary between loads. Availability travels under the key
            // "availibility" as spelled here.
            putString("type", "Сотрудник")
            putString("availibility", availability)
            putString("filter", filterText)
        }
    }

    private fun showAddMenu() {
        val activity = getBaseActivity()
        val title = Translations.translate("missingKey", "Сотрудники")
        val actionbarColor = getColor2(R.color.green_light)

        val blockBtn = createActionBarButton(11)
            .also {
                it.setOnClickListener {
                    getBaseActivity().showFragment(BarrierListFragment())
                }
            }
        val buttons = arrayListOf(blockBtn)

        // On tablets, check-in button 12 is inserted at index 0, ahead of barrier button 11. Its
        // own view becomes the toast anchor.
        if (isTablet()) {
            createActionBarButton(12)
                .also {
                    it.setOnClickListener(CheckInClickListener(it, this))
                }
                .let { buttons.add(0, it) }
        }

        activity.updateActionBar(
            ActionBarParams(
                title, -1, "",
                buttons,
                actionbarColor, false
            )
        )
    }

    private fun showDetails(fragment: BaseFragment, onOpen: (() -> Unit)?) {
        hideKeyboardFor(requireView().findViewById<FrameLayout>(ViewIds.detailsContainer))
        if (isTablet()) {
            // The first fragment goes in at once. Later ones wait for the current one's
            // runWhenReady, and currentFragment changes only when that callback runs.
            if (currentFragment == null) {
                currentFragment = fragment
                replaceChildFragment(R.id.detailsWindow, fragment)
                onOpen?.invoke()
            } else {
                currentFragment?.runWhenReady {
                    currentFragment = fragment
                    replaceChildFragment(R.id.detailsWindow, fragment)
                    onOpen?.invoke()
                }
            }
        } else {
            // On phones currentFragment is not assigned. A fragment is skipped when the activity
            // already shows one of the same class, such as a second EmployeeDetailsFragment.
            if (getBaseActivity().getCurrentFragment()?.javaClass != fragment.javaClass) {
                getBaseActivity().showFragment(fragment)
            }
        }
    }
}

// Kotlin call with a named argument: asks the call permission (234) for the numbers
private fun PermissionViewModel.requestPhoneCall(phones: Array<String>) = requestCallPermission(234, phones)
