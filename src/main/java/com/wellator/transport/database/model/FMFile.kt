/*
 * Describes a file attachment whose metadata is bound to XML elements through Simple XML annotated
 * accessors, while set(key, value) lets a key-by-key parser fill the same fields by element name
 * and passes unknown keys to FMBase. Writing dateString converts the text through stringDateToLong
 * into date, so the Long date is the value that equals compares.
 */
package com.wellator.transport.database.model

import org.simpleframework.xml.Element
import java.io.Serializable

class FMFile : FMBase(), Serializable {


    //Замена replicator
    override var replicator: Long = 0

    /**
     * Has no XML binding and no set key, so it has to be assigned directly.
     */
    var objectID: String = ""

    //Metadata
    //Размер файла
    @get:Element(name = "file_size", required = false)
    @set:Element(name = "file_size", required = false)
    var size: Int = 0

    //Тип документа
    @get:Element(name = "document_type", required = false)
    @set:Element(name = "document_type", required = false)
    var documentType: String = ""

    //Расширение файла
    @get:Element(name = "type", required = false)
    @set:Element(name = "type", required = false)
    var extension: String = ""

    //Дата и время файла
    @get:Element(name = "file_date", required = false)
    @set:Element(name = "file_date", required = false)
    var dateString: String = ""
        set(value) {
            date = stringDateToLong(value)
        }

    //Дата и время файла
    var date: Long = 0

    //Комментарий к файлу
    @get:Element(name = "comment", required = false)
    @set:Element(name = "comment", required = false)
    var comment: String = ""

    //BinaryData
    //Хранилище контента
    var binary: String = ""

    /**
     * Compares only objectID, size, documentType, extension, date and comment, so two records that
     * differ only in binary, replicator or FMBase fields compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is FMFile) return false
        if (o.objectID != objectID) return false
        if (o.size != size) return false
        if (o.documentType != documentType) return false
        if (o.extension != extension) return false
        if (o.date != date) return false
        return o.comment == comment
    }

    /**
     * file_size goes through toInt, so a non-numeric value such as "12kb" throws
     * NumberFormatException.
     */
    override operator fun set(key: String, value: String) {
        when (key) {
            "file_date" -> dateString = value
            "file_size" -> size = value.toInt()
            "type" -> extension = value
            "comment" -> comment = value
            "document_type" -> documentType = value
            else -> super.set(key, value)
        }
    }
}
