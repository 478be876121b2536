/*
 * Holds one timing step recorded by an author, with the step code, the author and a time parsed
 * from timing_time. It is filled by Simple XML annotations or by chained set calls, and
 * getSterTranslate turns the step code into a display label.
 */
package com.wellator.transport.database.model

import org.simpleframework.xml.Element
import java.io.Serializable

class FMFactoryTiming : Serializable {

    var guid: Long? = null

    /**
     * Has no XML tag, and set never fills it, so it is assigned from outside.
     */
    var presenceID: String = ""

    @get:Element(name = "author_guid", required = false)
    @set:Element(name = "author_guid", required = false)
    var authorID: String = ""

    @get:Element(name = "author_name", required = false)
    @set:Element(name = "author_name", required = false)
    var authorName: String = ""

    @get:Element(name = "timing_step", required = false)
    @set:Element(name = "timing_step", required = false)
    var step: String = ""

    /**
     * The start and end codes of one stage map to the same label, so both steps of that stage show
     * alike. Any other step, including an empty one, falls to the else label.
     */
    fun getSterTranslate(): String {
        return when (step) {
            "НачалоОформления" -> "Оформление"
            "ОкончаниеОформления" -> "Оформление"
            "НачалоВзвешивания" -> "Взвешивание"
            "ВремяОжидаемое" -> "Ожидаемое время прибытия"
            "ВремяВыдачиПропуска" -> "Фактическое время прибытия"
            "ВъехалНаТерриторию" -> "На территории"
            "НачалоПогрузки" -> "Погрузка"
            "ОкончаниеПогрузки" -> "Погрузка"
            "ОкончаниеВзвешивания" -> "Взвешивание"
            else -> "Въехал"
        }
    }

    var time: Long = 0

    @get:Element(name = "timing_time", required = false)
    @set:Element(name = "timing_time", required = false)
    var timingTimeString: String = ""
        set(value) {
            field = value
            this.time = FMBase.stringDateToLong(value)
        }


    /**
     * Returns this so that calls can be chained. Keys other than the four listed are ignored, and
     * "timing_time" also updates time.
     */
    fun set(key: String, value: String): FMFactoryTiming {
        when (key) {
            "timing_step" -> step = value
            "timing_time" -> timingTimeString = value
            "author_guid" -> authorID = value
            "author_name" -> authorName = value
        }
        return this
    }

}
