/*
 * Keeps an in-memory list of files attached to a new appeal and shows each as a row with its name,
 * extension, size and a remove control. Rows come in through addFile and leave through their own
 * remove click. The visibilityCallback gets VISIBLE on every addition and GONE once the last row
 * is removed, so the owner can show or hide the list container.
 */
package com.wellator.transport.activity.appeallist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.database.model.FMFile

class AppealFilesAdapter(private val visibilityCallback: (visbility: Int) -> Unit) :
    RecyclerView.Adapter<AppealFilesAdapter.FileHolder>() {

    private val files = ArrayList<FMFile>()

    fun addFile(item: FMFile) {
        val position = files.size
        files.add(item)
        visibilityCallback(View.VISIBLE)
        notifyItemInserted(position)
    }

    /**
     * Returns the adapter's own backing list rather than a snapshot, so later additions and
     * removals show through it.
     */
    fun getFiles(): List<FMFile> = files

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        // The remove callback looks the item up again at click time instead of keeping the bound
        // position, because earlier removals shift positions without rebinding this row.
        holder.bind(files[position]) { item ->
            val index = files.indexOf(item)
            if (index < 0) {
                files.remove(item)
                notifyDataSetChanged()
            } else {
                files.removeAt(index)
                notifyItemRemoved(index)
            }
            if (files.size == 0) {
                visibilityCallback(View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        return FileHolder(parent)
    }

    override fun getItemCount() = files.size

    class FileHolder(root: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(root.context).inflate(
                R.layout.view_create_appeal_file,
                root,
                false
            )
        ) {

        fun bind(item: FMFile, removeCallback: (item: FMFile) -> Unit) {
            itemView.findViewById<TextView>(ViewIds.textFilename).text = item.name
            // size shown in whole kilobytes of the UTF-8 encoded content
            val fileSize = item.binary.toByteArray().size
            itemView.findViewById<TextView>(ViewIds.textDoctype).text =
                "${item.extension} (${fileSize / 1024} KB)"
            itemView.findViewById<TextView>(ViewIds.textRemove)
                .setOnClickListener { removeCallback(item) }
        }
    }
}
