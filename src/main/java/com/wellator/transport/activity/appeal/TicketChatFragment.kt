/*
 * Shows one support ticket as a chat: a header, a reversed message list, and a text field whose
 * single button switches between attaching and sending. The ticket comes into the fragment
 * arguments through newInstance and is read in onViewCreated before the header, list, observer and
 * input are set up, because each of those steps uses it. Attaching goes through a popup, a
 * permission request, onPermissionGranted launching a camera or picker intent, and
 * onActivityResult passing the resulting URI to sendAttachment. Tapping a file message opens a
 * stored copy or asks the response view model to download it, and the download comes back through
 * showResponse.
 */
package com.wellator.transport.activity.appeal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.describe
import com.wellator.transport.setBackgroundTintId
import com.wellator.transport.activity.appeal.cache.AppealListViewModel
import com.wellator.transport.activity.appeal.cache.AppealViewModelFactory
import com.wellator.transport.activity.appeallist.MessengerAdapter
import com.wellator.transport.database.model.only_xml.FMFileBinary
import com.wellator.transport.database.model.relations.FMAppealRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.DocumentViewModel
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.utils.PhotoCapture
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.view.dialog.CancelTicketDialog
import java.io.File

class TicketChatFragment: BaseFragment() {

    companion object {
        fun newInstance(appeal: FMAppealRelation) = TicketChatFragment().apply {
            arguments = Bundle().apply { putSerializable("ticket", appeal) }
        }
    }

