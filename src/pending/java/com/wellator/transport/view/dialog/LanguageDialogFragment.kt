package com.wellator.transport.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.b
import androidx.fragment.app.c
import androidx.fragment.app.i
import com.wellator.transport.R
import com.wellator.transport.database.model.FMLanguage
import com.wellator.transport.utils.Translations

class LanguageDialogFragment : c(){
    private var onLanguageSelected: (language: FMLanguage) -> Unit = {}

    private var closeButton: ImageView? = null
    private var buttonsLayout: LinearLayout? = null

    override fun Q0() {
        resumed = true
        super.Q0()
    }

    override fun R0() {
        resumed = false
        super.R0()
    }

    override fun V1(savedInstanceState: Bundle?): Dialog {
        val builder = b.a(y() as Context)
        // Get the layout inflater
        val inflater = y()?.layoutInflater
        //Paste whole layout
        val view = inflater?.inflate(R.layout.dialog_kanban_quick_menu, null)
        closeButton = view?.findViewById<ImageView>(R.id.imageCloseBtn)
        buttonsLayout = view?.findViewById<LinearLayout>(R.id.layoutButtons)
        view?.let {
            val titleView = view.findViewById<TextView>(R.id.textTitle)
            titleView?.setText(R.string.sign_select_locale)
        }
        //Set listeners
        closeButton?.setOnClickListener {
            Q1()
        }

        val languages = Translations.getLanguages()
        languages.map { language ->
            //Item structure
            val child = inflater?.inflate(R.layout.view_language, null, false)
            val textField = child?.findViewById<TextView>(R.id.textLang)
            textField?.text = language.fullName
            child?.findViewById<ImageView>(R.id.imageFlag)?.setImageBitmap(language.picture)
            child?.setOnClickListener {
                onLanguageSelected.invoke(language)
                Q1()
            }
            buttonsLayout?.addView(child)
        }
        builder.k(view)
        return builder.a()
    }

    companion object {
        private var resumed = false //True while the dialog is shown.
        fun isVisible(): Boolean {
            return resumed
        }

        fun show(fragmentManager: i, listener: (FMLanguage) -> Unit) {
            val fragment = LanguageDialogFragment()
            fragment.onLanguageSelected = listener
            fragment.Z1(fragmentManager, "show language dialog")
        }
    }
}
