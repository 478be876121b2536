/*
 * Shows a geolocation notice with a continue button that runs a caller's callback. A flag in the
 * companion object is shared by every instance and stops show from adding a second copy while one
 * is on screen. onResume sets the flag and also writes a persistent preference, and onDismiss
 * clears the flag.
 */
package com.wellator.transport.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.App
import com.wellator.transport.R
import android.app.Dialog

class GpsInfoDialog : DialogFragment() {

    private var callback: (() -> Unit)? = null

    /**
     * Tracks whether the dialog is currently on screen, so it is not opened a second time
     */
    companion object Factory {
        private var gpsInfoShown = false

        fun show(fragmentManager: FragmentManager, callback: () -> Unit) {
            if (!gpsInfoShown) {
                val dialog = GpsInfoDialog()
                dialog.callback = callback
                dialog.show(fragmentManager, "show geolocation info dialog")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This preference stays true after the dialog closes, unlike the in-memory flag set next,
        // which resets on dismiss.
        App.preferences.putBoolean("GpsInfoShown", true)
        gpsInfoShown = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // the callback is not kept across recreation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_geolocation, null)

        builder.setView(view)

        view?.findViewById<View>(R.id.btnContinue)?.setOnClickListener {
            callback?.invoke()
            dismiss()
        }

        // Back presses or taps outside close the dialog without running the callback; only the
        // continue button invokes it.
        builder.setCancelable(true)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gpsInfoShown = false
    }
}