    /**
     * On tablets the view model is scoped to the parent fragment, so it is shared with the host;
     * on phones it belongs to this fragment. On a tablet, parentFragment!! throws if there is no
     * parent fragment.
     */
    private val viewModel by lazy {
        val factory = AppealViewModelFactory("", isTablet())
        if (isTablet())
            ViewModelProvider(parentFragment!!, factory).get(AppealListViewModel::class.java)
        else
            ViewModelProvider(this, factory).get(AppealListViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appeal: FMAppealRelation
    private val messageAdapter by lazy {
        // Only messages whose type equals the file-type string react to a tap. There are three
        // outcomes: a present local copy is opened, a missing copy is reported as an error, and a
        // message without a file is downloaded when online or a toast is shown when offline.
        MessengerAdapter { relation ->
            if (relation.type == "Файл")
                if (relation.file != null) {
                    val file = getFileViewModel().getStorageFile(relation.file!!)
                    if (file.exists()) {
                        openFile(file)
                    }
                    else
                        showResponse(SoapAnswer("Get_File", null, "Невозможно открыть файл"))
                }
                else if (getResponseViewModel().isOnline())
                    // The download is asynchronous; its result arrives in showResponse under the
                    // request code "Get_Ticket_Message_File".
                    getResponseViewModel().getTicketMessageFile(relation)
                else{
                    Toast.makeText(
                        context,
                        R.string.text_local_login_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
        }
    }

    /**
     * Holds either the camera output URI or the picked document URI; photoPicked tells
     * sendAttachment which case applies, so compression runs only for camera photos.
     */
    private var photoUri: Uri? = null
    private var photoPicked = false
    private lateinit var attachPopup: PopupMenu
    private var currentPhotoPath = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_messenger, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was created without the "ticket" argument, so
        // newInstance is the expected way in.
        appeal = arguments?.getSerializable("ticket") as FMAppealRelation

        bindHeader()
        setupMessageList()
        observeMessages()
        setupInput()
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        // 2278: camera permission granted, 2332: document permission granted
        val intent = when (requestCode) {
            2278 -> {
                // If the fragment is detached, `return` leaves onPermissionGranted entirely and
                // nothing is launched; otherwise the output URI and path are saved for
                // onActivityResult.
                PhotoCapture.createCaptureIntent(context ?: return).also {
                    photoUri = it.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                    currentPhotoPath = it.getStringExtra("currentPhotoPath") ?: ""
                }
            }
            2332 ->
                DocumentViewModel.createPickIntent()
            else ->
                return
        }
        // 2289: camera result, 2331: document picker result
        val answer = if (requestCode == 2278)
            // The launched request code is mapped so onActivityResult can tell a camera result
            // from a picker result.
            2289
        else
            2331

        startActivityForResult(intent, answer)
    }

    override fun onKeyboardShown() {
        super.onKeyboardShown()
        // Posting delays the scroll until after the next layout pass; position 0 is the newest
        // message because the list is reverse-laid-out.
        requireView().findViewById<RecyclerView>(R.id.recyclerMessageList).post {
            requireView().findViewById<RecyclerView>(R.id.recyclerMessageList).scrollToPosition(0)
        }
    }

    override fun onKeyboardHidden() {
        super.onKeyboardHidden()
        requireView().findViewById<RecyclerView>(R.id.recyclerMessageList).post {
            requireView().findViewById<RecyclerView>(R.id.recyclerMessageList).scrollToPosition(0)
        }
    }

    override fun showResponse(answer: SoapAnswer) {
        super.showResponse(answer)
        when (answer.requestCode){
            "Add_Message" ->
                requireView().findViewById<RecyclerView>(R.id.recyclerMessageList).scrollToPosition(0)
            "Get_Ticket_Message_File" -> {
                // This is an unchecked cast: data must be a Pair whose first value is the message
                // id used for scrolling and whose second value is the binary written to storage.
                val file = answer.data as Pair<String, FMFileBinary>
                openFile(getFileViewModel().writeBinaryFile(file.second))
                messageAdapter.scrollToMessage(file.first)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For example, a successful camera result keeps the photoUri saved earlier and sets
        // photoPicked, while a picker result replaces photoUri with the returned URI. Either way,
        // any non-null photoUri is sent.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2289 -> {
                    photoPicked = true
                }
                2331 -> {
                    photoUri = data?.data
                    photoPicked = false
                }
            }
            if (photoUri != null)
                sendAttachment(photoUri!!)
        }
        else if (requestCode == 2289) {
            photoUri = null
        }
    }

    private fun bindHeader() {
        if (isTablet())
            requireView().findViewById<View>(R.id.header).setVisibility(View.GONE)
        else {
            val header = requireView().findViewById<View>(R.id.header)
            header.findViewById<TextView>(R.id.textAdminName).text = appeal.author
            header.findViewById<TextView>(R.id.textSubject).text = appeal.subject
            header.findViewById<TextView>(R.id.textDate).text = DatePickerView.formatDate(appeal.date)
            // The title is the translated ticket label followed by the ticket number. The single
            // action button opens the close menu, and the bar is tinted with the urgency colour.
            getBaseActivity().updateActionBar(ActionBarParams(
                "${Translations.translate("TICKET_CRUMB_TICKET", "Обращение")} ${appeal.number}",
                -1, "", arrayListOf(createActionBarButton(3).apply {
                    setOnClickListener(ShowMenuOnClickListener(createCloseMenu(this)))
                }), appeal.urgency.color, false
            ))
        }
    }

    private fun setupAttachPopup() {
        attachPopup = PopupMenu(context, requireView().findViewById(R.id.imageSendAttachBtn))
        attachPopup.menu.add(R.string.attach_photo)
        attachPopup.menu.add(R.string.attach_document)
        attachPopup.setOnMenuItemClickListener { item ->
            when (item.title) {
                getString(R.string.attach_photo) -> {
                    getMainViewModel().requestPhotoPermission()
                    true
                }
                getString(R.string.attach_document) -> {
                    getMainViewModel().requestDocumentPermission()
                    true
                }
                else -> false
            }
        }
    }

    private fun createCloseMenu(anchor: View) = PopupMenu(context, anchor).apply {
        menu.add(Translations.translate("TICKET_CLOSE", "Закрыть обращение"))
        setOnMenuItemClickListener {
            closeTicket()
            true
        }
    }

    private fun closeTicket() {
        // The preference defaults to true, so the comment dialog appears until the user turns it
        // off in the dialog. After that, the ticket is cancelled at once with an empty comment.
        if (App.preferences.getBoolean("cancelAppealShowCommentDialog", true)){
            showCancelDialog()
        }
        else
            getResponseViewModel().cancelTicket(appeal.guid, "")
    }

    private fun setupMessageList() {
        val messages = requireView().findViewById<RecyclerView>(R.id.recyclerMessageList)
        // reverseLayout is true, so adapter index 0 sits at the bottom of the screen, next to the
        // input.
        messages.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        messages.adapter = messageAdapter
    }

    private fun observeMessages() {
        viewModel.observeMessages(appeal.guid, this, {
            // The offset is set before the list is submitted, so newly bound rows use the current
            // appeal position.
            viewModel.findAppealPosition(appeal.guid) { position ->
                messageAdapter.setNumberOffset(position)
                messageAdapter.submitList(it)
            }
        })
    }

    private fun setupInput() {
        setupAttachPopup()
        // An empty string starts the button in attach mode; attachPopup must already exist because
        // the attach click shows it.
        updateSendButton("")

        val editMessageInput = requireView().findViewById<EditText>(R.id.editMessageInput)
        editMessageInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                updateSendButton(text)
            }
        })
        editMessageInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && editMessageInput.text.toString().isNotEmpty()) {
                getResponseViewModel().sendMessage(appeal.guid, editMessageInput.text.toString(),"", "")
                editMessageInput.setText("")
                true
            } else false
        }
    }

    private fun updateSendButton(text: CharSequence?) {
        // This runs on every text change and replaces the click listener each time. The send
        // listener therefore sends the text captured at the last change, and clearing the field
        // switches the button back to attach mode.
        if (text.isNullOrEmpty()) {
            val sendAttachBtn = requireView().findViewById<ImageView>(R.id.imageSendAttachBtn)
            sendAttachBtn.setImageResource(R.drawable.ic_attach)
            sendAttachBtn.describe(R.drawable.ic_attach)
            sendAttachBtn.setBackgroundTintId(R.color.blue_light)

            sendAttachBtn.setOnClickListener {
                attachPopup.show()
            }
        }
        else {
            val sendAttachBtn = requireView().findViewById<ImageView>(R.id.imageSendAttachBtn)
            sendAttachBtn.setImageResource(R.drawable.ic_send)
            sendAttachBtn.describe(R.drawable.ic_send)
            sendAttachBtn.setBackgroundTintId(R.color.green)

            sendAttachBtn.setOnClickListener {
                getResponseViewModel().sendMessage(appeal.guid, text.toString(),"", "")
                requireView().findViewById<EditText>(R.id.editMessageInput).setText("")
            }
        }
    }

    private fun openFile(file: File) {
        val result = getFileViewModel().createOpenFileIntent(file)

        // On success, `return` inside the try exits openFile before showResponse runs, so an error
        // answer is shown only when no intent could be built or startActivity throws.
        showResponse(
            if (result == null)
                SoapAnswer("Get_File", null, "Невозможно открыть файл")
            else
                try {
                    startActivity(result)
                    return
                }
                catch (e: Exception) {
                    SoapAnswer("Get_File", null, "Невозможно открыть файл")
                }
        )
    }

    private fun sendAttachment(file: Uri) {
        // The file is described under the name "new", and the name plus extension becomes the
        // attachment name in sendMessage.
        val sendFile = getFileViewModel().createFMFile("new", file)
        if (photoPicked)
            // This runs only for camera photos and before encodeToBase64, which then reads the
            // same URI.
            PhotoCapture.compressAndSave(context!!.contentResolver, currentPhotoPath, file)

        val binary = getFileViewModel().encodeToBase64(file)
        // The message text is empty, so the attachment is the message; the third and fourth
        // arguments carry the file name and the Base64 content.
        getResponseViewModel().sendMessage(appeal.guid,
            "",
            sendFile.name + sendFile.extension,
            binary
        )
    }

    private class ShowMenuOnClickListener(private val menu: PopupMenu): View.OnClickListener {
        override fun onClick(view: View?) {
            menu.show()
        }
    }

    private fun showCancelDialog() {
        CancelTicketDialog { comment, askAgain ->
            App.preferences.putBoolean("cancelAppealShowCommentDialog", askAgain)
            getResponseViewModel().cancelTicket(appeal.guid, comment)
        }.show(parentFragmentManager, "cancelTicketDialog")
    }
}

// Request codes onPermissionGranted handles: 2278 photo, 2332 document
private fun PermissionViewModel.requestPhotoPermission() = requestCameraAndStoragePermission(2278)
/**
 * These are private top-level extensions that setupAttachPopup calls on getMainViewModel(); the
 * grant later reaches onPermissionGranted with the same code.
 */
private fun PermissionViewModel.requestDocumentPermission() = requestReadStoragePermission(2332)
