/*
 * Shows a non-cancelable dialog where the user types a comment and may tick a box, then reports
 * both to the lambda given to the constructor. onCreateDialog binds the views, onResume sets the
 * translated texts and wires the submit button, and a click passes the comment and the inverted
 * checkbox state before closing the dialog.
 */
package com.wellator.transport.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wellator.transport.R
import com.wellator.transport.utils.Translations

/**
 * onDoneAction receives the comment text and a flag that is the opposite of the checkbox; the
 * default lambda does nothing.
 */
class CancelTicketDialog(val onDoneAction: (String, Boolean) -> Unit = { _, _ -> }) : DialogFragment() {

    private lateinit var textViewTitle: TextView
    private lateinit var skipConfirmCheckBox: CheckBox
    private lateinit var commentField: EditText
    private lateinit var submitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // the action is not kept across recreation
    }

    override fun onResume() {
        super.onResume()
        applyLocalizedTexts()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_cancel_ticket, null)

        if (view != null) {
            textViewTitle = view.findViewById(R.id.textTitle)
            skipConfirmCheckBox = view.findViewById(R.id.checkCancelWithoutQuestion)
            commentField = view.findViewById(R.id.enterField)
            submitButton = view.findViewById(R.id.btnSubmit)

            builder.setCancelable(false)
            builder.setView(view)
        }
        return builder.create()
    }

    // Relies on the fields bound in onCreateDialog; if the layout did not inflate, the lateinit
    // fields are unset and this throws. It runs on every resume, so each run replaces the click
    // listener rather than adding another.
    fun applyLocalizedTexts() {
        textViewTitle.text = Translations.translate("TICKET_CLOSE", "Закрыть обращение")
        commentField.hint = Translations.translate("POPUP_COMMENT", "Комментарий")
        submitButton.text = Translations.translate("POPUP_SEND", "Отправить")

        submitButton.setOnClickListener {
            // A ticked box passes false and an unticked box passes true.
            onDoneAction.invoke(commentField.text.toString(), !skipConfirmCheckBox.isChecked)
            dismiss()
        }
    }
}
