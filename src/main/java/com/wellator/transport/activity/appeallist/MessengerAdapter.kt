/*
 * Renders an appeal's message thread as chat rows. Each row's layout depends on whether the
 * message's contactID equals the current user id and whether its type is "Файл". The MessageHolder
 * base fills the shared header (number, sender, date), the status line and the send-state icon,
 * while subclasses add either the text body or the file name, extension and download state.
 * Clicking a file row hands the message to the owner's callback. If the file is not loaded yet,
 * the click also swaps the status icon for a spinner until the row is next bound. Row numbers are
 * derived from the value passed to setNumberOffset.
 */
package com.wellator.transport.activity.appeallist

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.adapter.FMBaseListAdapter
import com.wellator.transport.database.model.relations.FMAppealMessageRelation
import com.wellator.transport.view.DatePickerView

import java.util.regex.Pattern

class MessengerAdapter(onItemClick: (item: FMAppealMessageRelation) -> Unit): FMBaseListAdapter<FMAppealMessageRelation>() {

    private var numberOffset: Int = 0

    private val onItemClickCallback: (item: FMAppealMessageRelation) -> Unit = onItemClick

    private val currentUserId: String?
        get() = if (App.role == 2) App.accountId else App.userId

    /**
     * Finds the message whose guid equals id and asks for only that row to be rebound through
     * notifyItemChanged. Nothing happens when no message matches.
     */
    fun scrollToMessage(id: String) {
        var message: FMAppealMessageRelation? = null
        for (m in currentList ?: emptyList()) {
            if (m.guid == id) {
                message = m
                break
            }
        }
        val position = currentList?.indexOf(message) ?: -1
        if (position >= 0 && position <= currentList?.lastIndex!!) {
            notifyItemChanged(position)
        }
    }

    fun setNumberOffset(value: Int) {
        numberOffset = value
    }

