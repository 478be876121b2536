/*
 * Collects details for a file before it is sent: the user picks a document type and enters a
 * comment, both written straight into the given FMFile, which is then passed to the done callback.
 * onCreateDialog only inflates the layout and binds the views. populateViews fills in the texts,
 * the spinner and the submit handler on every onResume, using translated strings with fallback
 * text. The companion flag drops a second show() while one dialog is started. A restored fragment
 * dismisses itself, since its file and callback are not saved.
 */
package com.wellator.transport.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellator.transport.R
import com.wellator.transport.activity.appeal2.AppealsFragment
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.UnderlineHeaderSpinner

class RequestFileDialogFragment : DialogFragment(){
    /**
     * Nullable; if it is unset, submitting still updates the file and dismisses the dialog.
     */
    private var onDoneAction: ((FMFile) -> Unit)? = null
    private var file: FMFile? = null
    /**
     * These lateinit views are assigned only when inflation returns a view; populateViews would
     * throw on first access otherwise.
     */
    private lateinit var titleView: TextView
    private lateinit var documentTypeSpinner: UnderlineHeaderSpinner
    private lateinit var commentField: EditText
    private lateinit var submitButton: Button

    /**
     * Read again on each access, so the spinner gets AppealsFragment's array as it is at that
     * resume.
     */
    private val documentTypes: Array<FMDocumentType>
        get() = AppealsFragment.documentTypes

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the texts, spinner items and click listener are reapplied each
        // time the dialog returns to the foreground.
        populateViews()
    }

    override fun onStart() {
        super.onStart()
        resumed = true
    }

    override fun onStop() {
        super.onStop()
        resumed = false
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
        // Name and extension are joined with no separator; with a null file, each part becomes the
        // text "null".
        titleView.text = file?.name + file?.extension
        documentTypeSpinner.setHeader(Translations.translate("POPUP_DOCUMENT_TYPE", "Тип документа"))
        documentTypeSpinner.withDocumentTypes(documentTypes) {
            // Selecting a type stores its guid on the file at once, before submit.
            file?.documentType = it.guid
        }
        commentField.hint = Translations.translate("POPUP_COMMENT", "Комментарий")
        submitButton.text = Translations.translate("POPUP_SEND", "Отправить")

        submitButton.setOnClickListener{
            // The comment is copied only on submit, so closing the dialog another way keeps a
            // chosen type on the file but no typed comment.
            file?.comment = commentField.text.toString()
            // The callback receives the same FMFile instance that was passed to show(), and the
            // dialog dismisses only when a file is set.
            file?.let { onDoneAction?.invoke(it); dismiss() }
        }

    }

    companion object {
        private var resumed = false //It is used to lock showing another request file dialog while one is shown.
        fun show(file: FMFile, manager: FragmentManager, onDoneAction: (FMFile) -> Unit) {
            // A call made while another dialog is started is dropped silently, and its
            // onDoneAction never runs.
            if(resumed) return
            val fragment = RequestFileDialogFragment()
            // Both fields are set before show(), so they are present by the first onResume.
            fragment.file = file
            fragment.onDoneAction = onDoneAction
            fragment.show(manager, "show request file dialog fragment")
        }

    }

}
