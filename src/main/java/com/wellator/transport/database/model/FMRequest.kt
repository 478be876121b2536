/*
 * Holds one transport request as a kanban item that can be filled in two ways: by Simple XML
 * through the annotated accessors, or key by key through set and setList. Date strings from either
 * path are converted with FMBase.stringDateToLong into Long time fields. Lists of cargos,
 * unloading points, files, documents, interested drivers, timings and services ride along as child
 * objects. fetchAsync stores the request row and reads it back as a relation.
 * saveRelationObjectsAsync rewrites every child table for this guid.
 */
package com.wellator.transport.database.model

import android.content.Context
import android.view.View
import com.wellator.transport.App
import com.wellator.transport.activity.bidding2.KanbanItemBinder
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import java.io.Serializable

/**
 * Each annotated property uses required = false, so a missing XML element leaves the Kotlin
 * default (0, 0.0, "" or an empty list) in place.
 */
open class FMRequest : FMBaseKanbanItem(), Serializable {
    @get:Element(name = "nds_factor", required = false)
    @set:Element(name = "nds_factor", required = false)
    var NDSFactor = 0.0
    @get:Element(name = "cargo_value", required = false)
    @set:Element(name = "cargo_value", required = false)
    var cargoValue = 0.0
    @get:Element(name = "cargo_weight", required = false)
    @set:Element(name = "cargo_weight", required = false)
    var cargoWeight = 0.0
    /**
     * set parses this with toLong, so a decimal string such as "1.5" throws instead of truncating.
     */
    @get:Element(name = "deadline_time_count", required = false)
    @set:Element(name = "deadline_time_count", required = false)
    var deadlineTimeCount: Long = 0
    /**
     * Has no XML annotation of its own; it is written only by the loadingTimeString setter or by
     * set("loading_time").
     */
    var loadingTime: Long = 0
    @get:Element(name = "services_summ", required = false)
    @set:Element(name = "services_summ", required = false)
    var servicesSumm = 0.0
    @get:Element(name = "services_summ_no_nds", required = false)
    @set:Element(name = "services_summ_no_nds", required = false)
    var servicesSummNoNDS = 0.0
    @get:Element(name = "stock_free_time_count", required = false)
    @set:Element(name = "stock_free_time_count", required = false)
    var stockFreeTimeCount: Long = 0
    /**
     * This and the other plain time fields below carry no annotation; each is reached only through
     * its matching ...String setter or the matching key in set.
     */
    var timeDocsEnd: Long = 0
    var timeDocsStart: Long = 0
    var timeLoadingEndFact: Long = 0
    var timeLoadingEndPlan: Long = 0
    var timeLoadingStartFact: Long = 0
    var timeLoadingStartPlan: Long = 0
    var timePassGiving: Long = 0
    var timeTransportArrival: Long = 0
    var timeTransportDeparture: Long = 0
    @get:Element(name = "total_summ", required = false)
    @set:Element(name = "total_summ", required = false)
    var totalSumm = 0.0
    @get:Element(name = "total_summ_no_nds", required = false)
    @set:Element(name = "total_summ_no_nds", required = false)
    var totalSummNoNDS = 0.0
    @get:Element(name = "transport_summ", required = false)
    @set:Element(name = "transport_summ", required = false)
    var transportSumm = 0.0
    @get:Element(name = "transport_summ_no_nds", required = false)
    @set:Element(name = "transport_summ_no_nds", required = false)
    var transportSummNoNDS = 0.0

    // Строки

    @get:Element(name = "nds_string", required = false)
    @set:Element(name = "nds_string", required = false)
    var NDSString = ""

