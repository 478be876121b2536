/*
 * Lists the files attached to one order and lets the user open them or attach new ones. Setup
 * reads the order ID from the arguments, loads the shared document types once, then installs the
 * adapter and observes the file list. Tapping a row opens a stored local copy straight away;
 * otherwise it asks for a download, and the "Get_File" answer in showResponse writes the file and
 * opens it. Attaching goes through a chain of callbacks: the button asks for permission (2332),
 * the grant opens the picker (1092), and the picked Uri is confirmed in a dialog and sent with
 * changeFile.
 */
package com.wellator.transport.activity.appeal2

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.database.model.only_xml.FMFileBinary
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.DocumentViewModel
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.pick
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.dialog.RequestFileDialogFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File

class AppealsFragment : BaseFragment() {

    /**
     * Lazy, so the first access in setupRecyclerView comes after loadDocumentTypes has replaced
     * documentTypes, and the adapter gets the loaded array rather than the empty initial one.
     */
    private val adapter: RequestFileAdapter by lazy {
        RequestFileAdapter(documentTypes, fileViewModel) { rf: FMFile ->
            val file = fileViewModel.getStorageFile(rf)
            // With a local copy the row's progress is cleared and the file opens now; otherwise
            // the row keeps its progress until showResponse handles the "Get_File" answer.
            if (file.exists()) {
                adapter.clearLoading()
                openDocument(file)
            } else {
                responseViewModel.downloadFile(rf)
            }
        }
    }


    /**
     * Empty when no argument was given; it filters the observed list and is passed to createFMFile
     * for new attachments.
     */
    private var orders: String = ""

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_appeals, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance stores a String with putSerializable, so getString reads it back.
        orders = arguments?.getString("orders") ?: ""
        showAccessDenied()
        setupAttachButton()
        loadDocumentTypes{
            // The callback may run after an asynchronous load when the view is already gone, and
            // requireView would throw; this check skips setup in that case.
            if (this.view?.findViewById<RecyclerView>(ViewIds.recyclerAppeals) == null) return@loadDocumentTypes
            setupRecyclerView()
            // Bound to viewLifecycleOwner, so updates stop with the view's lifecycle.
            fileViewModel.observeItems(orders, viewLifecycleOwner, Observer { list -> adapter.submitList(list)})
        }
        // One of two colours is chosen by whether App.role is 3 and applied to both the container
        // and the list.
        val intValue = (App.role == 3).pick(Color.TRANSPARENT, Color.WHITE)
        requireView().findViewById<ConstraintLayout>(ViewIds.mainContainer)!!.setBackgroundColor(intValue)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerAppeals)!!.setBackgroundColor(intValue)
    }

    private fun showAccessDenied() {
        if (App.role == 3) {
            return
        }
        // For roles other than 3 the action bar title comes from Translations, with the given text
        // as fallback.
        baseActivity.updateActionBar(ActionBarParams(Translations.translate("missingKey", "Файлы"), -1, "", arrayListOf(), -1, false))
    }

    private fun setupRecyclerView() {
        // Two columns in landscape and one in portrait; onConfigurationChanged reapplies the same
        // rule.
        requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)?.layoutManager= if (!isPortrait()) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerAppeals)?.adapter=adapter
    }

    private fun setupAttachButton() {
        requireView().findViewById<Button>(ViewIds.btnAddAppeal)!!.text=Translations.translate("POPUP_ATTACH_FILE", "Прикрепить файл")
        requireView().findViewById<Button>(ViewIds.btnAddAppeal)!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clip, 0, 0, 0)
        requireView().findViewById<TextView>(ViewIds.textNullObjects)!!.visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.btnAddAppeal)!!.setOnClickListener {
            // The grant comes back through onPermissionGranted with code 2332.
            mainViewModel.requestFilePermission()
        }
    }

    private fun openDocument(file: File) {
        val intent = fileViewModel.createOpenFileIntent(file)
        // If no intent is built or startActivity throws, showResponse gets an answer with null
        // data, so the base class reports the message and the null check skips the when block.
        var answer = SoapAnswer("Get_File", null, "Невозможно открыть файл")
        if (intent != null) {
            try {
                startActivity(intent)
                return
            } catch (ignored: Exception) {
                answer = SoapAnswer("Get_File", null, "Невозможно открыть файл")
            }
        }
        showResponse(answer)
    }

    private fun attachFile(c: Uri) {
        val file: FMFile = fileViewModel.createFMFile(orders, c)
        // On confirmation the chosen FMFile is sent with the Uri's content in Base64, and the
        // reply arrives as "Change_File".
        RequestFileDialogFragment.show(file, childFragmentManager) { picked: FMFile ->
            responseViewModel.changeFile(picked, fileViewModel.encodeToBase64(c))
        }
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        // 2332 must match the code used in requestFilePermission.
        if (requestCode == 2332) {
            startActivityForResult(DocumentViewModel.createPickIntent(), 1092)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1092 must match the picker request in onPermissionGranted; cancelled picks are ignored.
        if (requestCode == 1092 && resultCode == Activity.RESULT_OK) {
            val c: Uri = intent?.data ?: return
            // post runs attachFile on a later main-thread pass, after onActivityResult has
            // returned.
            requireView().findViewById<Button>(ViewIds.btnAddAppeal)!!.post { attachFile(c) }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        requireView().findViewById<RecyclerView>(R.id.recyclerAppeals)!!.layoutManager = if (!isPortrait()) GridLayoutManager(context, 2) else LinearLayoutManager(context)
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        // Answers without data stop here, once the base class has handled them.
        if (answer.data == null) return
        when (answer.requestCode) {
            "Change_File" -> Toast.makeText(context, "Файл отправлен", Toast.LENGTH_SHORT).show()
            "Get_File" -> {
                // Writes the downloaded bytes to storage, then continues like the local-copy path.
                val file = fileViewModel.writeBinaryFile(answer.data as FMFileBinary)
                adapter.clearLoading()
                openDocument(file)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; an empty array counts as not loaded, so an empty query result
         * is fetched again on each setup.
         */
        var documentTypes = arrayOf<FMDocumentType>()

        private fun loadDocumentTypes(callback: () -> Unit) {
            if (documentTypes.isNotEmpty()) {
                callback()
            } else {
                // The database query runs off the main thread, and the callback runs back on the
                // UI thread.
                doAsync {
                    documentTypes = App.database.documentTypeDao().getVisible()
                    uiThread {
                        callback()
                    }
                }
            }
        }

        fun newInstance(itemID: String): AppealsFragment {
            val frag = AppealsFragment()
            val args = Bundle()
            args.putSerializable("orders", itemID)
            frag.arguments = args
            return frag
        }
    }
}

// Request code onPermissionGranted handles: 2332 document
private fun PermissionViewModel.requestFilePermission() = requestReadStoragePermission(2332)
