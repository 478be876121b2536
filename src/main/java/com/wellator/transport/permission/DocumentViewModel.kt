/*
 * Supports a document screen by paging an item's file records from the app database and building
 * new file records from content URIs the user picks. It also reads picked content into Base64
 * text, writes received Base64 payloads into a private documents folder, and builds intents for
 * picking and viewing files. Files on disk are named from a record's guid plus its extension, and
 * every path goes through getDocumentsFile, which keeps names inside the documents folder and
 * creates that folder when needed. The viewer intent hands a content URI to other apps with a read
 * grant.
 */
package com.wellator.transport.permission

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.database.model.only_xml.FMFileBinary

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class DocumentViewModel(app: Application) : AndroidViewModel(app) {

    private val context: Context get() = getApplication()

    /**
     * Prefers the provider's display name; when the resolver returns no cursor, it falls back to
     * the last path piece split on '/' or ':', so /document/primary:scan.pdf gives scan.pdf.
     */
    private fun getDisplayName(uri: Uri): String {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
                ?: return uri.path?.split("/", ":")?.last() ?: ""
        cursor.moveToFirst()
        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val mime = cursor.getColumnIndex("mime_type")
        var name = cursor.getString(index)
        // A name without a dot takes an extension from the MIME subtype, so report with image/png
        // becomes report.png.
        if (!name.contains("."))
            name += "." + cursor.getString(mime).split("/").last()
        cursor.close()
        return name
    }

    fun observeItems(itemID: String, owner: LifecycleOwner, observer: Observer<PagedList<FMFile>>) {
        // Each call builds a new LiveData over the DAO's data source, so every call adds a
        // separate observed list.
        LivePagedListBuilder(App.database.fileDao().getFiles(itemID), pagingConfig)
                .build()
                .observe(owner, observer)
    }

    /**
     * Lazy, so the resources are read only on first paging; tablets load 16 items initially and
     * per page, phones load 5, and the next page is fetched when 3 items remain.
     */
    private val pagingConfig: PagedList.Config by lazy {
        PagedList.Config.Builder()
                .setPageSize(if (isTablet) 16 else 5)
                .setInitialLoadSizeHint(if (!isTablet) 5 else 16)
                .setPrefetchDistance(3)
                .setEnablePlaceholders(false)
                .build()
    }

    val isTablet: Boolean get() = context.resources.getBoolean(R.bool.isTablet)

    fun createFMFile(requestGuid: String, uri: Uri): FMFile {
        // A URI with no path yields an FMFile with default fields.
        return if (uri.path != null) {
            // Splitting on every dot keeps only the first and last pieces, so archive.tar.gz gives
            // the name archive and the extension .gz.
            val displayName = getDisplayName(uri).split(".")
            val extension = if (displayName.size > 1) ".${displayName.last()}" else ""
            FMFile().apply {
                guid = "new"
                date = Date().time
                this.extension = extension
                objectID = requestGuid
                comment = ""
                name = displayName.first()
            }
        } else FMFile()
    }

    fun getStorageFile(file: FMFile): File = getDocumentsFile(file.guid + file.extension)

    fun getDocumentsFile(name: String): File {
        val documentsDir = File(context.filesDir?.absolutePath + "/documents/")
        val file = File(documentsDir.absolutePath + "/$name")
        // Canonical paths resolve .. and links, so a name such as ../x that leaves the documents
        // folder is rejected before any directory is created.
        if (!file.canonicalPath.startsWith(documentsDir.canonicalPath + File.separator))
            throw IllegalArgumentException("Invalid document name: $name")
        if (!documentsDir.exists()) documentsDir.mkdirs()
        return file
    }

    fun createOpenFileIntent(file: File): Intent? = try {
        // getUriForFile throws for files outside the provider's configured paths, and the catch
        // below turns that into a null result.
        val packageUri = FileProvider.getUriForFile(context, "com.wellator.transport", file)
        context.grantUriPermission(context.packageName, packageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(file.absolutePath))
        intent.setDataAndType(packageUri, if (type.isNullOrEmpty()) "*/*" else type)
        intent
    } catch (ignored: Exception) {
        null
    }

    /**
     * Buffers the whole stream in memory in 1 KB chunks and returns single-line Base64 (NO_WRAP),
     * or an empty string when no stream opens.
     */
    fun encodeToBase64(uri: Uri): String {
        val inputStream = context.contentResolver.openInputStream(uri)
        val outputStream = ByteArrayOutputStream()
        if (inputStream != null) {

            var cc = 0
            val buff = ByteArray(1024)
            while (inputStream.read(buff).also { cc = it } != -1) {
                outputStream.write(buff, 0, cc)
            }
            return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
        }
        return ""
    }

    /**
     * Decodes only when no file with that name exists yet, so an existing file is returned as it
     * is and is never overwritten.
     */
    fun writeBinaryFile(binary: FMFileBinary): File {
        val file = getDocumentsFile(binary.name)
        if (!file.exists()) {
            file.createNewFile()
            val fop = FileOutputStream(file)
            fop.write(Base64.decode(binary.binary, Base64.DEFAULT))
            fop.close()
        }
        return file
    }

    companion object {

        private fun createSamsungPickIntent(): Intent {
            val intent = Intent("com.sec.android.app.myfiles.PICK_DATA")
            intent.putExtra("CONTENT_TYPE", "*/*")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            return intent
        }

        /**
         * Uses a vendor file manager's pick action on one manufacturer's devices, and elsewhere a
         * chooser over ACTION_GET_CONTENT for any type.
         */
        fun createPickIntent(): Intent {
            val manufacturer = Build.MANUFACTURER.lowercase()
            return if (manufacturer == "samsung")
                createSamsungPickIntent()
            else {
                val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
                pickIntent.addCategory(Intent.CATEGORY_DEFAULT)
                pickIntent.type = "*/*" //for one format , png etc... put mime type
                Intent.createChooser(pickIntent, "Выбрать просмотр")
            }
        }
    }

}
