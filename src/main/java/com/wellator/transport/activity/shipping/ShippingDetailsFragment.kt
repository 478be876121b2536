/*
 * Shows a dialog form for a transport's owner, manager, capacity, driver and contract cost
 * details, filled from bundle arguments, a view model and saved preferences. onViewCreated copies
 * the arguments into ShippingDetailsViewModel, then populateFields writes model and preference
 * values into the views. The save button runs validateInputs, savePreferences and saveTransport
 * before the view model persists the result and the parent fragment receives it. The
 * "contract_type" argument decides whether the owner, cost, VAT and date fields are shown, and an
 * "edit_action" of false makes the form read-only. Closing with unsaved differences asks for
 * confirmation, and the saveInProgress flag stops onCancel from dispatching the arguments once a
 * save has started.
 */
package com.wellator.transport.activity.shipping

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.BaseActivity
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.PreferenceStore
import com.wellator.transport.view.BaseBlinkView
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineFieldSelectorView
import com.wellator.transport.view.UnitInputFieldView
import java.util.Date

/**
 * Dialog fragment whose bundle keys are all written by Factory.newInstance, which is why every
 * argument read below uses a fixed key.
 */
class ShippingDetailsFragment : DialogFragment() {
    /**
     * Scoped to this fragment and created on first access, so the transport, driver and cost it
     * holds live in the fragment's view model store, not in the view.
     */
    private val viewModel: ShippingDetailsViewModel by lazy {
        ViewModelProviders.of(this).get(ShippingDetailsViewModel::class.java)
    }

    /**
     * Created in onViewCreated before populateFields and the save button use it; until then every
     * preference read or write is skipped by the safe call.
     */
    private var prefsManager: PreferenceStore? = null
    /**
     * Set once the save button passes validation, so a later cancel no longer dispatches the
     * arguments to the activity; nothing resets it.
     */
    private var saveInProgress = false