    // Строки дат разбираются в соответствующие поля времени, сама строка не сохраняется
    @get:Element(name = "loading_time", required = false)
    @set:Element(name = "loading_time", required = false)
    var loadingTimeString = ""
        set(value) {
            // The setter never assigns the backing field, so the getter keeps returning "" and any
            // XML written from this object carries an empty string; the parsed value survives only
            // in loadingTime.
            loadingTime = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "time_transport_arrival", required = false)
    @set:Element(name = "time_transport_arrival", required = false)
    var timeTransportArrivalString = ""
        set(value) {
            // Same pattern as loadingTimeString: only timeTransportArrival keeps the parsed value.
            timeTransportArrival = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "time_transport_departure", required = false)
    @set:Element(name = "time_transport_departure", required = false)
    var timeTransportDepartureString = ""
        set(value) {
            timeTransportDeparture = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_pass_giving", required = false)
    @set:Element(name = "datetime_pass_giving", required = false)
    var timePassGivingString = ""
        set(value) {
            timePassGiving = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_docs_start", required = false)
    @set:Element(name = "datetime_docs_start", required = false)
    var timeDocsStartString = ""
        set(value) {
            timeDocsStart = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_docs_end", required = false)
    @set:Element(name = "datetime_docs_end", required = false)
    var timeDocsEndString = ""
        set(value) {
            timeDocsEnd = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_loading_start_plan", required = false)
    @set:Element(name = "datetime_loading_start_plan", required = false)
    var timeLoadingStartPlanString = ""
        set(value) {
            timeLoadingStartPlan = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_loading_start_fact", required = false)
    @set:Element(name = "datetime_loading_start_fact", required = false)
    var timeLoadingStartFactString = ""
        set(value) {
            timeLoadingStartFact = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_loading_end_plan", required = false)
    @set:Element(name = "datetime_loading_end_plan", required = false)
    var timeLoadingEndPlanString = ""
        set(value) {
            timeLoadingEndPlan = FMBase.stringDateToLong(value)
        }
    @get:Element(name = "datetime_loading_end_fact", required = false)
    @set:Element(name = "datetime_loading_end_fact", required = false)
    var timeLoadingEndFactString = ""
        set(value) {
            timeLoadingEndFact = FMBase.stringDateToLong(value)
        }

    /**
     * Inline list, so repeated <cargo> elements sit directly under the request; setList("cargo")
     * replaces the whole list rather than appending.
     */
    @get:ElementList(entry = "cargo", inline = true, required = false)
    @set:ElementList(entry = "cargo", inline = true, required = false)
    var cargos: MutableList<FMRequestCargo> = ArrayList()
    @get:Element(name = "carrier_contract_guid", required = false)
    @set:Element(name = "carrier_contract_guid", required = false)
    var carrierContractID = ""
    @get:Element(name = "carrier_driver_guid", required = false)
    @set:Element(name = "carrier_driver_guid", required = false)
    var carrierDriverID = ""
    @get:Element(name = "carrier_guid", required = false)
    @set:Element(name = "carrier_guid", required = false)
    var carrierID = ""
    @get:Element(name = "carrier_transport_guid", required = false)
    @set:Element(name = "carrier_transport_guid", required = false)
    var carrierTransportID = ""
    @get:Element(name = "from_contact", required = false)
    @set:Element(name = "from_contact", required = false)
    var fromContact = ""
    @get:Element(name = "from_contact_phone", required = false)
    @set:Element(name = "from_contact_phone", required = false)
    var fromContactPhone = ""

    @get:ElementList(entry = "documents", inline = true, required = false)
    @set:ElementList(entry = "documents", inline = true, required = false)
    var documents: MutableList<FMRequestDocument> = ArrayList()
    @get:ElementList(entry = "files", inline = true, required = false)
    @set:ElementList(entry = "files", inline = true, required = false)
    var files: MutableList<FMFile> = ArrayList()
    /**
     * Declared as a read-only List, which is why setList casts to List instead of MutableList for
     * this key.
     */
    @get:ElementList(entry = "interested_drivers", inline = true, required = false)
    @set:ElementList(entry = "interested_drivers", inline = true, required = false)
    var intrsDrvs: List<FMInterestedDriver> = ArrayList()
    /**
     * Read and written through the statusID alias as well, which turns a null into "" so this
     * field stays non-null.
     */
    @get:Element(name = "order_status", required = false)
    @set:Element(name = "order_status", required = false)
    var orderStatusID = ""
    // the older OrderViewModel tasks name the order status statusID
    var statusID: String?
        get() = orderStatusID
        set(value) { orderStatusID = value ?: "" }
    @get:Element(name = "order_type", required = false)
    @set:Element(name = "order_type", required = false)
    var orderTypeID = ""
    @get:Element(name = "plomba_number", required = false)
    @set:Element(name = "plomba_number", required = false)
    var plombaNumber = ""
    @get:Element(name = "queue_guid", required = false)
    @set:Element(name = "queue_guid", required = false)
    var queueID = ""

    // Прочее
    override val isTimeEnded get() = false
    /**
     * Fixed values: a request never ends by time and has no end or lot time, whatever its dates
     * say.
     */
    override val endTime: Long
        get() = 0L
    override val endLotTime: Long
        get() = 0L
    /**
     * Always -1.0; no bid is read from the request's data.
     */
    override val myBid: Double
        get() = -1.0

    /**
     * Always returns an empty array and ignores the unloagingPoints list, so callers of this
     * method never see the parsed points.
     */
    override fun getUnloadingPoints(): Array<FMUnloadingPoint>
        = arrayOf()

    @get:ElementList(entry = "unloading_points", inline = true, required = false)
    @set:ElementList(entry = "unloading_points", inline = true, required = false)
    var unloagingPoints: MutableList<FMUnloadingPoint> = ArrayList()
    /**
     * Always false, whatever buffer is passed.
     */
    public override fun isStatusChanged(buffer: FMBaseKanbanItem) = false

    /**
     * Every call throws NotImplementedError, so no view binder can be built straight from this
     * class.
     */
    override fun initViewBuilder(context: Context, rippleSizeView: View): KanbanItemBinder<*> = throw NotImplementedError("An operation is not implemented: use relation object!")
    public override fun isPullParsed() = true

    /**
     * Not annotated; filled only by setList under "services_loading" and "services_unloading",
     * where both groups are merged.
     */
    var srvs: List<FMRequestServices> = ArrayList()

    @get:ElementList(entry = "drivers_timing", inline = true, required = false)
    @set:ElementList(entry = "drivers_timing", inline = true, required = false)
    var tmng: MutableList<FMDriverTiming> = ArrayList()

    /**
     * Keys match the XML element names used in the annotations, and date keys bypass the ...String
     * properties by writing the Long fields directly. For example, set("cargo_weight", "12.5")
     * stores 12.5, while set("cargo_weight", "") throws. Keys not listed here fall through to the
     * parent's set.
     */
    override fun set(key: String, value: String) {

        when (key) {

            "carrier_contract_guid" -> carrierContractID = value

            "cargo_value" -> cargoValue = value.toDouble()

            "services_summ_no_nds" -> servicesSummNoNDS = value.toDouble()

            "plomba_number" -> plombaNumber = value

            "carrier_driver_guid" -> carrierDriverID = value

            "services_summ" -> servicesSumm = value.toDouble()

            "datetime_pass_giving" -> timePassGiving = FMBase.stringDateToLong(value)

            "total_summ" -> totalSumm = value.toDouble()

            "datetime_loading_start_fact" -> timeLoadingStartFact = FMBase.stringDateToLong(value)

            "datetime_loading_start_plan" -> timeLoadingStartPlan = FMBase.stringDateToLong(value)

            "datetime_docs_start" -> timeDocsStart = FMBase.stringDateToLong(value)

            "nds_factor" -> NDSFactor = value.toDouble()

            "time_transport_departure" -> timeTransportDeparture = FMBase.stringDateToLong(value)

            "transport_summ_no_nds" -> transportSummNoNDS = value.toDouble()

            "nds_string" -> NDSString = value

            "datetime_docs_end" -> timeDocsEnd = FMBase.stringDateToLong(value)

            "deadline_time_count" -> deadlineTimeCount = value.toLong()

            "order_type" -> orderTypeID = value

            "from_contact" -> fromContact = value

            "carrier_transport_guid" -> carrierTransportID = value

            "order_status" -> orderStatusID = value

            "stock_free_time_count" -> stockFreeTimeCount = value.toLong()

            "datetime_loading_end_fact" -> timeLoadingEndFact = FMBase.stringDateToLong(value)

            "datetime_loading_end_plan" -> timeLoadingEndPlan = FMBase.stringDateToLong(value)

            "cargo_weight" -> cargoWeight = value.toDouble()

            "loading_time" -> loadingTime = FMBase.stringDateToLong(value)

            "from_contact_phone" -> fromContactPhone = value

            "time_transport_arrival" -> timeTransportArrival = FMBase.stringDateToLong(value)

            "total_summ_no_nds" -> totalSummNoNDS = value.toDouble()

            "queue_guid" -> queueID = value

            "transport_summ" -> transportSumm = value.toDouble()

            "carrier_guid" -> carrierID = value

            else -> super.set(key, value)
        }
    }

    /**
     * The casts are unchecked. Generics are erased, so a list of the wrong element type is
     * accepted here and fails only when an element is read as the declared type. Unknown keys go
     * to the parent.
     */
    override fun setList(key: String, value: ArrayList<Any>) {
        when (key) {

            "cargo" -> cargos = value as MutableList<FMRequestCargo>
            "drivers_timing" -> tmng = value as MutableList<FMDriverTiming>
            "interested_drivers" -> intrsDrvs = value as List<FMInterestedDriver>
            "unloading_points" -> unloagingPoints = value as MutableList<FMUnloadingPoint>
            "files" -> files = value as MutableList<FMFile>
            "documents" -> documents = value as MutableList<FMRequestDocument>
            "services_loading", "services_unloading" -> {

                // Услуги погрузки и разгрузки накапливаются в одном списке
                val temp = ArrayList<FMRequestServices>()
                // A fresh list is built from the old and new entries. With 2 loading services
                // already stored and 3 unloading ones arriving, srvs ends with 5. Sending the same
                // key twice adds its entries twice.
                temp.addAll(srvs)
                temp.addAll(value as ArrayList<FMRequestServices>)

                // Reassigning rather than adding in place keeps srvs usable even when it holds a
                // read-only list.
                srvs = temp
            }
            else -> super.setList(key, value)
        }
    }

    /**
     * The parent's work runs first, then this row is inserted and read back by guid. The !! throws
     * NullPointerException if getRelationById finds nothing, such as when guid does not match the
     * inserted row.
     */
    override fun fetchAsync(): FMBase {
        super.fetchAsync()

        val requestDao = App.database.requestDao()
        requestDao.insertRequest(this)
        return requestDao.getRelationById(guid)!!
    }

    /**
     * After the parent's save, each child table follows the same delete-then-insert steps keyed by
     * guid. Rows dropped from a list are removed from the database, and an empty list clears that
     * table for this request.
     */
    override fun saveRelationObjectsAsync() {
        super.saveRelationObjectsAsync()

        val db = App.database

        val servicesDao = db.autoHaulDao()
        servicesDao.deleteByRequestId(guid)
        // The foreign key is stamped before insertAll; otherwise the new rows would keep whatever
        // requestID they were parsed with and not match the deleteByRequestId filter next time.
        srvs.forEach { it.requestID = guid }
        servicesDao.insertAll(srvs)

        // Unloading points go through the cargo DAO, not a DAO of their own.
        val unloadingPointDao = db.cargoDao()
        unloadingPointDao.deleteByRequest(guid)
        unloagingPoints.forEach { it.requestID = guid }
        unloadingPointDao.insertAll(unloagingPoints)

        val requestCargoDao = db.requestCargoDao()
        requestCargoDao.deleteByObjectId(guid)
        cargos.forEach { it.requestID = guid }
        requestCargoDao.insertAll(cargos)

        // Files are linked through objectID rather than requestID, and deleteByOwner removes every
        // file row owned by this guid.
        val logDao = db.fileDao()
        logDao.deleteByOwner(guid)
        files.forEach { it.objectID = guid }
        logDao.insertAll(files)

        val requestDocumentDao = db.requestDocumentDao()
        requestDocumentDao.deleteByRequest(guid)
        documents.forEach { it.requestID = guid }
        requestDocumentDao.insertAll(documents)

        val interestedDriverDao = db.interestedDriverDao()
        interestedDriverDao.deleteAllByRequest(guid)
        // intrsDrvs is a read-only List, but its elements are still updated in place here.
        intrsDrvs.forEach { it.requestID = guid }
        interestedDriverDao.insertAll(intrsDrvs)

        // Driver timings from "drivers_timing" are replaced the same way, so this list must be
        // complete on each save.
        val driverTimingDao = db.driverTimingDao()
        driverTimingDao.deleteByRequestId(guid)
        tmng.forEach { it.requestID = guid }
        driverTimingDao.insertAll(tmng)
    }

    // Переопределения

    override val instance: FMBase
        get() = FMRequest()

    /**
     * Fixed identifier string for this item type, the same for every instance.
     */
    public override val key: String
        get() = "ЗаявкаНаТранспорт"

    /**
     * Visible only when the parent's check passes and neither orderStatusID nor orderTypeID equals
     * the literal compared here.
     */
    override fun isVisible() = super.isVisible() && orderStatusID != "00000000-0000-0000-0000-000000000000" && orderTypeID != "00000000-0000-0000-0000-000000000000"

    /**
     * The parent's equality and the runtime type are checked first, then only status, type,
     * carrier, driver, transport, contract and the two time counts. Amounts, dates and child lists
     * are not compared, so two requests that differ only in totalSumm are equal.
     */
    override fun equals(other: Any?): Boolean {

        if (!super.equals(other)) return false
        if (other !is FMRequest) return false

        if (other.stockFreeTimeCount != stockFreeTimeCount) return false
        if (other.deadlineTimeCount != deadlineTimeCount) return false
        if (other.orderStatusID != orderStatusID) return false
        if (other.orderTypeID != orderTypeID) return false
        if (other.carrierID != carrierID) return false
        if (other.carrierDriverID != carrierDriverID) return false
        if (other.carrierTransportID != carrierTransportID) return false

        return other.carrierContractID == carrierContractID
    }

}
