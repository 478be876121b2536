/*
 * Shows a modal list of number strings, each row with a green call icon, and passes the tapped
 * string to a callback before closing. The companion show() sets both the callback and the item
 * array on a new fragment before handing it to the FragmentManager. onCreateDialog reads that
 * array to build the rows, so the items must be assigned before the dialog is created. Neither
 * field survives recreation, which is why a restored fragment dismisses itself. A companion flag
 * follows onStart and onStop so that isVisible() can report it.
 */
package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R
import com.wellator.transport.TransportUtils

class NumbersDialogFragment : DialogFragment(){
    private var onNumberSelected: (number: String) -> Unit = {}
    /**
     * Empty by default, in which case the dialog shows only the title and the close button.
     */
    private var items = arrayOf<String>()

    private var closeButton: ImageView? = null
    private var buttonsLayout: LinearLayout? = null

    override fun onStart() {
        resumed = true
        super.onStart()
    }

    override fun onStop() {
        resumed = false
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss() // the callback is not kept across recreation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context)
        // Get the layout inflater
        val inflater = activity?.layoutInflater
        //Paste whole layout
        val view = inflater?.inflate(R.layout.dialog_kanban_quick_menu, null)
        // Close button and row container come from the same quick-menu layout that the language
        // dialog uses.
        closeButton = view?.findViewById<ImageView>(R.id.imageCloseBtn)
        buttonsLayout = view?.findViewById<LinearLayout>(R.id.layoutButtons)
        view?.let {
            val titleView = view.findViewById<TextView>(R.id.textTitle)
            titleView?.setText(R.string.sign_select_number)
        }
        //Set listeners
        closeButton?.setOnClickListener {
            dismiss()
        }

        // Each string gets one row, added in array order, using the language row layout with its
        // flag image showing a call icon.
        for (item in items){
            val child = inflater?.inflate(R.layout.view_language, null, false)
            child?.let {
                val textField: TextView = child.findViewById(R.id.textLang)
                textField.text = item
                val imageField = child.findViewById<ImageView>(R.id.imageFlag)
                imageField.setImageResource(R.drawable.ic_call)
                // The tint is applied only when the root view was inflated, and it looks up
                // imageFlag again, which is the same view as imageField.
                view?.let {
                    TransportUtils.setTintId(child.findViewById<ImageView>(R.id.imageFlag), R.color.green)
                }
                child.setOnClickListener {
                    // The tapped string is passed on unchanged, and then the dialog closes.
                    onNumberSelected.invoke(item)
                    dismiss()
                }
                buttonsLayout?.addView(child)
            }
        }
        builder.setView(view)
        return builder.create()
    }

    companion object {
        /**
         * The flag is static, so it is shared by every instance and reflects the most recent
         * onStart or onStop of any NumbersDialogFragment.
         */
        private var resumed = false //True while the dialog is shown.
        fun isVisible(): Boolean {
            return resumed
        }

        /**
         * With an empty array, the dialog opens with a title and no rows.
         */
        fun show(items: Array<String>, fragmentManager: FragmentManager, listener: (String) -> Unit) {
            val fragment = NumbersDialogFragment()
            fragment.onNumberSelected = listener
            fragment.items = items
            fragment.show(fragmentManager, "show numbers dialog")
        }
    }
}