    // Binds a RadioGroup so button tint and text color track which option is checked
    private fun bindCheckedColors(group: RadioGroup, buttons: Array<RadioButton>) {
        // The listener recolours every button in the group on each change, not just the two that
        // toggled: a checked button gets a green drawable and gray_36 text, and an unchecked one
        // gets gray_69 for both.
        group.setOnCheckedChangeListener { _, _ ->
            buttons.forEach { rb ->
                var tint = if (rb.isChecked) {
                    ContextCompat.getColor(requireContext(), R.color.green)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.gray_69)
                }
                rb.buttonDrawable?.let {
                    TransportUtils.setTintColor(it, tint)
                }
                // The drawable tint is already applied, so tint is reused here only for the text
                // colour, which differs for the checked button.
                if (rb.isChecked) {
                    tint = ContextCompat.getColor(requireContext(), R.color.gray_36)
                }
                rb.setTextColor(tint)
            }
        }
    }

    /**
     * Called after populateFields in onViewCreated, so the initial programmatic selection does not
     * reach these listeners; that first colouring comes from tintRadioButton.
     */
    private fun setupRadioGroups() {
        setupPersonTypeGroup()
        setupOwnTypeGroup()
    }

    private fun setupSaveButton() {
        view?.findViewById<Button>(ViewIds.saveButton)?.setOnClickListener {
            // Validation stops at the first invalid field and marks it; in that case nothing is
            // saved or flagged.
            if (!validateInputs()) return@setOnClickListener

            // Set before the asynchronous save starts, so a cancel that arrives while saving skips
            // the dispatch in onCancel.
            saveInProgress = true

            // The owner fields go to preferences before they are copied into the model, so a later
            // form whose owner info is incomplete can restore them.
            savePreferences()

            saveTransport()

            // The callback closes and reports only while the view model still holds a transport;
            // with a null transport the dialog stays open.
            viewModel.saveDetails {
                viewModel.transport?.let {
                    // Dismisses first, then hands the parent a pair of the transport and the
                    // contract type. When no contract type is given, it falls back to the same
                    // forwarding-contract label that isContractType checks.
                    dismiss()
                    (parentFragment as? BaseFragment)?.onResult(it to (arguments?.getString("contract_type") ?: "Договор транспортной экспедиции"))
                }
            }
        }
    }

    /**
     * Builds the VAT selector from the ndsName values in the serialized arguments and drops nulls.
     * With no arguments or no names, the resource array R.array.vat is used instead.
     */
    private fun populateVatOptions() {
        val vatNames = getArgs()?.ndsList
            ?.map { it.ndsName }
            ?.filterNotNull()
            ?.toMutableList()
            ?.takeIf { it.isNotEmpty() }

        vatNames?.add(0, vatNames.first())
        vatNames?.last()

        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.vatValue)).setSelectorValues(vatNames?.toTypedArray() ?: resources.getStringArray(R.array.vat))
    }

    private fun isEditAction(): Boolean {
        // With no arguments or no key, the form counts as editable; only an explicit false makes
        // it read-only.
        return arguments?.getBoolean("edit_action", true) ?: true
    }

    /**
     * Makes the form read-only. Visible blink views are disabled and prepared, while the five
     * radio buttons and the date picker are disabled whatever their visibility.
     */
    private fun disableAllFields() {
        listOf<BaseBlinkView>(
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerFIO)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerPosition)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.bid)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverFIO)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverInn)),
            (requireView().findViewById<UnitInputFieldView>(ViewIds.availMass)),
            (requireView().findViewById<UnitInputFieldView>(ViewIds.availVol)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.vatValue)),
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.costWithoutVat))
        ).filter {
            // Fields hidden for non-contract forms are skipped, so onPrepare runs only on views
            // the user can see.
            it.visibility == View.VISIBLE
        }.forEach {
            it.isEnabled = false
            it.onPrepare()
        }

        listOf<RadioButton>(
            (requireView().findViewById(ViewIds.own)),
            (requireView().findViewById(ViewIds.rent)),
            (requireView().findViewById(ViewIds.leasing)),
            (requireView().findViewById(ViewIds.legalEntity)),
            (requireView().findViewById(ViewIds.individual))
        ).forEach {
            it.isEnabled = false
        }

        (requireView().findViewById<DatePickerView>(ViewIds.date))
            .isEnabled = false
    }

    /**
     * The arguments are dispatched on every close attempt, before the unsaved-changes check, so
     * they are sent even if the user then chooses to stay.
     */
    private fun handleClose() {
        (parentFragment as? BaseFragment)?.dispatchToActivity(getArgs())
        // When there are changes, the dialog closes only from the confirm callback; otherwise it
        // closes at once.
        if (hasChanges()) {
            (parentFragment as? BaseFragment)?.activity?.let {
                (it as? BaseActivity)?.showConfirmDialog(getString(R.string.message_not_save), "", true) {
                    dismiss()
                }
            }
        } else {
            dismiss()
        }
    }

    /**
     * Writes the owner section's current text under fixed keys that restorePreferences reads back,
     * so renaming a key here means renaming it there too. The person type is stored as "Y" or "N".
     */
    private fun savePreferences() {
        prefsManager?.apply {
            putString("owner_individual", getOwnerIndividualFlag())
            putString(
                "owner_name",
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name))
                    .fieldValue
            )
            putString(
                "owner_address",
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address))
                    .fieldValue
            )
            putString(
                "manager_name",
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerFIO))
                    .fieldValue
            )
            putString(
                "manager_position",
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerPosition))
                    .fieldValue
            )
            putString(
                "owner_phone",
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone))
                    .fieldValue
            )
            putString(
                "owner_inn",
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn))
                    .fieldValue
            )
        }
    }

    // Copies the form fields into the view model, its transport and its driver
    private fun saveTransport() {
        // Each transport write uses a safe call, so with no transport the owner fields are dropped
        // while the bid, VAT, date and cost still reach the view model.
        viewModel.transport?.ownerIndividual = getOwnerIndividualFlag()
        viewModel.transport?.ownerName =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name))
                .fieldValue
        viewModel.transport?.ownerAddress =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address))
                .fieldValue
        viewModel.transport?.managerName =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerFIO))
                .fieldValue
        viewModel.transport?.managerPosition =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerPosition))
                .fieldValue
        viewModel.transport?.ownerPhone =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone))
                .fieldValue
        viewModel.transport?.ownerInn =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn))
                .fieldValue
        // Stores a 1-based index (own is 1, rent 2, leasing 3), which are the codes selectOwnType
        // maps back to buttons.
        viewModel.transport?.ownerType = getOwnerTypeIndex()

        // Bid name and contract-specific cost fields
        viewModel.bidName =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.bid)).fieldValue
        // The VAT field contributes its selector value, not typed text.
        viewModel.ndsName =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.vatValue)).selector
        viewModel.date =
            (requireView().findViewById<DatePickerView>(ViewIds.date)).getDateToLong()
        // Text that does not parse as a number, including empty text, is saved as 0.0. For example
        // "1500" gives 1500.0 and "abc" gives 0.0.
        try {
            viewModel.cost =
                (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.costWithoutVat))
                    .fieldValue.toDouble()
        } catch (e: Exception) {
            viewModel.cost = 0.0
        }

        // Transport capacity values; fall back to 1.0 when input is invalid or empty
        try {
            viewModel.transport?.availMass1 =
                (requireView().findViewById<UnitInputFieldView>(ViewIds.availMass)).getText().toDouble()
        } catch (e: Exception) {
            viewModel.transport?.availMass1 = 1.0
        }

        try {
            viewModel.transport?.availVolume1 =
                (requireView().findViewById<UnitInputFieldView>(ViewIds.availVol)).getText().toDouble()
        } catch (e: Exception) {
            viewModel.transport?.availVolume1 = 1.0
        }

        // Driver INN is stored separately in the driver sub-model
        viewModel.driver?.driverInn =
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverInn))
                .fieldValue
    }

    /**
     * Sets the keyboard action to Next on the six owner fields so the IME steps through them; the
     * local helper leaves hidden fields untouched.
     */
    private fun setImeOptions() {
        // Sets the IME action on a single field, skipping hidden ones
        fun UnderlineFieldHeaderSelectorView.setImeOption(imeOptions: Int) {
            if (visibility == View.VISIBLE) setImeOptions(imeOptions)
        }
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name)).setImeOption(EditorInfo.IME_ACTION_NEXT)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address)).setImeOption(EditorInfo.IME_ACTION_NEXT)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerFIO)).setImeOption(EditorInfo.IME_ACTION_NEXT)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerPosition)).setImeOption(EditorInfo.IME_ACTION_NEXT)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone)).setImeOption(EditorInfo.IME_ACTION_NEXT)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn)).setImeOption(EditorInfo.IME_ACTION_NEXT)
    }

    /**
     * Maps the stored owner type to a button: 2 is rent, 3 is leasing, and any other value, 1 or 0
     * included, falls back to own. Only that button's drawable is tinted afterwards, since the
     * group listener is not attached yet when populateFields calls this.
     */
    private fun selectOwnType(ownerType: Int) {
        val ownTypeId = when (ownerType) {
            2 -> ViewIds.rent
            3 -> ViewIds.leasing
            else -> ViewIds.own
        }
        requireView().findViewById<RadioButton>(ownTypeId).isChecked = true

        tintRadioButton(requireView().findViewById<RadioButton>(ownTypeId))
    }

    /**
     * "Y" selects individual and gives the name field the FIO header; any other value, null
     * included, selects legal entity. Both branches yield the id of the button they checked, which
     * is then tinted.
     */
    private fun selectPersonType(prefId: String?) {
        val personType = when (prefId) {
            "Y" -> {
                // Individual: switches to "FIO" header and selects the individual button
                (requireView().findViewById<RadioButton>(ViewIds.individual)).isChecked = true
                (ViewIds.individual).also {
                    (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name)).apply {
                        setHeaderText(this@ShippingDetailsFragment.resources.getString(R.string.fio))
                    }
                }
            }
            else -> ViewIds.legalEntity.also {
                (requireView().findViewById<RadioButton>(ViewIds.legalEntity)).isChecked = true
            }
        }

        tintRadioButton(requireView().findViewById<RadioButton>(personType))
    }

    /**
     * Tints only the drawable, green when checked and gray_69 otherwise; the text colour is left
     * as it is until the group listener runs.
     */
    private fun tintRadioButton(button: RadioButton) {
        button.buttonDrawable?.let {
            TransportUtils.setTintColor(it, ContextCompat.getColor(requireContext(), if (button.isChecked) R.color.green else R.color.gray_69))
        }
    }

    // Returns true when all required fields pass validation; the first failing field is marked and validation stops
    private fun validateInputs(): Boolean {
        // Visible required text fields; stops at the first one failing the check
        (listOf<UnderlineFieldHeaderSelectorView>(
            (requireView().findViewById(ViewIds.name)),                //name
            (requireView().findViewById(ViewIds.address)),                //address
            (requireView().findViewById(ViewIds.managerFIO)),                //managerName
            (requireView().findViewById(ViewIds.managerPosition)),                //position
            (requireView().findViewById(ViewIds.phone)),                //phone
            (requireView().findViewById(ViewIds.inn)),                //inn
            (requireView().findViewById(ViewIds.bid)),                //bid name
            (requireView().findViewById(ViewIds.driverFIO)),                 //driver fio
            (requireView().findViewById(ViewIds.driverInn))                 //driver inn
        ).filter { it.visibility == View.VISIBLE }).forEach {
            // Uses the view model's isNotEmpty on the field text. Hidden fields were filtered out
            // above, so a non-contract form never fails on owner fields it does not show.
            if (!viewModel.isNotEmpty(it.fieldValue)) {
                markInvalid(it)
                return false
            }
        }

        // Visible numeric fields must pass the view model's number check
        (listOf<UnitInputFieldView>(
            (requireView().findViewById(ViewIds.availMass)),
            (requireView().findViewById(ViewIds.availVol))
        ).filter { it.visibility == View.VISIBLE }).forEach {
            // The raw text goes to isPositiveNumber before any parsing; the first failure marks
            // that field and ends validation.
            if (!viewModel.isPositiveNumber(it.getText())) {
                markInvalid(it)
                return false
            }
        }

        // Other contract types have passed every check they need at this point, so the date is
        // examined only for the forwarding contract.
        if (!isContractType()) return true

        // An empty date is only accepted when its value passes the view model's check
        (requireView().findViewById<DatePickerView>(ViewIds.date)).apply {
            if (isDateEmpty() && !viewModel.isPositive(getDateToLong())) {
                markInvalid(this)
                return false
            }
        }

        return true
    }

    // Sets the field text only when the value is non-null and non-empty
    private fun setFieldIfPresent(view: UnderlineFieldHeaderSelectorView, value: String?) {
        // Null or empty values leave what the field already shows, so values restored from
        // preferences are not wiped by blank model values.
        if (!value.isNullOrEmpty()) view.setFieldText(value)
    }

    // Populates a numeric input view when value is positive, otherwise uses it as hint text
    private fun setUnitValue(view: UnitInputFieldView, value: Double?) {
        // For example 12.5 becomes the text "12.5", 0.0 becomes the hint "0.0" with the field left
        // empty, and null changes nothing.
        value?.let {
            if (it > 0.0)
                view.setText(it.toString())
            else
                view.setValueHint(it.toString())
        }
    }

    private fun isContractType(): Boolean {
        // Compares with the fixed contract label that newInstance copies from the arguments; a
        // null or different label counts as another contract type.
        return arguments?.getString("contract_type") == "Договор транспортной экспедиции"
    }

    private fun getOwnerTypeIndex(): Int {
        // Returns 1-based index of checked own-type radio button, defaulting to 1
        return listOf((requireView().findViewById<RadioButton>(ViewIds.own)),
            (requireView().findViewById<RadioButton>(ViewIds.rent)),
            (requireView().findViewById<RadioButton>(ViewIds.leasing))
        ).indexOfFirst {
            // For example, rent checked gives index 1 and so 2, while nothing checked gives -1,
            // which takeIf drops, so the result is 1.
            it.isChecked
        }.takeIf {
            it >= 0
        }?.plus(1) ?: 1
    }

    /**
     * This "Y"/"N" format is what selectPersonType tests for and what savePreferences stores.
     */
    private fun getOwnerIndividualFlag(): String {
        return if ((requireView().findViewById<RadioButton>(ViewIds.individual)).isChecked) {
            "Y"
        } else {
            "N"
        }
    }

    private fun getArgs(): ShippingDetailsArguments? {
        // Reads back the whole ShippingDetailsArguments that newInstance serialized; a missing key
        // or another type gives null.
        return arguments?.getSerializable("raw_arguments_key") as? ShippingDetailsArguments?
    }

    /**
     * Compares the model with the current form to decide whether closing needs confirmation. With
     * no transport loaded, only the bid, VAT and cost are compared.
     */
    private fun hasChanges(): Boolean {
        viewModel.transport?.apply {
            if (this.getOwnerIndividual() != getOwnerIndividualFlag()) return true
            if (this.getOwnerName() != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.name)).fieldValue) return true
            if (this.getOwnerAddress() != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.address)).fieldValue) return true
            if (this.getManagerName() != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.managerFIO)).fieldValue) return true
            if (this.getManagerPosition() != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.managerPosition)).fieldValue) return true
            if (this.getOwnerPhone() != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.phone)).fieldValue) return true
            if (this.getOwnerInn() != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.inn)).fieldValue) return true
            if (this.getOwnerType() != getOwnerTypeIndex()) return true
            // A field whose text does not parse counts as unchanged, so clearing the mass field to
            // empty text alone does not trigger the prompt.
            try {
                if (this.getAvailMass1() != (requireView().findViewById<UnitInputFieldView>(ViewIds.availMass)).getText().toDouble()) return true
            } catch (ignore: Exception) {
            }
            try {
                if (this.getAvailVolume1() != (requireView().findViewById<UnitInputFieldView>(ViewIds.availVol)).getText().toDouble()) return true
            } catch (ignore: Exception) {
            }
        }

        if (viewModel.bidName != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.bid)).fieldValue) return true
        if (viewModel.ndsName2 != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.vatValue)).selector) return true

        try {
            // The cost follows the same rule: unparsable text is ignored rather than treated as a
            // change.
            if (viewModel.cost != (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.costWithoutVat)).fieldValue.toDouble()) return true
        } catch (ignore: Exception) {
        }

        return false
    }

    // Hides the owner, cost and VAT fields that are only used for the forwarding contract
    private fun hidePersonFields() {
        (requireView().findViewById<TextView>(ViewIds.personTypeTitle)).visibility = View.GONE
        (requireView().findViewById<RadioGroup>(ViewIds.personType)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.bid)).visibility = View.GONE
        (requireView().findViewById<LinearLayout>(ViewIds.dateContainer)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.costWithoutVat)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.vatValue)).visibility = View.GONE
        (requireView().findViewById<TextView>(ViewIds.driverInfo)).visibility = View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn)).visibility = View.GONE
    }

    // Shows the error state on a field view
    private fun markInvalid(view: View) {
        // UnitInputFieldView is also highlighted after its reset; any other view type is left as
        // it is.
        when (view) {
            is UnderlineFieldHeaderSelectorView -> view.onReset()
            is UnitInputFieldView -> {
                view.onReset()
                view.setHighlighted(true)
            }
        }
    }

    /**
     * The close text and the close icon both go through handleClose, so they share the dispatch
     * and the unsaved-changes prompt.
     */
    private fun bindCloseButtons() {
        requireView().findViewById<TextView>(ViewIds.closeText).setOnClickListener {
            handleClose()
        }

        (requireView().findViewById<ImageView>(ViewIds.closeIcon)).setOnClickListener {
            handleClose()
        }
    }

    /**
     * Order matters: preferences are restored first, then transport and driver values are applied
     * on top. Non-empty model values win, and blank ones keep the restored text. The date starts
     * at the current time and may be replaced when loadDetails answers.
     */
    private fun populateFields() {
        (requireView().findViewById<DatePickerView>(ViewIds.date))
            .setDateMillis(Date().time)

        // Restore saved owner info from preferences when the view model asks for it
        if (viewModel.isOwnerInfoComplete()) {
            restorePreferences()
        }

        selectPersonType(viewModel.transport?.ownerIndividual)

        // A missing transport defaults to type 1, which selectOwnType shows as own.
        selectOwnType(viewModel.transport?.ownerType ?: 1)

        // Populate all text fields with any pre-loaded values from the VM
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name)), viewModel.transport?.ownerName)
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address)), viewModel.transport?.ownerAddress)
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerFIO)), viewModel.transport?.managerName)
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerPosition)), viewModel.transport?.managerPosition)
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone)), viewModel.transport?.ownerPhone)
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn)), viewModel.transport?.ownerInn)

        // Driver values come from the FMDriver argument; with no driver, the "-" placed by
        // resetDriverHints stays.
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverFIO)), viewModel.driver?.name)
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverInn)), viewModel.driver?.driverInn)

        // Set input types for specialized fields (number, phone) that need custom keyboards
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn).setFieldType(UnderlineFieldSelectorView.typeNumber)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone)).setFieldType(UnderlineFieldSelectorView.typePhone)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.costWithoutVat)).setFieldType(UnderlineFieldSelectorView.typeNumber)
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverFIO)).onPrepare()
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverInn)).onPrepare()

        // Unit-type transport capacity fields with pre-loaded numeric values
        setUnitValue((requireView().findViewById<UnitInputFieldView>(ViewIds.availMass)), viewModel.transport?.availMass1)
        setUnitValue((requireView().findViewById<UnitInputFieldView>(ViewIds.availVol)), viewModel.transport?.availVolume1)

        setImeOptions()
        // Registers the loadDetails callback after the fields above are set, so the cost, VAT, bid
        // and date it delivers overwrite these defaults.
        bindTransportListener()

        // Driver title (sectionTitle outside the contract, driverInfo for the contract) and driver fields
        // are visible when a driver exists or the view is read-only
        val showDriver = if (!isEditAction()) {
            true
        } else {
            // While editing, the driver section appears only when an FMDriver came with the
            // arguments.
            viewModel.driver != null
        }

        (requireView().findViewById<TextView>(if (!isContractType()) ViewIds.sectionTitle else ViewIds.driverInfo)).visibility = if (showDriver) View.VISIBLE else View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverFIO)).visibility = if (showDriver) View.VISIBLE else View.GONE
        (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverInn)).visibility = if (showDriver) View.VISIBLE else View.GONE
    }

    private fun bindTransportListener() {
        // Fills the cost, VAT, bid and date fields from the details loaded by the view model
        viewModel.loadDetails { vatName, bidName, cost, date ->
            if (cost != -1.0)
                // A cost of -1.0 leaves the field as it is; any other value is written as Double
                // text, so 1500.0 shows as "1500.0".
                try {
                    setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.costWithoutVat)), cost.toString())
                } catch (ignore: Exception) {
                }
            (requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.vatValue)).setSelectorText(vatName)

            // A null or empty bid name keeps the field's current text.
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.bid)), bidName)

            (requireView().findViewById<DatePickerView>(ViewIds.date)).setDateMillis(date)
        }
    }

    /**
     * Owner-type buttons in the same order as getOwnerTypeIndex, so colouring and index mapping
     * agree.
     */
    private fun setupOwnTypeGroup() {
        val group = requireView().findViewById<RadioGroup>(ViewIds.ownType)
        val buttons = arrayOf(
            requireView().findViewById<RadioButton>(ViewIds.own),
            requireView().findViewById<RadioButton>(ViewIds.rent),
            requireView().findViewById<RadioButton>(ViewIds.leasing)
        )

        bindCheckedColors(group, buttons)
    }

    /**
     * Two-button group: legal entity and individual.
     */
    private fun setupPersonTypeGroup() {
        val group = requireView().findViewById<RadioGroup>(ViewIds.personType)
        val buttons = arrayOf(
            requireView().findViewById<RadioButton>(ViewIds.legalEntity),
            requireView().findViewById<RadioButton>(ViewIds.individual)
        )

        bindCheckedColors(group, buttons)
    }

    /**
     * Reads the keys that savePreferences writes. Missing keys come back as empty text, which
     * setFieldIfPresent skips, so only previously saved values are filled.
     */
    private fun restorePreferences() {
        prefsManager?.apply {
            selectPersonType(getString("owner_individual"))
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.name)), getString("owner_name"))
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.address)), getString("owner_address"))
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerFIO)), getString("manager_name"))
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.managerPosition)), getString("manager_position"))
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.phone)), getString("owner_phone"))
            setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn)), getString("owner_inn"))
        }
    }

    private fun resetDriverHints() {
        // Runs only when no FMDriver argument exists; hasChanges never compares driver fields, so
        // these dashes do not count as edits.
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverFIO)), "-")
        setFieldIfPresent((requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.driverInn)), "-")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_shipping_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remove default dialog background so custom layout edges show through
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A back press or outside touch goes through onCancel, not handleClose, so it skips the
        // unsaved-changes prompt.
        setCancelable(true)

        // Non-contract forms hide the owner section and reuse sectionTitle as the driver heading;
        // only the forwarding contract fills the VAT selector.
        if (!isContractType()) {
            hidePersonFields()

            (requireView().findViewById<TextView>(ViewIds.sectionTitle)).setText(R.string.driver_info)
        } else {
            populateVatOptions()
        }

        // Pass the fragment arguments to the view model
        (arguments?.getSerializable("transport") as? FMTransport)?.apply {
            // The arguments must reach the view model before populateFields below, which reads the
            // transport and driver from it.
            viewModel.transport = this
        }

        (arguments?.getSerializable("driver") as? FMDriver)?.apply {
            viewModel.driver = this
        } ?: resetDriverHints() // No driver: fill the driver fields with a dash

        arguments?.getString("bid")?.let { viewModel.guid = it }
        arguments?.getString("nds_rate")?.let { viewModel.ndsCode = it }
        // Bundle.getDouble returns 0.0 for a missing key, so whenever arguments exist defaultCost
        // is set, to -1.0 when newInstance had no cost.
        arguments?.getDouble("cost_without_nds")?.let { viewModel.defaultCost = it }
        viewModel.ndsList = getArgs()?.ndsList

        // Created before setupSaveButton and populateFields, since both read or write preferences.
        prefsManager = PreferenceStore(requireContext())
        setupSaveButton()
        populateFields()
        bindCloseButtons()
        // Radio listeners are attached after the initial selection so it does not trigger them.
        setupRadioGroups()

        // View-only mode: disable all fields and hide the save button
        if (!isEditAction()) {
            // Runs after populateFields, so the filled values stay visible but cannot be edited.
            disableAllFields()
            (requireView().findViewById<Button>(ViewIds.saveButton)).visibility = View.GONE
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel after saving has started skips the dispatch; otherwise the arguments go back to
        // the activity as on a normal close.
        if (!saveInProgress) {
            (parentFragment as? BaseFragment)?.dispatchToActivity(getArgs())
        }
    }

    companion object Factory {
        // Creates the dialog with the shipping arguments stored in its bundle
        fun newInstance(args: ShippingDetailsArguments?, editAction: Boolean): ShippingDetailsFragment {
            // Every key is written even when args is null: the strings become null, the cost
            // becomes -1.0, and edit_action is taken as given.
            return ShippingDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("edit_action", editAction)
                    putString("bid", args?.bidName)
                    putString("contract_type", args?.contractType)
                    putString("nds_rate", args?.ndsRate)
                    putDouble("cost_without_nds", args?.costWithoutNds ?: -1.0)
                    putSerializable("transport", args?.transport)
                    putSerializable("driver", args?.driver)
                    putSerializable("raw_arguments_key", args)
                }
            }
        }
    }
}

// The stored owner fields default to an empty text
private fun PreferenceStore.getString(key: String): String = getString(key, "")