    // 21/24: own text/file messages, 22/23: text/file messages of others
    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let { item ->
            val currentId = currentUserId
            return when {
                item.contactID == currentId -> when {
                    item.type == "Файл" -> 24
                    else -> 21
                }
                else -> when {
                    item.type == "Файл" -> 23
                    else -> 22
                }
            }
        }
        // Reached only when getItem yields null. The default type it returns falls to the else
        // branch of onCreateViewHolder and gets the incoming file layout.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            (holder as MessageHolder).bind(item, numberOffset, position)
            holder.itemView.setOnClickListener {
                if (item.type == "Файл") {
                    onItemClickCallback(item)
                    // Type "Файл" always maps to view type 23 or 24, so this holder is a file
                    // holder and the cast holds. The spinner stays until the row is bound again.
                    if (item.file == null) {
                        (holder as MessageFileHolder).showProgress()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            21 -> OutgoingTextHolder(parent)
            22 -> IncomingTextHolder(parent)
            24 -> OutgoingFileHolder(parent)
            else -> IncomingFileHolder(parent)
        }
    }

    abstract class MessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textHeader: TextView = itemView.findViewById(R.id.textHeader)

        private val textStatus: TextView = itemView.findViewById(R.id.textStatus)

        private val body: View = itemView.findViewById(R.id.body)

        private val imageSavingStatus: ImageView? = itemView.findViewById(R.id.imageSavingStatus)

        open fun bind(
            message: FMAppealMessageRelation,
            numberOffset: Int,
            position: Int
        ) {
            message.let {
                // The subject is shown only for messages whose type is neither "Сообщение" nor
                // "Файл" and whose subject is non-empty.
                if (it.type != "Сообщение" && it.type != "Файл" && it.subject.isNotEmpty()) {
                    textStatus.visibility = View.VISIBLE
                    textStatus.text = it.subject
                } else {
                    textStatus.visibility = View.GONE
                }
                // messages are numbered downwards from the offset
                textHeader.text = "${(numberOffset - position).toString()}. "

                // Sender and date are appended after the number as separately coloured spans. With
                // an offset of 10, position 0 reads "10. " and position 3 reads "7. ".
                val ssFrom = SpannableString(it.from)
                val colorFrom = ContextCompat.getColor(itemView.context, R.color.green_dark)
                ssFrom.setSpan(
                    ForegroundColorSpan(colorFrom),
                    0, ssFrom.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textHeader.append(ssFrom)
                textHeader.append(" ")

                val ssDate = SpannableString(DatePickerView.FORMATS.format(it.date, "dd.MM.yyyy HH:mm"))
                val colorDate = ContextCompat.getColor(itemView.context, R.color.gray_69)
                ssDate.setSpan(
                    ForegroundColorSpan(colorDate),
                    0, ssDate.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textHeader.append(ssDate)

                // The pattern accepts an empty message or a single "-" or ".". A status message
                // with such a body hides both the body and the header, leaving only the status
                // line visible.
                if (textStatus.visibility == View.VISIBLE && Pattern.matches("^[-\\.]?$", it.message)) {
                    body.visibility = View.GONE
                    textHeader.visibility = View.GONE
                } else {
                    body.visibility = View.VISIBLE
                    textHeader.visibility = View.VISIBLE
                }

                // Guids starting with "new" get the local icon and all others get the server icon.
                // The view is nullable, so layouts without it skip this step.
                imageSavingStatus?.setImageResource(
                    if (it.guid.startsWith("new")) R.drawable.ic_send_message_local
                    else R.drawable.ic_send_message_server
                )
            }
        }
    }

    abstract class TextMessageHolder(itemView: View) : MessageHolder(itemView) {

        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)

        override fun bind(
            message: FMAppealMessageRelation,
            numberOffset: Int,
            position: Int
        ) {
            // Shared header and status fields are filled first, then the text body is set.
            super.bind(message, numberOffset, position)
            message.let {
                textMessage.text = it.message
            }
        }
    }

    abstract class MessageFileHolder constructor(
        itemView: View
    ) : MessageHolder(itemView) {

        private val textFileName: TextView = itemView.findViewById(R.id.text_file_name)

        private val textDoctype: TextView = itemView.findViewById(R.id.text_doctype)

        private val imageFileStatus: ImageView = itemView.findViewById(R.id.image_file_status)

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        override fun bind(
            message: FMAppealMessageRelation,
            numberOffset: Int,
            position: Int
        ) {
            super.bind(message, numberOffset, position)
            message.let {
                // Only the last path segment is used, cut at dots. "docs/report.pdf" shows
                // "report" with ".PDF", "a.tar.gz" shows "a" with ".TAR", and a name without a dot
                // shows "...".
                val dirFile = it.filename.split("/")
                val filename = dirFile[dirFile.size - 1].split(".")
                textFileName.text = filename[0]
                textDoctype.text = if (filename.size > 1) ".${filename[1].toUpperCase()}" else "..."
                imageFileStatus.visibility = View.VISIBLE
                imageFileStatus.setImageResource(
                    when {
                        // The error comment is checked before mere presence, so a failed download
                        // shows a warning rather than a check mark; a message with no file yet
                        // shows the download icon.
                        it.file?.comment == "errorDownloadFile" -> R.drawable.ic_warning
                        it.file != null -> R.drawable.ic_check
                        else -> R.drawable.ic_download
                    }
                )
                // Hiding the spinner on every bind clears progress left by showProgress when a
                // holder is reused for another row.
                progressBar.visibility = View.GONE
            }
        }

        /**
         * Called from the click handler in onBindViewHolder and undone by the next bind.
         */
        fun showProgress() {
            progressBar.visibility = View.VISIBLE
            imageFileStatus.visibility = View.GONE
        }
    }

    /**
     * The outgoing and incoming holders differ only in the layout they inflate.
     */
    class OutgoingTextHolder constructor(
        root: ViewGroup
    ) : TextMessageHolder(
        LayoutInflater.from(root.context).inflate(R.layout.view_r_message, root, false)
    )

    class IncomingTextHolder constructor(
        root: ViewGroup
    ) : TextMessageHolder(
        LayoutInflater.from(root.context).inflate(R.layout.view_l_message, root, false)
    )

    class OutgoingFileHolder constructor(
        root: ViewGroup
    ) : MessageFileHolder(
        LayoutInflater.from(root.context).inflate(R.layout.view_r_message_file, root, false)
    )

    class IncomingFileHolder constructor(
        root: ViewGroup
    ) : MessageFileHolder(
        LayoutInflater.from(root.context).inflate(R.layout.view_l_message_file, root, false)
    )
}
