/*
 * Tells the user that their password was sent, and shows the username or input it was sent for.
 * The wording names e-mail or phone according to isEmail. The dialog cannot be cancelled, so the
 * sign-in link is the only way to close it.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R

class ForgotPasswordDialog: DialogFragment(){

    private var username: String = ""
    private var isEmail: Boolean = false

    companion object Factory {
        /**
         * Returns nothing, unlike the confirm dialog's factory, so callers keep no reference to
         * the fragment.
         */
        fun show(input: String, isEmail: Boolean, fragmentManager: FragmentManager) {
            val dialog = ForgotPasswordDialog()
            dialog.username = input
            dialog.isEmail = isEmail
            dialog.show(fragmentManager, "show forgot pass dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_hint_forgot_password, null)

        if (view != null) {
            // Goes back in the host activity first and then closes the dialog. With
            // setCancelable(false), this click is the only dismiss path in the layout.
            view.findViewById<View>(R.id.text_signin).setOnClickListener{
                this.activity?.onBackPressed()
                dismiss()
            }

            val username = view.findViewById<TextView>(R.id.text_username)
            username.text = this.username

            val description = view.findViewById<TextView>(R.id.text_description)
            description.text = "Мы выслали ваш пароль на ${if (isEmail) "E-mail" else "телефон"}. Пожалуйста, проверьте."
        }

        builder.setView(view)
        builder.setCancelable(false)
        return builder.create()
    }
}
