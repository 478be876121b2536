/*
 * Extends an appeal message with its attached files and exposes the first attachment. It also
 * derives a local file name and an extension from the message's filename path.
 */
package com.wellator.transport.database.model.relations

import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMFile
import java.io.Serializable
import java.util.Locale

class FMAppealMessageRelation: FMAppealMessage(), Serializable{
    var filesList: List<FMFile> = ArrayList()

    /**
     * Equality adds only the first attachment to the parent's comparison; later attachments are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is FMAppealMessageRelation) return false
        return other.file == file
    }

    val file get() = if(filesList.isNotEmpty()) filesList.first() else null
    /**
     * Takes the last path segment's text after its last dot, lowercased: "docs/Scan.PDF" with guid
     * g gives "g.pdf"; a name without a dot uses the whole segment as the extension.
     */
    val localFilename get() = "${guid}.${filename.split("/").last().split(".").last().lowercase(Locale.getDefault())}"
    val fileExtension get() = ".${filename.split("/").last().split(".").last().lowercase(Locale.getDefault())}"
}
