package com.wellator.transport.database.model.relations

import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMFile
import java.io.Serializable
import java.util.Locale

class FMAppealMessageRelation: FMAppealMessage(), Serializable{
    var filesList: List<FMFile> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is FMAppealMessageRelation) return false
        return other.getFile() == getFile()
    }

    fun getFile() = if(filesList.isNotEmpty()) filesList.first() else null
    fun getLocalFilename() = "${guid}.${filename.split("/").last().split(".").last().lowercase(Locale.getDefault())}"
    fun getFileExtension() = ".${filename.split("/").last().split(".").last().lowercase(Locale.getDefault())}"
}
