/*
 * Shows a form for creating or editing a driver record, fills it from an FMDriverRelation passed
 * in the fragment arguments, validates it and hands the edited object back to the hosting
 * activity. newInstance packs the edit mode and driver into the arguments, and onViewCreated reads
 * them, keeps a clone for change detection, sets up the fields and, in the edit modes, copies the
 * driver into the views. On save, chip inputs are committed, fields and dates are checked,
 * collectFormData copies every view value back into driver, and the result goes to
 * baseActivity.pendingResult before navigating back. runWhenReady uses the same copy step to
 * decide whether leaving needs a confirmation dialog.
 */
package com.wellator.transport.activity.driver

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.view.UnderlineChipsFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineFieldSelectorView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import java.util.Locale

class DriverFormFragment : BaseFragment() {
    /**
     * Chooses between NEW, EDIT and EDIT_INN behaviour: whether the form is pre-filled, whether a
     * guid and replicator are assigned, and whether an unchanged form may be left without a
     * dialog.
     */
    private lateinit var editAction: EditMode
    /**
     * The object the form reads from and writes to. collectFormData mutates it in place, and that
     * same instance is handed to baseActivity.pendingResult on save.
     */
    private lateinit var driver: FMDriverRelation
    /**
     * The value returned by driver.clone() when the view was created. runWhenReady compares it
     * against the freshly collected driver to detect edits.
     */
    private lateinit var originalDriver: FMDriverRelation
    /**
     * Becomes true only after a successful save, so that a later runWhenReady call skips form
     * collection and the dialog.
     */
    private var saved = false

    override fun runWhenReady(callback: () -> Unit) {
        // After a save the form's data has already been handed over, so leaving needs no
        // confirmation.
        if (saved) {
            callback.invoke()
            return
        }

        // The form is copied into driver first, so the comparison below sees what the user typed
        // rather than the values loaded at start.
        collectFormData {
            // In NEW mode the dialog is always shown, even if nothing was typed, because there is
            // no baseline to compare with.
            val onConfirm: () -> Unit = if (editAction === EditMode.NEW) {
                {
                    callback.invoke()
                }
            } else {
                // Equality here depends on FMDriverRelation's equals. If the edited driver matches
                // the clone, the callback runs at once and no dialog appears.
                if (driver == originalDriver) {
                    callback.invoke()
                    return@collectFormData
                }
                {
                    callback.invoke()
                }
            }
            // The callback runs only when the user confirms the dialog. Dismissing it keeps the
            // user on the form and the callback is never invoked.
            baseActivity.showConfirmDialog(getString(R.string.message_not_save), "", true) { onConfirm.invoke() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are cast to non-null types, so a fragment created without newInstance
        // throws here.
        driver = arguments?.getSerializable("driver") as FMDriverRelation
        // Taken before any view is filled or any listener can write to driver, so it reflects the
        // driver exactly as it was passed in.
        originalDriver = driver.clone()
        editAction = arguments?.getSerializable("edit_action") as EditMode

        setTitle()


        super.onViewCreated(view, savedInstanceState)

        // These three setup calls run before fillFormFromDriver so that field types, labels and
        // radio listeners exist when values are loaded.
        setupChipsAndFieldTypes()
        applyLocalizedLabels()
        setupAvailabilityRadios()
        val image = requireView().findViewById<ImageView>(ViewIds.driverAvatar)
        // Makes the avatar image follow the view's outline instead of drawing past it.
        image.clipToOutline = true

        // NEW mode leaves the views empty. Only the edit modes copy the driver into the form.
        if (editAction === EditMode.EDIT) {
            fillFormFromDriver()
        }
        // Проверка режима редактирования - InnEdit
        if (editAction === EditMode.EDIT_INN) {
            // EDIT_INN fills the form the same way as EDIT, then draws attention to the INN field
            // only when the driver has no INN yet.
            fillFormFromDriver()

            // Подсветка поля для редактрирования ИНН
            if (driver.driverInn.isEmpty()) {
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.inn).setHighlighted(
                    true)
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn)
                    .requestFocus()
                // The keyboard is opened for the inner EditText with id editField inside the INN
                // view, not for the composite view itself.
                showKeyboardFor(requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn).findViewById<EditText>(
                    ViewIds.editField
                ))
            }
        }

