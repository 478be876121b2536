/*
 * Binds file records to rows that show the date, the document type name, the comment, the
 * extension with its size, and a status icon that depends on whether a local copy exists. Tapping
 * a row shows a progress bar and passes the file to openFileCallback. The progress bar also works
 * as a busy flag that blocks repeated taps. When the fragment calls clearLoading, every row is
 * bound again, and bind always hides the progress.
 */
package com.wellator.transport.activity.appeal2

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.adapter.FMBaseListAdapter
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.permission.DocumentViewModel
import com.wellator.transport.pick
import com.wellator.transport.setBackgroundTint
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

class RequestFileAdapter(
        val documentTypes: Array<FMDocumentType>,
        private val viewModel: DocumentViewModel,
        private val openFileCallback: (FMFile) -> Unit) : FMBaseListAdapter<FMFile>() {
    // rebinding hides the progress of the file just loaded
    fun clearLoading() = notifyDataSetChanged()

    /**
     * The check runs against storage on every bind.
     */
    private fun fileExists(file: FMFile): Boolean {
        return viewModel.getStorageFile(file).exists()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_request_file, parent, false)
        return FileViewHolder(v)
    }

    /**
     * Null items from getItem leave the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null){
            (holder as FileViewHolder).bind(item)
        }
    }

    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private fun toKilobytes(size: Int): Int {
            // Rounds up: 0 → 0, 1 → 1, 1024 → 1, 1025 → 2 KB.
            return ceil(size / 1024.0).toInt()
        }

        private fun showLoadingState() {
            itemView.findViewById<ImageView>(ViewIds.image_file_status)!!.alpha =0f
            itemView.findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility=View.VISIBLE
        }

        fun bind(file: FMFile) {
            // The date is shown as day.month.year with 24-hour time.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
            itemView.findViewById<TextView>(ViewIds.text_date)!!.text=dateFormat.format(Date(file.date))
            // With an empty type or the all-zero GUID the type label is hidden.
            if (TextUtils.isEmpty(file.documentType)
                    || file.documentType == "00000000-0000-0000-0000-000000000000") {
                itemView.findViewById<TextView>(ViewIds.text_file_type)!!.visibility=View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.text_file_type)!!.visibility=View.VISIBLE
                // The loop does not stop at the first match, so the last matching guid sets the
                // text; with no match, the text is left unchanged.
                for (type in documentTypes) {
                    if (type.guid == file.documentType) {
                        itemView.findViewById<TextView>(ViewIds.text_file_type)!!.text=type.name
                    }
                }
            }
            // Like the fragment's background, the tint depends on whether App.role is 3.
            itemView.findViewById<ConstraintLayout>(ViewIds.mainContainer)!!.setBackgroundTint(
                    (App.role == 3).pick(Color.WHITE, ContextCompat.getColor(itemView.context, R.color.gray_f5)))
            itemView.findViewById<TextView>(ViewIds.text_file_name)!!.text=file.name
            if (!file.comment.isEmpty()) {
                itemView.findViewById<TextView>(ViewIds.textComment)!!.visibility=View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.textComment)!!.text=file.comment
            } else {
                itemView.findViewById<TextView>(ViewIds.textComment)!!.visibility=View.GONE
            }
            val kb = toKilobytes(file.size)
            // For example, ".pdf" with 2500 bytes shows as "(PDF. 3 KB)".
            val extension = file.extension.replace(".", "").toUpperCase()
            itemView.findViewById<TextView>(ViewIds.text_doctype)!!.text="($extension. $kb KB)"
            // A check icon means a local copy exists, and a download icon means the file must be
            // fetched first.
            itemView.findViewById<ImageView>(ViewIds.image_file_status)!!.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context,
                            if (fileExists(file)) R.drawable.ic_check else R.drawable.ic_download))
            // Resetting the row to idle here is what lets clearLoading hide the progress on the
            // row that was just loaded.
            itemView.findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility=View.GONE
            itemView.findViewById<ImageView>(ViewIds.image_file_status)!!.alpha=1f
            itemView.findViewById<ImageView>(ViewIds.image_file_icon)!!.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_doc))
            itemView.setOnClickListener {
                // While the progress bar is visible, taps are ignored, so one file is not
                // requested twice.
                if (itemView.findViewById<ProgressBar>(ViewIds.progressBar)!!.visibility != View.VISIBLE) {
                    showLoadingState()
                    openFileCallback(file)
                }
            }
        }
    }
}
