/*
 * A form fragment for entering or editing an FMPresence: car number, name, visit target and a list
 * of phone numbers. onCreate takes the record and a date-mode flag from the arguments that
 * newInstance builds. onViewCreated sets up the field labels and rules, the action bar, the field
 * values and the save button. Saving validates the fields, copies their values into the held
 * record, and submits it through responseViewModel. showResponse handles the result of that
 * submission. runWhenReady guards navigation by comparing a detached snapshot of the fields with
 * the held record.
 */
package com.wellator.transport.activity.guest

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.barrier.BarrierListFragment
import com.wellator.transport.activity.details.PresenceDetailsFragment
import com.wellator.transport.activity.kanban.fKanban.FactoryActivity
import com.wellator.transport.activity.kanban.fKanban.menu.FactoryMenuFragment
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.ActionBarView
import com.wellator.transport.view.UnderlineChipsFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineFieldSelectorView
import java.util.Date

class NewGuestFragment : BaseFragment() {

    companion object Factory {
        /**
         * The argument keys "orders" and "date" must match the ones onCreate reads. isDate
         * defaults to false, so the get operator always produces the non-date variant.
         */
        fun newInstance(item: FMPresence, isDate: Boolean = false): NewGuestFragment {
            val fragment = NewGuestFragment()

            val b = Bundle()
            b.putSerializable("orders", item)
            b.putBoolean("date", isDate)
            fragment.arguments = b

            return fragment
        }

        // Java callers name the companion `factory`, Kotlin callers write NewGuestFragment[item]
        @JvmField val factory = this
        operator fun get(item: FMPresence) = newInstance(item)
    }

    /**
     * This placeholder is replaced in onCreate. After that, readPresence(false) changes this same
     * instance in place, and that instance is the one submitted.
     */
    private var presence: FMPresence = FMPresence()
    /**
     * This is set only after a successful add response. Once it is true, runWhenReady skips the
     * unsaved-changes check.
     */
    private var presenceAdded = false
    /**
     * This flag, combined with isTablet(), picks the private action bar and the white color. It
     * also decides whether saving returns to FactoryMenuFragment.
     */
    private var isDateMode = false

