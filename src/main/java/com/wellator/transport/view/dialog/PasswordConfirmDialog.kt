/*
 * Asks for a password and passes the result of TransportUtils.sha1Hex on it, not the typed text,
 * to the listener given to show(). Tapping continue with an empty field makes a highlighter view
 * blink instead. A checkbox switches the field between masked and plain text. show() sets the
 * listener before showing the dialog and returns the instance, and the dialog does not close
 * itself after a confirmation.
 */
package com.wellator.transport.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R
import com.wellator.transport.TransportUtils

class PasswordConfirmDialog : DialogFragment() {

    private lateinit var passwordField: EditText
    private lateinit var passwordHighlighter: View
    private lateinit var showPasswordCheckBox: CheckBox
    /**
     * True from the start of the first blink step until the last step ends; highlightIfEmpty
     * checks it so that a second tap does not start another blink on top of the first.
     */
    private var highlighting = false
    /**
     * Set by show(); until then, a confirmed password goes nowhere.
     */
    private var onConfirmed: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // the callback is not kept across recreation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_password_confirm, null)

        if (view != null) {
            passwordField = view.findViewById(R.id.editPassword)
            passwordHighlighter = view.findViewById(R.id.passHighlighter)
            showPasswordCheckBox = view.findViewById(R.id.checkShowHidePass)

            val btnContinue = view.findViewById<TextView>(R.id.textContinueBtn)
            btnContinue?.setOnClickListener {
                if (passwordField.text.toString().length == 0)
                    highlightIfEmpty()
                else
                    onConfirmed(TransportUtils.sha1Hex(passwordField.text.toString()))
            }

            showPasswordCheckBox.setOnCheckedChangeListener { _, isChecked ->
                passwordField.transformationMethod = if (!isChecked) PasswordTransformationMethod() else null
                // Moves the cursor back to the end of the text after the display mode changes.
                passwordField.setSelection(passwordField.text.length)
            }
        }

        builder.setCancelable(false)
        builder.setView(view)
        return builder.create()
    }

    fun highlightIfEmpty() {
        if (!highlighting)
            blinkPassword(0)
    }

    // Steps 0..5 alternately fade the highlighter in and out; step 6 fades it out and hides it.
    private fun blinkPassword(blinkStep: Int) {
        val view = passwordHighlighter
        when (blinkStep) {
            0 -> view.animate()
                    .alpha(1f)
                    .setDuration(300L)
                    .withStartAction {
                        highlighting = true
                        view.visibility = View.VISIBLE
                    }
                    .withEndAction { blinkPassword(blinkStep + 1) }
            6 -> view.animate()
                    .alpha(0f)
                    .setDuration(300L)
                    .withEndAction {
                        view.visibility = View.GONE
                        highlighting = false
                    }
            else -> view.animate()
                    .alpha(if (blinkStep % 2 == 0) 1f else 0f)
                    .setDuration(300L)
                    .withEndAction { blinkPassword(blinkStep + 1) }

        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager,
                 listener: (String) -> Unit): PasswordConfirmDialog {
            val dialog = PasswordConfirmDialog()
            dialog.onConfirmed = listener
            dialog.show(fragmentManager, "show date picker")
            return dialog
        }
    }
}
