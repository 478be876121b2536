/*
 * Read-only dialog that shows an array of unloading points as a route. show() puts the array into
 * the arguments. onCreateDialog reads it back, sets a translated title, and hands the points to
 * ShippingPointView, which also shows its additional points view. Closing is the only action.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R
import com.wellator.transport.database.model.FMUnloadingPoint
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ShippingPointView

class UnloadingPointsDialog : DialogFragment() {

    /**
     * Assigned in onCreateDialog from the arguments, so it is not available before the dialog is
     * built.
     */
    private lateinit var items: Array<FMUnloadingPoint>

    override fun onResume() {
        resumed = true
        super.onResume()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.dialog_unloading_points, null)
        // The bundle returns a Serializable, so the cast to the array type is unchecked.
        @Suppress("UNCHECKED_CAST")
        items = arguments?.getSerializable("unloading_points") as Array<FMUnloadingPoint>

        view?.apply {

            findViewById<ImageView>(R.id.imageCloseBtn)?.apply {
                setOnClickListener { dismiss() }
            }

            findViewById<TextView>(R.id.textTitle)?.apply {
                text = Translations.translate("ORDER_DETAIL_TRANSPORT_PATH", "\u041c\u0430\u0440\u0448\u0440\u0443\u0442")
            }

            findViewById<ShippingPointView>(R.id.viewShippingPoints)?.apply {
                setMultiplePoints(items)
                showAdditionalPointsView()
            }
        }
        builder.setView(view)

        return builder.create()
    }

    companion object {
        /**
         * Shared by every instance. isShowing() exposes it to callers, and show() here creates a
         * dialog without consulting it.
         */
        private var resumed = false
        fun isShowing(): Boolean = resumed
        fun show(
                items: Array<FMUnloadingPoint>,
                fragmentManager: FragmentManager
        ) {
            val dialog = UnloadingPointsDialog()
            dialog.arguments = Bundle().apply { putSerializable("unloading_points", items) }
            dialog.show(fragmentManager, "show unloading points")
        }
    }
}