        requireView().findViewById<Button>(ViewIds.btSave)
            .setOnClickListener({
                // performTextPlusClick is called on each contact chips view before validation and
                // before collectFormData reads their values, so text still in the input is handled
                // the same way as pressing the plus control.
                val inputs = arrayOf<UnderlineChipsFieldHeaderSelectorView>(
                    requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phonesChips),
                    requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.emailsChips),
                    requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.messengersChips)
                )
                for (inputView in inputs) {
                    inputView.performTextPlusClick()
                }

                var isAnimationPerfomed = false
                val viewsToValidate = arrayOf<UnderlineFieldSelectorView>(
                    requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.fullnameField),
                    requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.passportField),
                    requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.licenseField),
                    requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.phonesChips)
                )
                // Stops at the first view whose canAnimate() returns false and calls onReset only
                // on that one. Later invalid views are not reset until the next save attempt.
                validation@ for (validatedView in viewsToValidate) {
                    if (!validatedView.canAnimate()) {
                        validatedView.onReset()
                        isAnimationPerfomed = true
                        break@validation
                    }
                }

                // Because of && short-circuiting, validators run left to right and stop at the
                // first failure, so later pickers keep their old highlight state. The reset flag
                // is tested last, so the date checks still run and highlight even when a field was
                // reset above.
                if (validateBirthBeforeIssue() && validateLicenseDates() && validateLicenseIssueAfterBirth() && validateDatesNotFuture() && validateInn() && !isAnimationPerfomed) {
                    // Save completes only after the background copy finishes. saved is set before
                    // onBackPressed so that runWhenReady, if reached during navigation, returns
                    // immediately.
                    this@DriverFormFragment.collectFormData {
                        baseActivity.pendingResult = driver
                        saved = true
                        baseActivity.onBackPressed()
                    }
                }
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tablets and phones get separate layouts. Both must contain every view id this class
        // looks up, because requireView().findViewById is used with non-null types throughout.
        return inflater.inflate(
            if (isTablet()) R.layout.fragment_new_driver_tablet else R.layout.fragment_new_driver,
            container,
            false
        )
    }


    private fun setupChipsAndFieldTypes() {
        // The messenger selector offers four translated choices, and the categories selector
        // offers the fixed letters A to D.
        val chipsMessenger = requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.messengersChips)
        chipsMessenger.setSelectorValues(arrayOf(Translations.translate("SETTINGS_DRIVERS_VK", "VK"), Translations.translate("SETTINGS_DRIVERS_SKYPE", "Skype"), Translations.translate("SETTINGS_DRIVERS_ICQ", "ICQ"), Translations.translate("SETTINGS_DRIVERS_OTHER", "Другой")))

        val chipsCategories = requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(ViewIds.categoriesChips)
        chipsCategories.setSelectorValues(arrayOf("A", "B", "C", "D"))

        // Each field type is passed to UnderlineFieldSelectorView. Fullname, passport, license and
        // messengers use typeNotEmpty, emails use typeEmail, phones use typePhone and INN uses
        // typeNumber.
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.fullnameField).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.emailsChips).setFieldType(UnderlineFieldSelectorView.typeEmail)
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.phonesChips).setFieldType(UnderlineFieldSelectorView.typePhone)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.passportField).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.licenseField).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.messengersChips).setFieldType(UnderlineFieldSelectorView.typeNotEmpty)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.inn).setFieldType(UnderlineFieldSelectorView.typeNumber)
    }

    private fun applyLocalizedLabels() {
        // Each label gets its text from Translations.translate with a key and a Russian text.
        requireView().findViewById<RadioButton>(ViewIds.radioAvailable).text =
            Translations.translate("SEARCH_TRANSPORT_TABLE_AVAILABLE", "Доступен")
        requireView().findViewById<RadioButton>(ViewIds.radioPermanentUnavailable).text = Translations.translate(
            "SEARCH_DRIVERS_UNAVAILABLE_CONSTANTLY",
            "Недоступен постоянно"
        )
        requireView().findViewById<RadioButton>(ViewIds.radioTemporaryUnavailable).text = Translations.translate(
            "SEARCH_DRIVERS_TEMPORARILY_UNAVAILABLE",
            "Временно недоступен"
        )

        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.fullnameField).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_FIO_DRIVER", "ФИО"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.passportField).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_PASSPORT", "Серия и номер паспорта"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.passportOrganField).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_ISSUER", "Орган, выдавший паспорт"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.birthPlaceField).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_BIRTH_PLACE", "Место рождения"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.licenseField).setHeaderText(
            Translations.translate(
                "SETTINGS_DRIVERS_LICENCE",
                "Номер водительского удостоверения"
            ))
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.phonesChips).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_PHONE", "Телефон"))
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.emailsChips).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_EMAIL", "Email"))
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.addressField).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_ADDRESS", "Адрес"))
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.categoriesChips).setHeaderText(
            Translations.translate("POPUP_CATEGORY", "Категории"))
        requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(R.id.messengersChips).setHeaderText(
            Translations.translate("SETTINGS_DRIVERS_MESSENGER", "Мессенджер"))
        requireView().findViewById<TextView>(ViewIds.textDateOfIssueSign).text =
            Translations.translate("SETTINGS_DRIVERS_ISSUE_DATE", "Дата выдачи паспорта")
        requireView().findViewById<TextView>(ViewIds.textDateOfBirthSign).text =
            Translations.translate("SETTINGS_DRIVERS_BIRTH_DATE", "Дата рождения")
        requireView().findViewById<TextView>(ViewIds.textDateOfDrLicIssueSign).text = Translations.translate(
            "SETTINGS_DRIVERS_DATE_ISSUENCE_LICENCE",
            "Дата выдачи удостоверения"
        )
        requireView().findViewById<TextView>(ViewIds.textDateOfDrLicEndSign).text = Translations.translate(
            "SETTINGS_DRIVERS_DATE_EXPIRATION_LICENCE",
            "Дата окончания действия"
        )
        requireView().findViewById<TextView>(ViewIds.contactsTitle).text =
            Translations.translate("SETTINGS_DRIVERS_TAB_CONTACTS", "Контакты")
        requireView().findViewById<TextView>(ViewIds.driverLicenseTitle).text =
            Translations.translate("DRIVER_DETAIL_LICENSE", "Водительское удостоверение")
        requireView().findViewById<Button>(ViewIds.btSave).text =
            Translations.translate("SETTINGS_USERS_SAVE", "Сохранить")
        // The INN header is the only label set to a fixed string rather than going through
        // Translations.
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.inn).setHeaderText(
            "ИНН")
    }

    /**
     * NewApi lint is suppressed for the RadioButton calls in the listener below, such as
     * getButtonDrawable.
     */
    @SuppressLint("NewApi")
    private fun setupAvailabilityRadios() {
        (requireView().findViewById<RadioGroup>(ViewIds.availabilityRadioGroup))
            .setOnCheckedChangeListener(
                { radioGroup, checkedId ->
                    val radioButtons = arrayOf<RadioButton>(
                        requireView().findViewById<RadioButton>(ViewIds.radioAvailable),
                        requireView().findViewById<RadioButton>(ViewIds.radioTemporaryUnavailable),
                        requireView().findViewById<RadioButton>(ViewIds.radioPermanentUnavailable)
                    )
                    // The checked button's drawable is tinted green and the others gray_69. Text
                    // is gray_36 on the checked button and gray_69 on the rest.
                    for (radioButton in radioButtons) {
                        var color = resolveColor(
                            if (radioButton.isChecked()) R.color.green else R.color.gray_69
                        )
                        val buttonDrawable = radioButton.getButtonDrawable()
                        if (buttonDrawable != null) {
                            TransportUtils.setTintColor(buttonDrawable, color)
                        }
                        if (radioButton.isChecked()) {
                            color = resolveColor(R.color.gray_36)
                        }
                        radioButton.setTextColor(color)
                    }
                    // Maps the checked id to the two flags. Permanent sets permanent=true and
                    // temporary=false. Temporary sets permanent=false and temporary=true,
                    // returning early so the last line does not clear it. Available clears both.
                    if (checkedId == requireView().findViewById<RadioButton>(ViewIds.radioPermanentUnavailable)
                            .getId()
                    ) {
                        driver!!.isPermanentUnavailable = true
                    } else if (checkedId == requireView().findViewById<RadioButton>(ViewIds.radioTemporaryUnavailable)
                            .getId()
                    ) {
                        driver!!.isPermanentUnavailable = false
                        driver!!.isTemporaryUnavailable = true
                        return@setOnCheckedChangeListener
                    } else {
                        driver!!.isPermanentUnavailable = false
                    }
                    driver!!.isTemporaryUnavailable = false
                })


        // The initial button is picked from the flags, with permanent taking precedence. For
        // example, both flags true selects radioPermanentUnavailable.
        val selectedId = if (driver.isPermanentUnavailable)
            ViewIds.radioPermanentUnavailable
        else if (driver.isTemporaryUnavailable)
            ViewIds.radioTemporaryUnavailable
        else
            ViewIds.radioAvailable
        // The radio is clicked rather than only checked so that the group listener above applies
        // colours and flags for the initial state.
        requireView().findViewById<RadioButton>(selectedId).performClick()
    }

    private fun fillFormFromDriver() {
        // The local copy shadows the field for the rest of the method. The avatar block still
        // reads this.driver, which is the same instance.
        val driver = driver
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.fullnameField
        ).setFieldText(driver!!.fullname)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.passportField
        ).setFieldText(driver.passport)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.passportOrganField
        ).setFieldText(driver.passportOrgan)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.birthPlaceField
        ).setFieldText(driver.birthPlace)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.licenseField
        ).setFieldText(driver.license)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.addressField
        ).setFieldText(driver.address)
        requireView().findViewById<UnderlineFieldHeaderSelectorView>(
            ViewIds.inn
        ).setFieldText(driver.driverInn)

        requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfIssue)
            .setDateMillis(driver.passportDate)
        requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth)
            .setDateMillis(driver.birthDate)
        requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue)
            .setDateMillis(driver.licenseDate)
        requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicEnd)
            .setDateMillis(driver.licenseExpireDate)
        // An empty driverPictureID means no avatar to load, so the ImageView keeps its layout
        // content.
        if (this.driver!!.driverPictureID.length > 0) {
            // loadAvatar delivers a File through a callback. The bitmap is decoded and set on the
            // UI thread, and only while the fragment still has a context.
            this.loadAvatar(this.driver!!.driverPictureID) { file: File ->
                val context = this@DriverFormFragment.context
                if (context != null) {
                    context.runOnUiThread {
                        val inputStream = FileInputStream(file)
                        val avatarView = requireView().findViewById<View?>(ViewIds.driverAvatar) as ImageView
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        avatarView.setImageBitmap(bitmap)
                    }
                }
            }
        }
        // Each chips view is filled only when its list is non-empty, so an empty list leaves
        // whatever the view already holds.
        val categories = driver.parseTransportCategories()
        if (categories.isNotEmpty()) (requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
            ViewIds.categoriesChips
        )).setValues(
            categories)
        if (driver.getPhones().isNotEmpty()) (requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
            ViewIds.phonesChips
        )).setValues(
            driver.getPhones())
        if (driver.getEmails().isNotEmpty()) (requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
            ViewIds.emailsChips
        )).setValues(
            driver.getEmails())
        if (driver.getMessengers().isNotEmpty()) (requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
            ViewIds.messengersChips
        )).setValues(
            driver.getMessengers())
    }

    /**
     * Runs the copy on an anko background thread and invokes c on the UI thread afterwards.
     * Callers must therefore continue inside c, never after calling this method.
     */
    private fun collectFormData(c: () -> Unit) {
        doAsync {
            val d_driver = driver
            // NEW mode gives the driver identity fields on every call, so each run overwrites the
            // previous guid and replicator.
            if (editAction === EditMode.NEW) {
                val calendar = Calendar.getInstance()
                // The guid is "new@" followed by the current epoch milliseconds, for example
                // "new@123456".
                d_driver!!.guid = ("new@" + calendar.getTimeInMillis())
                d_driver.accountID = (App.accountId)
                // The replicator is one more than the last stored value for the "Водители" action
                // of this account, or 1 when none exists. For example, a last replicator of 41
                // yields 42.
                d_driver.replicator = (
                    (App.database.lastReplicatorsDao().getByAction("Водители", App.accountId)?.lastReplicator ?: 0L) + 1L
                )
            }

            d_driver!!.fullname = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.fullnameField
                )!!.fieldValue
            )
            // A lowercase copy of the name in the device's default locale, kept alongside
            // fullname.
            d_driver.fullname_ic = (d_driver.fullname.lowercase(Locale.getDefault()))
            d_driver.passport = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.passportField
                )!!.fieldValue
            )
            d_driver.birthPlace = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.birthPlaceField
                )!!.fieldValue
            )
            d_driver.passportOrgan = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.passportOrganField
                )!!.fieldValue
            )
            d_driver.license = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.licenseField
                )!!.fieldValue
            )
            d_driver.address = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.addressField
                )!!.fieldValue
            )
            // Each date is stored as the picker's getDateToLong value. The validators below treat
            // 0L as an unset date.
            d_driver.passportDate = (
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfIssue)
                    .getDateToLong()
            )
            d_driver.birthDate = (
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth)
                    .getDateToLong()
            )
            d_driver.licenseDate = (
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue)
                    .getDateToLong()
            )
            d_driver.licenseExpireDate = (
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicEnd)
                    .getDateToLong()
            )
            d_driver.driverInn = (
                requireView().findViewById<UnderlineFieldHeaderSelectorView>(
                    ViewIds.inn
                )!!.fieldValue
            )
            d_driver.setTransportCategories(
                requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
                    ViewIds.categoriesChips
                )!!.values
            )
            // Contacts are rebuilt from scratch. The list is emptied before phones, emails and
            // messengers are set from the chips views.
            d_driver.contactsRelation = (ArrayList())
            d_driver.setPhones(
                requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
                    ViewIds.phonesChips
                )!!.values
            )
            d_driver.setEmails(
                requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
                    ViewIds.emailsChips
                )!!.values
            )
            d_driver.setMessengers(
                requireView().findViewById<UnderlineChipsFieldHeaderSelectorView>(
                    ViewIds.messengersChips
                )!!.values
            )

            uiThread {
                c.invoke()
            }
        }
    }

    /**
     * Passing true highlights the picker and moves focus to it. Passing false only clears the
     * highlight. A null view throws.
     */
    private fun resetDatePicker(view: DatePickerView?, highlight: Boolean) {
        if (highlight) {
            view!!.focusInput()
        }
        view!!.highlighted = highlight
    }

    /**
     * Yields true when the picker's date is later than the current time in milliseconds. The
     * picker is cast to non-null, so a null argument throws.
     */
    private val isDateInFuture: (DatePickerView?) -> Boolean
        get() = { datePicker: DatePickerView? ->
            Calendar.getInstance().getTimeInMillis() < (datePicker as DatePickerView).getDateToLong()
        }

    /**
     * Fails only when an end date is set and lies before the issue date. For example, issue 100
     * and end 50 highlights both and returns false, while end 0 always passes and clears both
     * highlights.
     */
    private fun validateLicenseDates(): Boolean {
        val startLicenseDate =
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue).getDateToLong()
        val endLicenseDate =
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicEnd).getDateToLong()
        if (endLicenseDate != 0L && endLicenseDate < startLicenseDate) {
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue), true
            )
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicEnd), true
            )
            return false
        } else {
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue),
                false
            )
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicEnd),
                false
            )
            return true
        }
    }

    /**
     * Fails only when a passport issue date is set and the birth date is after it. Any other case
     * clears the highlight on both pickers.
     */
    private fun validateBirthBeforeIssue(): Boolean {
        val issueDate =
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfIssue).getDateToLong()
        val birthDate = requireView().findViewById<DatePickerView>(
            ViewIds.pickerDateOfBirth
        ).getDateToLong()
        if (issueDate != 0L && birthDate > issueDate) {
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth), true
            )
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfIssue), true
            )
            return false
        } else {
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth),
                false
            )
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfIssue),
                false
            )
            return true
        }
    }

    /**
     * Checks the passport issue, birth and licence issue pickers for dates after the current time.
     * Every such picker is highlighted and the result becomes false. Pickers that pass keep their
     * previous highlight.
     */
    private fun validateLicenseIssueAfterBirth(): Boolean {
        val datePickersToCheck = arrayOf<DatePickerView>(
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfIssue),
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth),
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue)
        )

        var result = true
        for (datePicker in datePickersToCheck) {
            if (isDateInFuture(datePicker)) {
                resetDatePicker(datePicker, true)
                result = false
            }
        }
        return result
    }

    /**
     * Compares the licence issue date with the birth date and fails only when the licence date is
     * set and earlier. For example, licence 50 and birth 100 highlights both and returns false.
     */
    private fun validateDatesNotFuture(): Boolean {
        val passportDate =
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth).getDateToLong()
        val licenseDate =
            requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue).getDateToLong()
        if (licenseDate != 0L && licenseDate < passportDate) {
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue), true
            )
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth), true
            )
            return false
        } else {
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfDrLicIssue),
                false
            )
            resetDatePicker(
                requireView().findViewById<DatePickerView>(ViewIds.pickerDateOfBirth),
                false
            )
            return true
        }
    }

    /**
     * Delegates to getColor2 from the base class. The radio listener uses it for tint and text
     * colours.
     */
    private fun resolveColor(colorId: Int): Int {
        return getColor2(colorId)
    }

    private fun setTitle() {
        // The title depends on editAction: NEW gets the add title, and both edit modes get the
        // edit title.
        baseActivity.updateActionBar(
            ActionBarParams(
                if (editAction === EditMode.NEW)
                    Translations.translate("SETTINGS_DRIVERS_ADD_TITLE", "Новый водитель")
                else
                    Translations.translate("SETTINGS_DRIVERS_EDIT_TITLE", "Редактировать водителя"), -1, "", arrayListOf(), -1, false
            )
        )
    }

    /**
     * An empty INN fails validation and calls onReset on the INN view. Any non-empty value passes
     * here.
     */
    private fun validateInn(): Boolean {
        if (requireView().findViewById<UnderlineFieldHeaderSelectorView>(R.id.inn).fieldValue.isEmpty()) {
            requireView().findViewById<UnderlineFieldHeaderSelectorView>(ViewIds.inn).onReset()
            return false
        }
        return true
    }


    internal companion object Factory {
        /**
         * The argument keys "edit_action" and "driver" must match those read in onViewCreated.
         * When no driver is given, a new FMDriverRelation is created, which suits NEW mode.
         */
        fun newInstance(
            editAction: EditMode,
            driver: FMDriverRelation = FMDriverRelation()
        ): DriverFormFragment {
            return DriverFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("edit_action", editAction)
                    putSerializable("driver", driver)
                }
            }
        }
    }
}
