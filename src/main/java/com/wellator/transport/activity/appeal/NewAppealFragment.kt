/*
 * Shows a form for filing a new appeal and sends it as a ticket with optional attached files.
 * onViewCreated reads the fragment arguments, sets up labels, the attach menu, the file list and
 * the listeners, then waits for AppealClassCache to load before filling the factory and class
 * selectors. Choosing a class goes to the cache view model, whose observer fills the subclass
 * selector, and choosing a subclass stores viewModel.selected and shows its urgency and subject.
 * Attaching runs permission request, then onPermissionGranted, then startActivityForResult, then
 * onActivityResult, then attachFile, which adds a Base64-encoded file to filesAdapter. Submit is
 * gated by submitEnabled, sends addTicket with messages from buildMessages, and showResponse
 * reports the answer and closes the screen on success.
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
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.R
import com.wellator.transport.TransportUtils
import com.wellator.transport.ViewIds.btnSubmit
import com.wellator.transport.ViewIds.fieldSubject
import com.wellator.transport.ViewIds.frameBadge
import com.wellator.transport.ViewIds.groupUrgency
import com.wellator.transport.ViewIds.imageAttach
import com.wellator.transport.ViewIds.rvFiles
import com.wellator.transport.ViewIds.selectorClass
import com.wellator.transport.ViewIds.selectorFactory
import com.wellator.transport.ViewIds.selectorSubclass
import com.wellator.transport.ViewIds.textDescription
import com.wellator.transport.ViewIds.textDescriptionTitle
import com.wellator.transport.ViewIds.textUrgency
import com.wellator.transport.ViewIds.textUrgencyTitle
import com.wellator.transport.activity.appeallist.AppealFilesAdapter
import com.wellator.transport.activity.appeal.cache.AppealClassCache
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.relations.FMAppealClassRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.permission.DocumentViewModel
import com.wellator.transport.permission.SoapAnswer
import com.wellator.transport.permission.PermissionViewModel
import com.wellator.transport.utils.PhotoCapture
import com.wellator.transport.utils.SimpleTextWatcher
import com.wellator.transport.utils.Translations
import com.wellator.transport.view.ActionBarParams
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView
import com.wellator.transport.view.UnderlineHeaderSpinner

/**
 * Фрагмент создания обращения (тикета) в системе.
 */
class NewAppealFragment : BaseFragment() {

    companion object {
        /** Создает экземпляр с переданным типом обращения и ID связанного объекта */
        fun newInstance(type: String, sharedObjId: String = "") = NewAppealFragment()
            .also {
                // The keys "type" and "object_guid" must match the ones read in onViewCreated.
                // With the default empty sharedObjId, buildMessages adds no object message.
                it.arguments = Bundle().apply {
                    putString("type", type)
                    putString("object_guid", sharedObjId)
                }
            }
    }

    /**
     * This is the cache view model scoped to this fragment, and its selected relation is what
     * submit sends. Class data is loaded through AppealClassCache.ensureLoaded before any of its
     * lookups are used.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(AppealClassCache::class.java) }
    /**
     * For the camera this is set from EXTRA_OUTPUT before launch, because the result intent is not
     * read for photos. For documents it comes from the result data, and it is cleared when a
     * capture is cancelled.
     */
    private var photoUri: Uri? = null
    /**
     * Tells attachFile whether to compress the file at currentPhotoPath before encoding it.
     */
    private var isPhotoAttach = false
    /**
     * Caches the last computed submit state. updateSubmitButton only re-tints when this changes,
     * and the click handler ignores taps while it is false.
     */
    private var submitEnabled = false
    private var currentPhotoPath = ""
    private var appealType = ""
    private var objectGuid = ""

