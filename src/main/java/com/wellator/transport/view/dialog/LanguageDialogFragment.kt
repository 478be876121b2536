/*
 * Shows a modal list of languages from Translations.languages(), one inflated row per language
 * with its full name and flag bitmap, and hands the tapped language to a callback before closing.
 * Only the companion show() assigns the private callback, so the fragment must be created through
 * it. A fragment restored from saved state dismisses itself, because its callback would be back to
 * the no-op default. A companion flag, set in onStart and cleared in onStop, lets callers ask
 * whether a dialog of this class is started.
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
import com.wellator.transport.database.model.FMLanguage
import com.wellator.transport.utils.Translations

class LanguageDialogFragment : DialogFragment(){
    /**
     * Defaults to a no-op, so tapping a row is harmless when no listener was assigned.
     */
    private var onLanguageSelected: (language: FMLanguage) -> Unit = {}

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
        // The shared quick-menu layout is reused: imageCloseBtn becomes the close action and
        // layoutButtons the container that rows are appended to.
        closeButton = view?.findViewById<ImageView>(R.id.imageCloseBtn)
        buttonsLayout = view?.findViewById<LinearLayout>(R.id.layoutButtons)
        view?.let {
            val titleView = view.findViewById<TextView>(R.id.textTitle)
            // The layout's title is replaced with the locale prompt.
            titleView?.setText(R.string.sign_select_locale)
        }
        //Set listeners
        closeButton?.setOnClickListener {
            dismiss()
        }

        val languages = Translations.languages()
        // Rows are added in the order that languages() returns them.
        languages.map { language ->
            //Item structure
            val child = inflater?.inflate(R.layout.view_language, null, false)
            val textField = child?.findViewById<TextView>(R.id.textLang)
            textField?.text = language.fullName
            child?.findViewById<ImageView>(R.id.imageFlag)?.setImageBitmap(language.picture)
            // The listener runs before dismiss, so it gets the chosen language while the dialog is
            // still attached.
            child?.setOnClickListener {
                onLanguageSelected.invoke(language)
                dismiss()
            }
            buttonsLayout?.addView(child)
        }
        builder.setView(view)
        return builder.create()
    }

    companion object {
        /**
         * The flag is static, so it is shared by every instance and reflects the most recent
         * onStart or onStop of any LanguageDialogFragment.
         */
        private var resumed = false //True while the dialog is shown.
        fun isVisible(): Boolean {
            return resumed
        }

        /**
         * The listener is assigned before show(), so it is in place when onCreateDialog builds the
         * rows.
         */
        fun show(fragmentManager: FragmentManager, listener: (FMLanguage) -> Unit) {
            val fragment = LanguageDialogFragment()
            fragment.onLanguageSelected = listener
            fragment.show(fragmentManager, "show language dialog")
        }
    }
}
