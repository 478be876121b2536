/*
 * Shows a filterable list of drivers, both to manage them and to pick one. The availability radios
 * and the name search store their values in fields and call loadData; the base list then reads
 * those values through getFilterArgs. Tapping a driver passes it back to the previous screen
 * through the activity's pendingResult and a back press. Unavailable drivers need a confirmation
 * first, and drivers with an empty INN are sent to the form instead. A driver that comes back
 * through onResult is sent as a change request, and showResponse handles the reply. During each
 * load the radios are disabled by onBeforeLoad and enabled again by onDataChanged.
 */
package com.wellator.transport.activity.driver

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.marginEnd
import androidx.recyclerview.widget.RecyclerView

import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.activity.list2.BaseListFragment
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.setTintColor
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.FilterableEditText

import org.jetbrains.anko.runOnUiThread

import java.io.FileInputStream

/**
 * The adapter's third argument is false only when this instance is an OrderDriversFragment.
 */
open class DriverListFragment : BaseListFragment<FMDriverRelation>() {

    /**
     * Holds the state setControlsEnabled last applied, so repeated calls with the same value do no
     * view work; it starts true, like the radios in the layout.
     */
    private var enabled3: Boolean = true
    /**
     * Search text from whichever search field reported last; it stays empty until the user types.
     */
    private var filter: String = ""
    /**
     * Holds one of "all", "available" or "temporary", as set by the radio listener.
     */
    private var availability = "all"

    /**
     * Built on first access, so isTablet and selectedItem are read at that moment rather than at
     * construction.
     */
    private val driverAdapter: DriverListAdapter by lazy {
        DriverListAdapter(
            isTablet(),
            selectedItem,
            this !is OrderDriversFragment,
            object : DriverListAdapter.DriverActionListener {

                // The answer depends only on whether the avatar file exists locally; driverId is
                // not used.
                override fun hasAvatar(avatarId: String, driverId: String): Boolean {
                    return getFileViewModel().getDocumentsFile(avatarId).exists()
                }

                // The completion callback may run off the main thread, so the adapter update is
                // posted to the UI thread. If the fragment is detached, context is null and the
                // update is skipped.
                override fun loadAvatar(avatarId: String, driverId: String) {
                    this@DriverListFragment.loadAvatar(avatarId) {
                        context?.runOnUiThread {
                            driverAdapter.updateDriverAvatar(avatarId)
                        }
                    }
                }

                override fun callPhones(vararg phones: String) {
                    // The spread passes every number through unchanged to the named vararg.
                    getMainViewModel().dial(phones = *phones)
                }

                // FileInputStream throws if the file is missing, so this relies on hasAvatar
                // having been checked first.
                override fun getAvatarBitmap(avatarId: String): Bitmap =
                    BitmapFactory.decodeStream(FileInputStream(getFileViewModel().getDocumentsFile(avatarId)))

                override fun editDriver(driver: FMDriverRelation) {
                    getBaseActivity().showFragment(DriverFormFragment.newInstance(EditMode.EDIT, driver))
                }

                override fun onItemSelected(item: FMDriverRelation) {
                    // Taps during a scroll or fling are ignored, so a fling doesn't select a row
                    // by accident.
                    if (getRecyclerView().scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Drivers that are permanently or temporarily unavailable go through a
                        // confirm dialog, which then runs the same handleDriverSelected.
                        if (item.isPermanentUnavailable || item.isTemporaryUnavailable) {
                            confirmDriverChange(item)
                        } else {
                            handleDriverSelected(item)
                        }
                    }
                }
            }
        )
    }