    /**
     * When checkOnly is false, the values are written into the held presence, and that same object
     * is returned. The chip values of the phone field are joined with ";" in both branches.
     */
    private fun readPresence(checkOnly: Boolean): FMPresence {
        // A detached copy of the entered values, used to detect unsaved changes
        if (checkOnly) {
            val presence = FMPresence()
            presence.carNumber = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.carNumberField).fieldValue
            presence.name = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.nameField).fieldValue
            presence.visitTarget = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.visitTargetField).fieldValue
            presence.phone = TransportUtils.joinLines(requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phoneField).values, ";")
            return presence
        }

        // An empty guid gets "new@" followed by the current epoch milliseconds. From then on the
        // guid is non-empty, so runWhenReady takes its equalsShort branch.
        if (presence.guid.isEmpty()) presence.guid = "new@${Date().time}"
        // The default type is applied only when the type is empty. An existing type is kept.
        if (presence.type.isEmpty()) presence.type = "Неизвестный"
        presence.carNumber = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.carNumberField).fieldValue
        presence.name = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.nameField).fieldValue
        presence.visitTarget = requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.visitTargetField).fieldValue
        presence.phone = TransportUtils.joinLines(requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phoneField).values, ";")
        return presence
    }

    /**
     * The title depends only on whether guid is empty: one text for a new visitor, another for
     * editing. The color is white in date mode and yellow_light otherwise.
     */
    private fun createActionItem(plusButton: View): ActionBarParams {
        val title =
            Translations.translate("missingKey", if (presence.guid.isEmpty()) "Новый посетитель" else "Редактировать посетителя")
        val color = if (isDateMode) Color.WHITE else getColor2(R.color.yellow_light)
        return ActionBarParams(title, -1, "", arrayListOf(plusButton), color, false)
    }

    private fun setupActionBar() {
        // On a tablet in date mode, the fragment's own action bar is shown. Its button returns to
        // FactoryMenuFragment, and only through runWhenReady. In every other case the private bar
        // is hidden, and the activity's bar gets a button that opens BarrierListFragment.
        if (isTablet() && isDateMode) {
            requireView().findViewById<ActionBarView>(ViewIds.privateActionBar).visibility = View.VISIBLE
            val actionBar = requireView().findViewById<ActionBarView>(ViewIds.privateActionBar)
            val tagsButton = createActionBarButton(13)
            tagsButton.setOnClickListener {
                runWhenReady {
                    baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                    (baseActivity as FactoryActivity).showMenuFragment(FactoryMenuFragment(), { cf, _ -> cf !is FactoryMenuFragment })
                }
            }
            actionBar.applyParams(createActionItem(tagsButton), null)
        } else {
            requireView().findViewById<ActionBarView>(ViewIds.privateActionBar).visibility = View.GONE
            val plusButton = createActionBarButton(11)
            plusButton.setOnClickListener { baseActivity.showFragment(BarrierListFragment()) }
            baseActivity.updateActionBar(createActionItem(plusButton))
        }
    }

    /**
     * This mirrors readPresence. The stored phone string goes through
     * TransportUtils.parsePhoneNumbers and is placed back into the chip field.
     */
    private fun fillFields() {
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.carNumberField).setFieldText(presence.carNumber)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.nameField).setFieldText(presence.name)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.visitTargetField).setFieldText(presence.visitTarget)
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phoneField).setValues(TransportUtils.parsePhoneNumbers(presence.phone))
    }

    private fun setupSaveButton() {
        requireView().findViewById<Button>(ViewIds.btnSave).setOnClickListener {
            // This runs before validation and reading, so whatever it does to the typed phone
            // input is done before the chip values are checked and joined.
            requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phoneField).performTextPlusClick()
            if (validateFields()) {
                onActionBarReset()
                // The return value is ignored. The call fills the held presence, which the next
                // line submits.
                readPresence(false)

                // showResponse reacts to an answer with the request code
                // "factory_Add_Unknown_Presence". Until that answer arrives, presenceAdded stays
                // false.
                responseViewModel.addUnknownPresence(presence)

                if (isTablet() && isDateMode) {
                    baseActivity.drawerLayout?.closeDrawer(Gravity.START)
                    (baseActivity as FactoryActivity).showMenuFragment(FactoryMenuFragment(), { cf, _ -> cf !is FactoryMenuFragment })
                }
            }
        }
    }

    /**
     * Car number, name and visit target use typeNotEmpty, and the car number is limited to 15
     * characters. The phone chips use typePhone.
     */
    private fun setupFieldLabels() {
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.carNumberField).setHeaderText(Translations.translate("missingKey", "Транспорт"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.carNumberField).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.carNumberField).setMaxFieldLength(15)

        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.nameField).setHeaderText(Translations.translate("missingKey", "Ф.И.О"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.nameField).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)

        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.visitTargetField).setHeaderText(Translations.translate("missingKey", "Цель визита"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.visitTargetField).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)

        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phoneField).setHeaderText(Translations.translate("missingKey", "Номер телефона"))
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phoneField).setFieldType(UnderlineFieldSelectorView.typePhone)

        requireView().findViewById<Button>(ViewIds.btnSave).text = Translations.translate("missingKey", "Сохранить")
    }

    /**
     * Fields are checked in order, and checking stops at the first one whose canAnimate() returns
     * false. That field alone gets onReset(). For example, with a car number filled in and the
     * name left empty, the name field is reset. Visit target and phone are never checked, so the
     * method returns false after two checks.
     */
    private fun validateFields(): Boolean {
        val fields = arrayOf<UnderlineFieldSelectorView>(
            requireView().findViewById(ViewIds.carNumberField),
            requireView().findViewById(ViewIds.nameField),
            requireView().findViewById(ViewIds.visitTargetField),
            requireView().findViewById(ViewIds.phoneField)
        )

        fields.forEach {
            if (!it.canAnimate()) {
                it.onReset()
                return false
            }
        }

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_new_guest, container, false)
    }

    /**
     * Every setup step looks views up through requireView(), so none of them can run before the
     * layout is inflated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFieldLabels()
        setupActionBar()
        fillFields()
        setupSaveButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without newInstance has no "orders" argument, and this cast then fails.
        presence = arguments?.getSerializable("orders") as FMPresence
        isDateMode = arguments?.getBoolean("date") ?: false
    }

    /**
     * For a record that is still new (empty guid), any entered value counts as unsaved. For an
     * existing record, equalsShort compares it with the snapshot. For example, typing only a car
     * number into a new form makes the snapshot non-empty, so the callback is handed to the
     * confirmation dialog instead of running directly.
     */
    override fun runWhenReady(callback: () -> Unit) {
        if (presenceAdded) {
            callback.invoke()
            return
        }

        if (if (presence.guid.isEmpty()) !readPresence(true).isEmpty() else !presence.equalsShort(readPresence(true)))
            baseActivity.showConfirmDialog(getString(R.string.message_not_save), "", false) { callback.invoke() }
        else callback.invoke()
    }

    /**
     * Progress is hidden for every answer. Only a successful add request marks the record as added
     * and navigates.
     */
    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        baseActivity.hideProgress()

        if (answer.requestCode == "factory_Add_Unknown_Presence" && answer.error == null) {
            presenceAdded = true

            // On a tablet, the parent must be a PresenceListFragment. answer.data, read as a
            // String, is passed to PresenceDetailsFragment.newInstance and to reloadItem in the
            // callback. On a phone, the fragment simply navigates back.
            if (isTablet()) {
                (parentFragment as PresenceListFragment).run {
                    showFragment(PresenceDetailsFragment.newInstance(answer.data as String, "Неизвестный", 0, "")) {
                        reloadItem(answer.data as String)
                    }
                }
            } else {
                baseActivity.onBackPressed()
            }
        }
    }
}
