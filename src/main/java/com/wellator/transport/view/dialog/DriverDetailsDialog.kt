/*
 * Shows a driver's name, passport number, issue date, issuing body and licence number from an
 * FMHaul passed in the fragment arguments. show() serializes the haul under "orders", and
 * onCreateDialog reads it back and fills four label/value blocks; the close icon dismisses the
 * dialog. While it is visible, it sets the static flag kept by DangerClassesDialog, so
 * DangerClassesDialog.isShowing() also returns true for this dialog.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.database.model.FMHaul
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.DatePickerView

class DriverDetailsDialog : DialogFragment() {

    private var haul: FMHaul? = null

    override fun onStart() {
        DangerClassesDialog.setShowing(true)
        super.onStart()
    }

    override fun onStop() {
        DangerClassesDialog.setShowing(false)
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_factory_driver_details, null)

        // This is a safe cast: a missing or wrong argument leaves haul null, and each field below
        // then gets null, an empty string or 0L instead of throwing.
        haul = arguments?.getSerializable("orders") as? FMHaul
        view?.findViewById<TextView>(R.id.textTitle)?.text = haul?.driver

        // Each block has its own label and value views under the same ViewIds ids, so every lookup
        // searches only inside its block and not the whole dialog.
        view?.findViewById<View>(R.id.blockPassport)?.let {
            it.findViewById<TextView>(ViewIds.textLabel)?.text =
                    Translations.translate("missingKey", "Паспорт")

            it.findViewById<TextView>(ViewIds.textValue)?.text = formatPassportNumber(haul?.driverPassport ?: "")
        }

        view?.findViewById<View>(R.id.blockPassportDate)?.let {
            it.findViewById<TextView>(ViewIds.textLabel)?.text =
                    Translations.translate("missingKey", "Дата выдачи")
            // A missing date is formatted as 0L, not left blank.
            it.findViewById<TextView>(ViewIds.textValue)?.text = DatePickerView.FORMATS.formatMillis(haul?.driverPassportDate
                    ?: 0L, "dd.MM.yyyy")
        }

        view?.findViewById<View>(R.id.blockPassportOrgan)?.let {
            it.findViewById<TextView>(ViewIds.textLabel)?.text =
                    Translations.translate("missingKey", "Выдан")
            it.findViewById<TextView>(ViewIds.textValue)?.text = haul?.driverPassportOrgan
        }

        view?.findViewById<View>(R.id.blockLicense)?.let {
            it.findViewById<TextView>(ViewIds.textLabel)?.text =
                    Translations.translate("missingKey", "ВУ")
            // The licence number goes through the passport formatting too, so it also gets a space
            // after its fourth character when it is ten or more characters long.
            it.findViewById<TextView>(ViewIds.textValue)?.text = formatPassportNumber(haul?.driverLicense ?: "")
        }

        view?.findViewById<ImageView>(R.id.imageCloseBtn)?.setOnClickListener {
            dismiss()
        }

        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    // Numbers of at least ten characters are shown as the first four, a space, then the next six.
    private fun formatPassportNumber(number: String): String {
        var result = number
        // Characters after the tenth are dropped: "123456789012" becomes "1234 567890", and
        // "12345" is returned unchanged.
        if (number.length >= 10) {
            val series = number.substring(0, 4)
            val seriesNum = number.substring(4, 10)
            result = "$series $seriesNum"
        }
        return result
    }

    companion object {

        fun show(haul: FMHaul, fragmentManager: FragmentManager) {
            val dialog = DriverDetailsDialog()
            val bundle = Bundle()
            bundle.putSerializable("orders", haul)

            dialog.arguments = bundle
            dialog.show(fragmentManager, "show danger classes")
        }
    }
}