    /**
     * The width is 0 with weight 1, so the bar fills the remaining action-bar space; it copies the
     * add button's end margin. It needs the fragment's view to exist already.
     */
    private fun buildSearchBar() = LayoutInflater.from(context).inflate(R.layout.view_search_bar, null, false).apply {
        findViewById<EditText>(ViewIds.textSearch).apply {
            hint = Translations.translate("missingKey", "Имя, фамилия")
        }
        // The same view is looked up a second time as FilterableEditText; each text change stores
        // the filter and reloads.
        findViewById<FilterableEditText>(ViewIds.textSearch).setListener {
            filter = it
            loadData()
        }

        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
            marginEnd = requireView().findViewById<Button>(ViewIds.btnAddTransport).marginEnd
        }
    }

    /**
     * Sets the action bar title: one title when a driver is being picked, another when drivers are
     * being managed. Only tablets get the search bar in the action bar.
     */
    private fun showFilterDialog() {
        getBaseActivity().updateActionBar(
            ActionBarParams(
                if (hasSelectedItem()) {
                    Translations.translate("missingKey", "Выберите водителя")
                } else {
                    Translations.translate("SETTINGS_TRANSPORT_DRIVERS", "Водители")
                },
                -1, "", if (isTablet()) arrayListOf(buildSearchBar()) else arrayListOf(), -1, false
            )
        )
    }

    /**
     * On each change, the checked radio gets a green tint and gray_36 text, and the others get
     * gray_69 for both. For example, checking radioLimitedAvailable matches neither of the first
     * two ids, so it sets "temporary" and reloads.
     */
    @SuppressLint("NewApi")
    private fun bindFilterRadios() {
        requireView().findViewById<RadioGroup>(ViewIds.radioGroupFilter)
            .setOnCheckedChangeListener { _, checkedId ->
                arrayOf<RadioButton>(
                    requireView().findViewById(ViewIds.radioAll),
                    requireView().findViewById(ViewIds.radioOnlyAvailable),
                    requireView().findViewById(ViewIds.radioLimitedAvailable),
                ).forEach { radioButton ->
                    val color = getColor2(if (radioButton.isChecked) R.color.green else R.color.gray_69)
                    radioButton.buttonDrawable?.setTintColor(color)
                    val textColor = if (radioButton.isChecked) getColor2(R.color.gray_36) else color
                    radioButton.setTextColor(textColor)
                }
                availability = when (checkedId) {
                    requireView().findViewById<RadioButton>(ViewIds.radioAll).id -> "all"
                    requireView().findViewById<RadioButton>(ViewIds.radioOnlyAvailable).id -> "available"
                    else -> "temporary"
                }
                loadData()
            }
    }
    /**
     * Uses null-safe calls, so a layout without a search field simply skips the binding.
     */
    private fun bindSearch() {
        view?.findViewById<FilterableEditText>(ViewIds.textSearch)?.setListener {
            filter = it
            loadData()
        }
    }

    private fun handleDriverSelected(driver: FMDriverRelation) {
        // With an empty INN the driver is not returned; confirming the dialog opens the form in
        // EDIT_INN mode.
        if (driver.driverInn.isEmpty()) {
            getBaseActivity().showConfirmDialog(
                "ИНН водителя отсутствует, заполните обязательное поле, чтобы добавить водителя в заявку",
                "",
                true,
            ) {
                getBaseActivity().showFragment(DriverFormFragment.newInstance(EditMode.EDIT_INN, driver))
            }
        } else {
            // The result is set before the back press so the previous screen can pick it up.
            getBaseActivity().pendingResult = driver
            getBaseActivity().onBackPressed()
        }
    }

    private fun setControlsEnabled(enabled: Boolean) {
        // Does nothing when the state is unchanged. Disabled radios are also dimmed through
        // alphaFor.
        if (enabled3 != enabled) {
            enabled3 = enabled
            view?.run {
                findViewById<RadioButton>(ViewIds.radioAll)?.isEnabled = enabled
                findViewById<RadioButton>(ViewIds.radioLimitedAvailable)?.isEnabled = enabled
                findViewById<RadioButton>(ViewIds.radioOnlyAvailable)?.isEnabled = enabled
                findViewById<RadioButton>(R.id.radioAll)?.alpha = alphaFor(enabled)
                findViewById<RadioButton>(R.id.radioLimitedAvailable)?.alpha = alphaFor(enabled)
                findViewById<RadioButton>(R.id.radioOnlyAvailable)?.alpha = alphaFor(enabled)
            }
        }
    }

    private fun confirmDriverChange(driver: FMDriverRelation) {
        getBaseActivity().showConfirmDialog(getString(R.string.message_driver_confirm), "", true) {
            handleDriverSelected(driver)
        }
    }

    override fun getRecyclerView(): androidx.recyclerview.widget.RecyclerView {
        // requireView throws if this is called before the view is created or after it is
        // destroyed.
        return requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recyclerTransport)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Listeners and the action bar are set up before super.onViewCreated runs.
        bindFilterRadios()
        bindSearch()
        showFilterDialog()
        super.onViewCreated(view, savedInstanceState)

        // When a driver is being picked, the add button is hidden; otherwise it opens an empty
        // form in NEW mode.
        if (hasSelectedItem()) {
            requireView().findViewById<Button>(ViewIds.btnAddTransport).run {
                visibility = View.GONE
            }
        } else {
            requireView().findViewById<Button>(ViewIds.btnAddTransport).run {
                visibility = View.VISIBLE
                setOnClickListener {
                    getBaseActivity().showFragment(DriverFormFragment.newInstance(EditMode.NEW))
                }
            }
        }
    }

    override fun onPrepare() {
        super.onPrepare()

        // This applies only on phones outside picking mode; on tablets the button keeps the state
        // set in onViewCreated.
        if (!isTablet() && !hasSelectedItem()) {
            requireView().findViewById<Button>(ViewIds.btnAddTransport).run {
                visibility = View.VISIBLE
            }
        }
    }

    override fun onCleanup() {
        super.onCleanup()

        // This is the reverse of onPrepare under the same condition.
        if (!isTablet() && !hasSelectedItem()) {
            requireView().findViewById<Button>(ViewIds.btnAddTransport).run {
                visibility = View.GONE
            }
        }
    }

    override fun onResult(result: Any) {
        // Only FMDriverRelation results are handled; any other type is ignored. The server's reply
        // arrives in showResponse.
        when (result) {
            is FMDriverRelation -> {
                onActionBarReset()
                getResponseViewModel().changeDriver(result)
            }
        }
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)

        // Progress is hidden for every answer, after the base handling.
        baseActivity.hideProgress()

        // Only a successful "Change_Driver" answer shows the toast and returns the driver.
        if (answer.requestCode == "Change_Driver" && answer.error == null) {
            Toast.makeText(context, "Успешно выполнено", Toast.LENGTH_LONG).show()

            // With a back stack of 1 the screen stays open. Otherwise answer.data is cast to
            // FMDriverRelation, which throws if it is another type.
            if (getBaseActivity().backStackCount > 1) {
                getBaseActivity().pendingResult = answer.data as FMDriverRelation
                getBaseActivity().onBackPressed()
            }
        }
    }

    override fun getAdapter() = driverAdapter

    /**
     * For example, the "available" radio plus typing "ab" gives a bundle holding "available" and
     * "ab".
     */
    override fun getFilterArgs() = Bundle().apply {
        putString("availibility", availability)
        putString("filter", filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts must contain the recycler, the add button and the radios, because those are
        // looked up without null checks.
        return inflater.inflate(
            if (isTablet()) R.layout.fragment_driver_tablet else R.layout.fragment_driver_transport,
            container,
            false
        )
    }

    /**
     * Each label is set from Translations using a key and a default text. The header views and the
     * search field use ?.run, so a layout may omit them.
     */
    override fun setupFilterViews() {
        requireView().findViewById<Button>(ViewIds.btnAddTransport).run {
            text = "+ ${Translations.translate("SETTINGS_DRIVERS_ADD", "Добавить водителя")}"
        }
        requireView().findViewById<RadioButton>(ViewIds.radioAll).run {
            text = Translations.translate("SETTINGS_USERS_ALL", "Все")
        }
        requireView().findViewById<RadioButton>(ViewIds.radioLimitedAvailable).run {
            text = Translations.translate("SETTINGS_TRANSPORT_FILTER_AVAILABLE", "Доступные и временно недоступные")
        }
        requireView().findViewById<RadioButton>(ViewIds.radioOnlyAvailable).run {
            text = Translations.translate("SETTINGS_TRANSPORT_FILTER_ALLOW", "Доступные")
        }
        requireView().findViewById<TextView>(ViewIds.textDriverHeader)?.run {
            text = Translations.translate("SETTINGS_TRANSPORT_DRIVER", "Водитель")
        }
        requireView().findViewById<TextView>(ViewIds.textPhotoHeader)?.run {
            text = Translations.translate("missingKey", "Фото")
        }
        requireView().findViewById<TextView>(ViewIds.textTransportHeader)?.run {
            text = Translations.translate("SETTINGS_DRIVERS_TABLE_TRANSPORT", "Транспортные средства")
        }
        requireView().findViewById<TextView>(ViewIds.textStateHeader)?.run {
            text = Translations.translate("SETTINGS_TRANSPORT_CURRENT_STATE", "Текущее состояние")
        }
        requireView().findViewById<EditText>(ViewIds.textSearch)?.run {
            hint = Translations.translate("missingKey", "Имя, фамилия")
        }
    }

    override fun onDataChanged() {
        // Re-enables the radios that onBeforeLoad disabled, so the filter can't change while a
        // load is running.
        setControlsEnabled(true)
    }

    override fun onBeforeLoad() {
        setControlsEnabled(false)
    }

    companion object {
        fun newInstance(selectedItem: String?) = DriverListFragment().apply {
            arguments = Bundle().apply {
                // A null selectedItem leaves the arguments bundle empty.
                selectedItem?.let { putString("selectedItem", it) }
            }
        }
    }

    override fun getSectionName(): String
        = "driver"
}

// Kotlin call with a named vararg: asks the call permission (234) for the numbers
private fun PermissionViewModel.dial(vararg phones: String) = requestCallPermission(234, arrayOf(*phones))
