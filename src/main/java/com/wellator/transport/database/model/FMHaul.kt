/*
 * Models a haul record whose fields are bound to XML elements or attributes through Simple XML
 * annotations, while set and setList give a pull parser the same mapping by key and pass unknown
 * keys on to FMBase. Date strings are converted into Long fields through stringDateToLong as they
 * are written. The transport, driver and carrier setters keep lowercase _IC copies in step.
 * isPullParsed, key and instance supply the parsing flag, the identifying key and a factory for
 * blank objects.
 */
package com.wellator.transport.database.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import java.io.Serializable
import java.util.Locale

open class FMHaul : FMBase(), Serializable {


    //Номер
    @get:Element(name = "number", required = false)
    @set:Element(name = "number", required = false)
    var number: String = ""

    //Дата
    @get:Element(name = "date", required = false)
    @set:Element(name = "date", required = false)
    var dateString: String = ""
        set(value) {
            // Writes the converted value into date. The same pattern repeats for loading_time,
            // datetime_pass_giving and driver_passport_date.
            date = stringDateToLong(value)
        }

    //Дата
    var date: Long = 0

    //Время Загрузки
    @get:Element(name = "loading_time", required = false)
    @set:Element(name = "loading_time", required = false)
    var loadingTimeString: String = ""
        set(value) {
            loadingTime = stringDateToLong(value)
        }

    //Время Загрузки
    var loadingTime: Long = 0

    //Тестовая запись
    @get:Attribute(name = "test", required = false)
    @set:Attribute(name = "test", required = false)
    var isTest: Boolean = false

    //Автомобиль
    @get:Element(name = "transport", required = false)
    @set:Element(name = "transport", required = false)
    var transport: String = ""
        set(value) {
            field = value
            // Lowercases with the default locale, so "A123BC" becomes "a123bc", but under a
            // Turkish default locale "I" lowers to a dotless ı.
            transport_IC = value.lowercase(Locale.getDefault())
        }

    /**
     * Filled by the transport setter, so setting it directly breaks its pairing with transport.
     * driver_IC and carrier_IC follow the same rule.
     */
    var transport_IC: String = ""

    //Водитель
    @get:Element(name = "driver", required = false)
    @set:Element(name = "driver", required = false)
    var driver: String = ""
        set(value) {
            field = value
            driver_IC = value.lowercase(Locale.getDefault())
        }

    var driver_IC: String = ""

    //Перевозчик
    @get:Element(name = "carrier", required = false)
    @set:Element(name = "carrier", required = false)
    var carrier: String = ""
        set(value) {
            field = value
            carrier_IC = value.lowercase(Locale.getDefault())
        }

    var carrier_IC: String = ""

    //Вес по документам
    @get:Element(name = "weight_documents", required = false)
    @set:Element(name = "weight_documents", required = false)
    var weightDoc: Double = 0.0

    //Фактический вес
    @get:Element(name = "weight_fact", required = false)
    @set:Element(name = "weight_fact", required = false)
    var weightFact: Double = 0.0

    //Номер пропуска
    @get:Element(name = "pass_number", required = false)
    @set:Element(name = "pass_number", required = false)
    var passNumber: String = ""

    //Дата и время получения пропуска
    @get:Element(name = "datetime_pass_giving", required = false)
    @set:Element(name = "datetime_pass_giving", required = false)
    var timePassGivingString: String = ""
        set(value) {
            timePassGiving = stringDateToLong(value)
        }

    //Время получения пропуска
    var timePassGiving: Long = 0

    //Типы обрабатываемых опасных веществ
    @get:ElementList(entry = "danger_class", inline = true, required = false)
    @set:ElementList(entry = "danger_class", inline = true, required = false)
    var dangerClasses: ArrayList<String> = ArrayList()

    //Номер паспорта водителя
    @get:Element(name = "driver_passport", required = false)
    @set:Element(name = "driver_passport", required = false)
    var driverPassport: String = ""

    //Дата выдачи паспорта водителя
    @get:Element(name = "driver_passport_date", required = false)
    @set:Element(name = "driver_passport_date", required = false)
    var driverPassportDateString: String = ""
        set(value) {
            driverPassportDate = stringDateToLong(value)
        }

    //Дата выдачи паспорта водителя
    var driverPassportDate: Long = 0
        set(value) {field = value
        }

    //Организация выдавшая паспорт водителя
    @get:Element(name = "driver_passport_organ", required = false)
    @set:Element(name = "driver_passport_organ", required = false)
    var driverPassportOrgan: String = ""

    //Номер водительского удостоверения
    @get:Element(name = "driver_license", required = false)
    @set:Element(name = "driver_license", required = false)
    var driverLicense: String = ""

    //Номер автомобиля в благоприятном для ввода виде
    @get:Element(name = "car_number_normal", required = false)
    @set:Element(name = "car_number_normal", required = false)
    var carNumberNormal: String = ""

    /**
     * Overrides the FMBase flag with a constant true for every FMHaul.
     */
    override fun isPullParsed(): Boolean
        = true

    /**
     * A fixed Cyrillic key that names this record type and is the same for every instance.
     */
    override val key: String
        get() = "ЗаявкаНаТранспорт"

    /**
     * Builds a new empty FMHaul on each read instead of returning this, so each parsed record can
     * be filled into a fresh object. The declared type is narrowed to FMHaul.
     */
    override val instance: FMHaul get() {
        return FMHaul()
    }

    override operator fun set(key: String, value: String) {
        when (key) {
            "date" -> dateString = value
            "number" -> number = value.uppercase(Locale.getDefault())
            "loading_time" -> loadingTimeString = value
            "test" -> isTest = value == "true"
            "transport" -> transport = value
            "driver" -> driver = value
            "carrier" -> carrier = value
            "weight_documents" -> weightDoc = value.toDouble()
            "weight_fact" -> weightFact = value.toDouble()
            "pass_number" -> passNumber = value
            "datetime_pass_giving" -> timePassGivingString = value
            "driver_passport" -> driverPassport = value
            "driver_passport_date" -> driverPassportDateString = value
            "driver_passport_organ" -> driverPassportOrgan = value
            "driver_license" -> driverLicense = value
            "car_number_normal" -> carNumberNormal = value
            else -> super.set(key, value)
        }
    }

    /**
     * Replaces dangerClasses with the supplied list object itself instead of appending to it. Any
     * other key goes to FMBase.
     */
    override fun setList(key: String, value: ArrayList<Any>) {
        when (key) {
            "danger_class" -> dangerClasses = value as ArrayList<String>
            else -> super.setList(key, value)
        }
    }
}
