/*
 * Sends edits made in the app (an attached file, an order status, an order's transport and driver,
 * a transport record) to a SOAP service and turns each reply into Rx emitter events. Each emitter
 * class holds the identifiers it needs. It builds a SoapObject under namespace "tp.mobile", posts
 * it through ApiHelper.sendRequest to one shared endpoint, and reads the reply with
 * ResponseHelper. Three emitters implement Consumer<Emitter<...>> and TransportChangeEmitter
 * implements ObservableOnSubscribe, so each request runs synchronously inside accept or subscribe
 * on the calling thread. Some emitters read local rows from App.database before sending or write
 * results back afterwards, and the factory objects supply empty model instances for list parsing.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMFile
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.only_xml.FMAttachedFiles
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.database.model.relations.FMTransportRelation
import com.wellator.transport.view.DatePickerView
import com.wellator.transport.permission.OrderViewModel
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject
import java.util.Date

class ApiCalls {

    /**
     * Uploads an edited attachment; binaryFile is passed in as a string and goes unchanged into
     * the "binary_file" property.
     */
    internal class FileChangeEmitter(
        private val file: FMFile,
        private val binaryFile: String
    ) : Consumer<Emitter<Any>> {

        /**
         * No item is ever emitted. Success is signalled only by onComplete after the
         * server-assigned guid is stored locally, and every failure path ends in onError instead.
         */
        override fun accept(emitter: Emitter<Any>) {
            val serviceRequest = SoapObject("tp.mobile", "Change_File")
            serviceRequest.addProperty("file", SoapObject().apply {
                addProperty("guid", file.guid)
                addProperty("name", file.name)
                addProperty("object_guid", file.objectID)
                addProperty("type", file.extension)
                addProperty("binary_file", binaryFile)
                addProperty("comment", file.comment)
                addProperty("document_type", file.documentType)
                addProperty("document_date", DatePickerView.FORMATS.format(file.date, "yyyy-MM-dd'T'HH:mm:ss"))
                // is_deleted and hide are always sent as false, so this call never deletes or
                // hides a file.
                addProperty("is_deleted", false)
                addProperty("hide", false)
            })
            val response = ApiHelper.sendRequest(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")

            // A reply equal to "ESZ" is treated as failure before any parsing and is reported as a
            // NullPointerException.
            if(response == "ESZ") {
                emitter.onError(NullPointerException())
                return
            }

            // The reply is parsed into FMAttachedFiles; its error block is checked first, and the
            // joined error messages become the Throwable text.
            val result = ResponseHelper.parse(response, FMAttachedFiles::class.java)
            if (result.error?.errorCount ?: 0 > 0) {
                emitter.onError(Throwable(result.error?.getErrors()))
                return
            }
            // The reply must list at least one file, and only the first entry's guid is used,
            // replacing the local guid before the row is written through fileDao().create. An
            // empty or missing list produces an error with a fixed message and stores nothing.
            if ((result.result as FMAttachedFiles?)?.files?.isNotEmpty() == true) {
                file.guid = (result.result as FMAttachedFiles?)?.files?.get(0)?.guid!!
                App.database.fileDao().create(file)
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Не удалось отправить файл"))
            }

        }

    }

    /**
     * Changes an order's status on the server on behalf of the current user, sending App.userId as
     * the contact.
     */
    internal class OrderStatusEmitter(
        private val orderGuid: String,
        private val statusGuid: String
    ) : Consumer<Emitter<FMRequestRelation>> {

        override fun accept(emitter: Emitter<FMRequestRelation>) {
            val serviceRequest = SoapObject("tp.mobile", "Change_Order_Status")

            serviceRequest.addProperty("order_guid", orderGuid)
            serviceRequest.addProperty("new_status_guid", statusGuid)
            serviceRequest.addProperty("contact_guid", App.userId)

            val response = ApiHelper.sendRequest(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")

            // Only the error block of the reply is read; no result body is parsed here.
            val error = com.wellator.transport.utils.ResponseHelper.parseError(response)

            // When errors are reported, the local order row with this guid is removed through
            // requestDao before the error is emitted. On success the emitted value is whatever
            // OrderViewModel.changeOrderStatusStatic returns for the same two guids and true.
            if (error?.errorCount ?: 0 > 0) {
                App.database.requestDao().deleteById(orderGuid)
                emitter.onError(Throwable(error?.getErrors()))
            } else {
                emitter.onNext(
                    OrderViewModel.changeOrderStatusStatic(orderGuid, statusGuid, true)
                )
            }
            // onComplete is called after either branch.
            emitter.onComplete()
        }

    }

    /**
     * Reassigns transport, driver, contragent and contract on an order; besides the guids it sends
     * three JSON strings built from local rows.
     */
    internal class DriverChangeEmitter2(
        private val transportGuid: String,
        private val orderGuid: String,
        private val driverGuid: String,
        private val contragentGuid: String,
        private val contractGuid: String
    ) : Consumer<Emitter<FMRequestRelation>> {

        override fun accept(emitter: Emitter<FMRequestRelation>) {
            val serializer = com.google.gson.Gson()
            // Both lookups may return null, and every field then falls back to a default, so the
            // call still goes out with empty strings, ownerType 1 and zero capacity.
            val transport = App.database.transportDao().getTransportRelation(transportGuid)
            val order = App.database.shippingDetailsDao().findByGuid(orderGuid)

            // availVolume1 and availMass1 are truncated to Int, so 12.7 is sent as 12.
            val transportModel = TransportSoapModel(
                transport?.ownerIndividual ?: "",
                transport?.ownerName ?: "",
                transport?.ownerAddress ?: "",
                transport?.ownerInn ?: "",
                transport?.ownerType ?: 1,
                transport?.ownerPhone ?: "",
                transport?.managerName ?: "",
                transport?.managerPosition ?: "",
                transport?.availVolume1?.toInt() ?: 0,
                transport?.availMass1?.toInt() ?: 0
            )

            val logistic = Logistic(
                order?.cost ?: 0.0,
                order?.nds ?: "",
                order?.bidName ?: "",
                DatePickerView.FORMATS.format(order?.date ?: Date().time, "yyyy-MM-dd")
            )

            val driver = App.database.driverDao().getRelationById(driverGuid)
            val driverModel = DriverSoapModel(
                driver?.driverInn ?: ""
            )

            val serviceRequest = SoapObject("tp.mobile", "Change_Order_Transport_Driver_v2")
            serviceRequest.addProperty("order_guid", orderGuid)
            serviceRequest.addProperty("contact_guid", App.userId)
            serviceRequest.addProperty("transport_guid", transportGuid)
            serviceRequest.addProperty("driver_guid", driverGuid)
            serviceRequest.addProperty("contragent_guid", contragentGuid)
            serviceRequest.addProperty("contract_guid", contractGuid)
            // The three models go as Gson-serialized JSON strings, not as nested SoapObjects.
            serviceRequest.addProperty("transport", serializer.toJson(transportModel))
            serviceRequest.addProperty("logistic", serializer.toJson(logistic))
            serviceRequest.addProperty("driver", serializer.toJson(driverModel))

            val response = ApiHelper.sendRequest(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")
            // The reply is parsed as a list of FMRequest built by NewRequestFactory. The first
            // item is resolved through fetchAsync into an FMRequestRelation, and a null or empty
            // list leaves request null. emitValueOrError then chooses between the value and
            // result.error.
            val result = ResponseHelper.parseList(response, factory = NewRequestFactory)

            val request = if (result.result.isNullOrEmpty()) null else result.result?.get(0)?.fetchAsync() as FMRequestRelation
            ApiHelper.emitValueOrError(emitter, request, result.error)
        }

    }

    /**
     * Creates or updates a transport on the server from its local relation row and emits the
     * server's copy.
     */
    internal class TransportChangeEmitter(
        private val transportGuid: String
    ) : ObservableOnSubscribe<FMTransportRelation> {

        override fun subscribe(emitter: ObservableEmitter<FMTransportRelation>) {
            // The local row must exist: the !! throws when getTransportRelation returns null,
            // before any request is built.
            val transportRelation = App.database.transportDao().getTransportRelation(transportGuid)!!
            val serviceRequest = SoapObject("tp.mobile", "Change_Transport")

            serviceRequest.addProperty("transport", SoapObject().apply {
                // transports created locally carry a guid starting with "new" and are sent as "new"
                addProperty("guid", if (transportRelation.guid.startsWith("new")) "new" else transportRelation.guid)
                addProperty("factory_name", transportRelation.factoryName)
                addProperty("account", App.accountId)
                // Capacities are sent only when above zero, as Double.toString text, so 20.0 goes
                // as "20.0" and 0.0 is left out.
                if (transportRelation.availMass1 > 0.0) addProperty("avail_mass", transportRelation.availMass1.toString())
                if (transportRelation.availVolume1 > 0.0) addProperty(
                    "avail_volume",
                    transportRelation.availVolume1.toString()
                )
                if (transportRelation.vendor1ID.isNotEmpty()) addProperty("autovendor1", transportRelation.vendor1ID)
                if (transportRelation.model1ID.isNotEmpty()) addProperty("model1", transportRelation.model1ID)
                // regnumber1 and type1 are always sent; the second and third registration numbers
                // and types are sent only when non-empty.
                addProperty("regnumber1", transportRelation.regnumber1)
                addProperty("type1", transportRelation.type1)
                // The outer condition adds nothing by itself: autovendor2 is sent exactly when
                // vendor2ID is non-empty.
                if (transportRelation.vendor2ID.isNotEmpty() || transportRelation.vendorManual2.isNotEmpty()) {
                    if (transportRelation.vendor2ID.isNotEmpty()) addProperty("autovendor2", transportRelation.vendor2ID)
                }
                if (transportRelation.model2ID.isNotEmpty() || transportRelation.modelManual2.isNotEmpty()) {
                    if (transportRelation.model2ID.isNotEmpty()) addProperty("model2", transportRelation.model2ID)
                }
                if (transportRelation.regnumber2.isNotEmpty()) addProperty("regnumber2", transportRelation.regnumber2)
                if (transportRelation.type2.isNotEmpty()) addProperty("type2", transportRelation.type2)
                if (transportRelation.vendor3ID.isNotEmpty() || transportRelation.vendorManual3.isNotEmpty()) {
                    if (transportRelation.vendor3ID.isNotEmpty()) addProperty("autovendor3", transportRelation.vendor3ID)
                }
                if (transportRelation.model3ID.isNotEmpty() || transportRelation.modelManual3.isNotEmpty()) {
                    if (transportRelation.model3ID.isNotEmpty()) addProperty("model3", transportRelation.model3ID)
                }
                if (transportRelation.regnumber3.isNotEmpty()) addProperty("regnumber3", transportRelation.regnumber3)
                if (transportRelation.type3.isNotEmpty()) addProperty("type3", transportRelation.type3)
                // Per slot, a catalogue id and a manual name are never both sent; the manual
                // vendor goes only when the id is empty. Slot 1 sends autovendor_manual1 whenever
                // vendor1ID is empty, even as an empty string, while slots 2 and 3 also need
                // non-empty text. For example, vendor2ID "" with vendorManual2 "X" gives
                // autovendor_manual2 "X" and no autovendor2.
                if (transportRelation.vendor1ID.isEmpty()) addProperty("autovendor_manual1", transportRelation.vendorManual1)
                if (transportRelation.vendor2ID.isNotEmpty() || transportRelation.vendorManual2.isNotEmpty()) {
                    if (transportRelation.vendor2ID.isEmpty()) addProperty("autovendor_manual2", transportRelation.vendorManual2)
                }
                if (transportRelation.vendor3ID.isNotEmpty() || transportRelation.vendorManual3.isNotEmpty()) {
                    if (transportRelation.vendor3ID.isEmpty()) addProperty("autovendor_manual3", transportRelation.vendorManual3)
                }
                if (transportRelation.availVolume2 > 0.0) addProperty("avail_volume2", transportRelation.availVolume2.toString())
                if (transportRelation.availVolume3 > 0.0) addProperty("avail_volume3", transportRelation.availVolume3.toString())
                if (transportRelation.availMass2 > 0.0) addProperty("avail_mass2", transportRelation.availMass2.toString())
                if (transportRelation.availMass3 > 0.0) addProperty("avail_mass3", transportRelation.availMass3.toString())
                // Models follow the vendor rule: model_manual1 whenever model1ID is empty,
                // model_manual2 and model_manual3 only with an empty id and non-empty text.
                if (transportRelation.model1ID.isEmpty()) addProperty("model_manual1", transportRelation.modelManual1)
                if (transportRelation.model2ID.isNotEmpty() || transportRelation.modelManual2.isNotEmpty()) {
                    if (transportRelation.model2ID.isEmpty()) addProperty("model_manual2", transportRelation.modelManual2)
                }
                if (transportRelation.model3ID.isNotEmpty() || transportRelation.modelManual3.isNotEmpty()) {
                    if (transportRelation.model3ID.isEmpty()) addProperty("model_manual3", transportRelation.modelManual3)
                }
                // These flags are added only when true, so a false value is never sent.
                if (transportRelation.isPermanentUnavailable) addProperty(
                    "permanent_unavailable",
                    transportRelation.isPermanentUnavailable
                )
                if (transportRelation.isTemporaryUnavailable) addProperty(
                    "temporary_unavailable",
                    transportRelation.isTemporaryUnavailable
                )
                if (transportRelation.isDelete) addProperty("is_deleted", transportRelation.isDelete)
                if (transportRelation.isHidden) addProperty("hide", transportRelation.isHidden)
                // Owner and manager fields are left out when empty.
                if (transportRelation.ownerIndividual.isNotEmpty()) addProperty(
                    "owner_individual",
                    transportRelation.ownerIndividual
                )
                if (transportRelation.ownerName.isNotEmpty()) addProperty("owner_name", transportRelation.ownerName)
                if (transportRelation.ownerAddress.isNotEmpty()) addProperty("owner_address", transportRelation.ownerAddress)
                if (transportRelation.ownerInn.isNotEmpty()) addProperty("owner_inn", transportRelation.ownerInn)
                if (transportRelation.ownerPhone.isNotEmpty()) addProperty("owner_phone", transportRelation.ownerPhone)
                if (transportRelation.managerName.isNotEmpty()) addProperty("manager_name", transportRelation.managerName)
                if (transportRelation.managerPosition.isNotEmpty()) addProperty(
                    "manager_position",
                    transportRelation.managerPosition
                )
            })

            val response = ApiHelper.sendRequest(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")


            // Uses the same "ESZ" check as the file upload, again reported as a
            // NullPointerException.
            if (response == "ESZ") {
                emitter.onError(NullPointerException())
            } else {
                // The reply is parsed as a list of FMTransport built by NewTransportFactory, and
                // emitFirstItem is given a block that receives the parsed item.
                ApiHelper.emitFirstItem(emitter, ResponseHelper.parseList(response, factory = NewTransportFactory)) {
                    // a transport that got a different guid from the server keeps its local id
                    if (transportGuid != it.guid) {
                        it.offlineId = transportGuid
                    }
                }
            }
        }
    }

    /**
     * Returns a new empty FMRequest on each invoke; DriverChangeEmitter2 passes it as the
     * parseList factory.
     */
    internal object NewRequestFactory : Function0<FMRequest> {

        override fun invoke(): FMRequest {
            return FMRequest()
        }

    }

    /**
     * Returns a new empty FMTransport on each invoke; TransportChangeEmitter passes it as the
     * parseList factory.
     */
    internal object NewTransportFactory : Function0<FMTransport> {

        override fun invoke(): FMTransport {
            return FMTransport()
        }

    }

    /**
     * Also returns a new empty FMTransport on each invoke.
     */
    internal object NewTransportFactoryAlt : Function0<FMTransport> {
        override fun invoke(): FMTransport {
            return FMTransport()
        }
    }
}