    /**
     * The adapter callback passes a visibility value for the file list and then re-checks the
     * submit state. It calls requireView, so it only works while the view exists.
     */
    private val filesAdapter by lazy {
        AppealFilesAdapter {
            this.requireView().findViewById<RecyclerView>(rvFiles).visibility = it
            updateSubmitButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the cache callback runs, because findByType uses appealType.
        appealType = arguments?.getString("type", "") ?: ""
        objectGuid = arguments?.getString("object_guid", "") ?: ""
        showTitle()
        setupLabels()
        setupAttachMenu()
        setupFilesList()
        setupListeners()
        // The body runs only once class data is available. It reaches the view through
        // requireView, which throws if the view has already been destroyed by then.
        AppealClassCache.ensureLoaded {
            this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(selectorFactory)
                .setSelectorValues(viewModel.getFactoryNames())
            showClassSelector(viewModel.findByType(appealType))
            // The fragment is the lifecycle owner. Each array the cache emits redraws the subclass
            // selector.
            viewModel.observe(this, Observer {
                showSubclassSelector(it)
            })
        }
    }

    /** Настраивает заголовок экрана */
    private fun showTitle() {
        getBaseActivity().updateActionBar(
            ActionBarParams(
                Translations.translate("missingKey", "Настройка обращения"), -1, "", arrayListOf(), -1, false
            )
        )
    }

    /** Отображает селектор для выбора класса обращения */
    private fun showClassSelector(relations: Array<FMAppealClassRelation>) {
        // With exactly one relation, the class spinner stays untouched, and that relation becomes
        // viewModel.selected and its info is shown at once. With 0 or 2+ relations the spinner is
        // shown. For example, 3 relations give a visible spinner. An empty array never reaches
        // relations[0].
        if (relations.size != 1) {
            this.requireView().findViewById<UnderlineHeaderSpinner>(selectorClass)
                .apply {
                    visibility = View.VISIBLE
                    withClassRelations(relations, showSubclass = false) {
                        viewModel.publishByClassName(it)
                        updateRelationInfo(it)
                    }
                }
        } else updateRelationInfo(relations[0].also { viewModel.selected = it })
    }

    /** Отображает селектор для выбора подкласса обращения */
    private fun showSubclassSelector(relations: Array<FMAppealClassRelation>) {
        this.requireView().findViewById<UnderlineHeaderSpinner>(selectorSubclass)
            .apply {
                visibility = View.VISIBLE
                withClassRelations(relations, showSubclass = true) {
                    viewModel.selected = it
                    updateRelationInfo(it)
                }
            }
    }

    /** Обновляет информацию о выбранном классе/подклассе обращения */
    private fun updateRelationInfo(relation: FMAppealClassRelation?) {
        // A null relation hides the urgency group and clears the subject. Otherwise the urgency
        // name, the subject comment and the badge tint all come from the relation.
        if (relation == null) {
            this.requireView().findViewById<Group>(groupUrgency).visibility = View.GONE
            this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(fieldSubject)
                .setFieldText("")
        } else {
            this.requireView().findViewById<Group>(groupUrgency).visibility = View.VISIBLE
            this.requireView().findViewById<TextView>(textUrgency).text = relation.urgency.name
            this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(fieldSubject)
                .setFieldText(relation.comment)
            TransportUtils.setBackgroundTint(
                this.requireView().findViewById<FrameLayout>(frameBadge),
                relation.urgency.color
            )
        }
    }

    /** Настраивает обработчики событий для элементов интерфейса */
    private fun setupListeners() {
        this.requireView().findViewById<Button>(btnSubmit)
            .setOnClickListener {
                // The keyboard is hidden even when the tap is then ignored because submit is
                // disabled.
                hideKeyboardFor(this.requireView().findViewById<RecyclerView>(rvFiles))
                if (!submitEnabled) return@setOnClickListener
                // Once submitted, the description no longer re-evaluates the button state as text
                // changes.
                this.requireView().findViewById<EditText>(textDescription)
                    .removeTextChangedListener(textWatcher)
                onActionBarReset()
                // Sends the selected relation, the factory selector value, the subject field value
                // and the built messages. The answer is handled in showResponse under request code
                // "Add_Ticket".
                getResponseViewModel().addTicket(
                    viewModel.selected,
                    this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(selectorFactory)
                        .selector,
                    this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(fieldSubject)
                        .fieldValue,
                    buildMessages()
                )
            }
        this.requireView().findViewById<EditText>(textDescription)
            .addTextChangedListener(textWatcher)
    }

    /** Настраивает список прикрепленных файлов */
    private fun setupFilesList() {
        this.requireView().findViewById<RecyclerView>(rvFiles)
            .layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.requireView().findViewById<RecyclerView>(rvFiles)
            ?.adapter = filesAdapter
    }

    /** Настраивает подписи и текстовые элементы интерфейса */
    private fun setupLabels() {
        this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(fieldSubject).setHeaderText(
            Translations.translate(
                "TICKET_SUBJECT",
                "Тема"
            )
        )
        // The factory selector starts with the "any" text until a value is chosen from the names
        // set in onViewCreated.
        this.requireView().findViewById<UnderlineFieldHeaderSelectorView>(selectorFactory)
            .apply {
                setHeaderText(Translations.translate("missingKey", "Завод"))
                setSelectorText(Translations.translate("ORDER_STATUS_ANY", "Любой"))
            }
        this.requireView().findViewById<TextView>(textUrgencyTitle).text = Translations.translate(
            "POPUP_URGENCY",
            "Срочность"
        )
        this.requireView().findViewById<TextView>(textDescriptionTitle).text = Translations.translate(
            "TICKET_TEXT_APPEAL",
            "Суть обращения"
        )
        this.requireView().findViewById<EditText>(textDescription).hint = Translations.translate(
            "POPUP_DESCRIBE_APPEAL_REASON",
            "Опишите причину обращения"
        )
        this.requireView().findViewById<Button>(btnSubmit).text = Translations.translate(
            "POPUP_SEND",
            "Отправить"
        )

        this.requireView().findViewById<UnderlineHeaderSpinner>(selectorSubclass).setHeader(
            Translations.translate(
                "TICKET_TABLE_SUBCLASS",
                "Подкласс"
            )
        )
        this.requireView().findViewById<UnderlineHeaderSpinner>(selectorClass).setHeader(
            Translations.translate(
                "TICKET_TABLE_CLASS",
                "Класс"
            )
        )
    }

    /** Настраивает всплывающее меню для прикрепления файлов */
    private fun setupAttachMenu() {
        val button = this.requireView().findViewById<ImageView>(imageAttach)
        val popupMenu = PopupMenu(requireContext(), button)
        // Items are added by title only. The click handler tells them apart by comparing titles
        // with the same string resources, so the two strings must differ.
        popupMenu.menu.add(R.string.attach_photo)
        popupMenu.menu.add(R.string.attach_document)

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.title) {
                // Photo asks for camera and storage permission with code 2278, and document asks
                // for read-storage permission with code 2332. Granted requests come back through
                // onPermissionGranted.
                getString(R.string.attach_photo) -> getMainViewModel().requestCameraPermission()
                getString(R.string.attach_document) -> getMainViewModel().requestReadStoragePermission()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        button.setOnClickListener { popupMenu.show() }
    }

    /** Обновляет кнопку отправки в зависимости от заполненности формы */
    private fun updateSubmitButton() {
        // With no files, the description must be non-empty, and any file enables submit on its
        // own. For example, 0 files with "" gives false, 0 files with "a" gives true, and 1 file
        // with "" gives true.
        val enabling =
            if (filesAdapter.itemCount <= 0)
                this.requireView().findViewById<EditText>(textDescription).text.isNotEmpty()
            else true
        // Returning early when nothing changed avoids re-tinting the button on every keystroke.
        if (enabling == submitEnabled) return
        submitEnabled = enabling
        val button = this.requireView().findViewById<Button>(btnSubmit)
        TransportUtils.setBackgroundTintId(
            button, if (submitEnabled) R.color.green else R.color.gray_84
        )
    }

    /**
     * This is created when the fragment is constructed, so it already exists when setupListeners
     * adds it and when submit removes the same instance.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitButton()
        }
    }

    override fun onPermissionGranted(requestCode: Int, data: Any?) {
        val intent: Intent
        val responseCode: Int
        // Permission codes map to activity request codes: 2332 opens the document picker and
        // expects 2331, and 2278 opens the camera and expects 2289. Any other code is ignored.
        when (requestCode) {
            // storage permission: pick a document
            2332 -> {
                intent = DocumentViewModel.createPickIntent()
                responseCode = 2331
            }

            // camera permission: take a photo
            2278 -> {
                intent = PhotoCapture.createCaptureIntent(requireContext())
                // The output URI and file path are taken from the capture intent before launch,
                // because the photo result is located through them and not through the returned
                // data.
                photoUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                currentPhotoPath = intent.getStringExtra("currentPhotoPath") ?: ""
                responseCode = 2289
            }

            else -> return
        }
        startActivityForResult(intent, responseCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success, 2289 marks a photo, which keeps the URI stored before launch, and 2331 takes
        // the picked document URI from the result. Then a non-null photoUri is attached.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2289 -> isPhotoAttach = true
                2331 -> {
                    photoUri = data?.data
                    isPhotoAttach = false
                }
            }
            photoUri?.let { attachFile(it) }
        } else if (requestCode == 2289) {
            // A cancelled capture drops the pre-set URI.
            photoUri = null
        }
    }

    private fun attachFile(uri: Uri) {
        val file = getFileViewModel().createFMFile("new", uri)
        // Compression runs before encoding, so the Base64 data holds the compressed photo.
        // Documents are encoded as they are.
        if (isPhotoAttach) PhotoCapture.compressAndSave(requireContext().contentResolver, currentPhotoPath, uri)
        file.binary = getFileViewModel().encodeToBase64(uri)
        filesAdapter.addFile(file)
        // Adding a file can enable submit even with an empty description.
        updateSubmitButton()
    }

    /**
     * Messages go in a fixed order: the object link if objectGuid is set, then the description if
     * it is non-empty, then one message per file. For example, an empty objectGuid, text "Hi" and
     * 2 files give 3 messages.
     */
    private fun buildMessages(): Array<FMAppealMessage> {
        val list = mutableListOf<FMAppealMessage>()
        if (objectGuid.isNotEmpty())
            list.add(FMAppealMessage().apply { objectId = objectGuid })
        val mess =
            this.requireView().findViewById<EditText>(textDescription).text.toString()
        if (mess.isNotEmpty())
            list.add(FMAppealMessage().apply { message = mess })

        filesAdapter.getFiles().forEach {
            list.add(FMAppealMessage().apply {
                binaryData = it.binary
                // The name and extension are joined with nothing added between them.
                filename = it.name + it.extension
            })
        }
        return list.toTypedArray()
    }

    override fun showResponse(answer: SoapAnswer) {
        getBaseActivity().hideProgress()
        // Only an "Add_Ticket" answer with no error counts as success, which shows a toast and
        // goes back. Every other answer shows the error prefixed by its request code, and unknown
        // codes show the raw error.
        if (answer.requestCode == "Add_Ticket" && answer.error == null) {
            Toast.makeText(
                requireContext(),
                Translations.translate("missingKey", "Обращение успешно создано"),
                Toast.LENGTH_LONG
            ).show()
            getBaseActivity().onBackPressed()
        } else {
            val displayError = when (answer.requestCode) {
                "Add_Ticket" -> "Ошибка создания обращения: ${answer.error}"
                "Add_Message" -> "Ошибка прикрепления объекта: ${answer.error}"
                "attachFiles" -> "Ошибка прикрепления файла: ${answer.error}"
                else -> answer.error
            }
            Toast.makeText(requireContext(), displayError, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This inflates the layout whose view ids are looked up in onViewCreated and in the setup
     * methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_new_appeal, container, false)
}

// Request codes onPermissionGranted handles: 2278 photo, 2332 document
private fun PermissionViewModel.requestCameraPermission() = requestCameraAndStoragePermission(2278)
/**
 * The call passes an Int, so it resolves to the member function of the same name rather than this
 * parameterless extension, and no recursion occurs.
 */
private fun PermissionViewModel.requestReadStoragePermission() = requestReadStoragePermission(2332)
