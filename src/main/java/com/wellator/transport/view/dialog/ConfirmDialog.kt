/*
 * Shows a confirmation prompt from a custom layout, with a message, an OK button and a cancel
 * button. Callers go through Factory.show, which stores the callbacks and message on the new
 * fragment before showing it. onCreateDialog then wires these into the inflated view. Every close,
 * including the one after OK, passes through onDismiss, so the dismiss callback also runs after
 * the confirm callback.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R

class ConfirmDialog : DialogFragment() {
    /**
     * The defaults are no-op objects, so a fragment that the system recreates without going
     * through show calls nothing when it confirms or dismisses.
     */
    private var onConfirm: () -> Unit = NoOpAction
    private var onDismissAction: () -> Unit = NoOpDismissAction
    private var message: String = ""

    companion object Factory {
        fun show(fragmentManager: FragmentManager,
                 message: String,
                 listener: () -> Unit,
                 dismissListener: () -> Unit) : ConfirmDialog {

            val dialog = ConfirmDialog()
            dialog.onConfirm = listener
            dialog.onDismissAction = dismissListener
            dialog.message = message
            dialog.show(fragmentManager, "show language dialog")
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // callbacks and message are not kept across recreation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_factory_notification, null)
        view?.findViewById<View>(R.id.okBtn)?.setOnClickListener {
            // Confirm runs before dismiss, so onConfirm runs while the dialog is still open and
            // the dismiss callback fires after it.
            onConfirm()
            dismiss()
        }

        view?.findViewById<View>(R.id.cancelBtn)?.setOnClickListener {
            dismiss()
        }

        view?.findViewById<TextView>(R.id.textMessage)?.text = message

        builder.setView(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissAction()
        super.onDismiss(dialog)
    }
}
