package com.wellator.transport.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.c
import androidx.fragment.app.i
import com.wellator.transport.R
import com.wellator.transport.activity.appeal2.AppealsFragment
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.UnderlineHeaderSpinner

class RequestFileDialogFragment : c(){
    private var onDoneAction: ((FMFile) -> Unit)? = null
    private var file: FMFile? = null
    private lateinit var titleView: TextView
    private lateinit var documentTypeSpinner: UnderlineHeaderSpinner
    private lateinit var commentField: EditText
    private lateinit var submitButton: Button

    private val documentTypes: Array<FMDocumentType>
        get() = AppealsFragment.getDocumentTypes()

    override fun O0() {
        super.O0()
        populateViews()
    }

    override fun Q0() {
        super.Q0()
        resumed = true
    }

    override fun R0() {
        super.R0()
        resumed = false
    }

    override fun V1(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(y() as Context)
        // Get the layout inflater
        val inflater = y()?.layoutInflater
        //Paste whole layout
        val view = inflater?.inflate(R.layout.dialog_request_file_details, null)
        if(view != null) {
            titleView = view.findViewById<TextView>(R.id.textTitle)
            documentTypeSpinner = view.findViewById<UnderlineHeaderSpinner>(R.id.selectorDocumentType)
            commentField = view.findViewById<EditText>(R.id.enterField)
            submitButton = view.findViewById<Button>(R.id.btnSubmit)
            builder.setView(view)
        }
        return builder.create()
    }

    private fun populateViews() {
        titleView.text = file?.name + file?.extension
        documentTypeSpinner.setHeader(Translations.getCurrentTranslation("POPUP_DOCUMENT_TYPE", "Тип документа"))
        documentTypeSpinner.withDocumentTypes(documentTypes) {
            file?.documentType = it.guid
        }
        commentField.hint = Translations.getCurrentTranslation("POPUP_COMMENT", "Комментарий")
        submitButton.text = Translations.getCurrentTranslation("POPUP_SEND", "Отправить")

        submitButton.setOnClickListener{
            file?.comment = commentField.text.toString()
            file?.let { onDoneAction?.invoke(it); Q1() }
        }

    }

    companion object {
        private var resumed = false //It is used to lock showing another request file dialog while one is shown.
        fun show(file: FMFile, manager: i, onDoneAction: (FMFile) -> Unit) {
            if(resumed) return
            val fragment = RequestFileDialogFragment()
            fragment.file = file
            fragment.onDoneAction = onDoneAction
            fragment.Z1(manager, "show request file dialog fragment")
        }

    }

}
