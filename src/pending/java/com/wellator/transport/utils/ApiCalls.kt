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
import d.b.a_2
import d.b.e_2
import d.b.f_2
import d.b.m.c_2
import k.c.e.j_2
import java.util.Date

class ApiCalls {

    internal class FileChangeEmitter(
        private val file: FMFile,
        private val binaryFile: String
    ) : c_2<a_2<Any?>> {

        override fun a(emitter: a_2<Any?>) {
            val serviceRequest = j_2("tp.mobile", "Change_File")
            serviceRequest.r("file", j_2().apply {
                r("guid", file.guid)
                r("name", file.name)
                r("object_guid", file.objectID)
                r("type", file.extension)
                r("binary_file", binaryFile)
                r("comment", file.comment)
                r("document_type", file.documentType)
                r("document_date", DatePickerView.FORMATS.format(file.date, "yyyy-MM-dd'T'HH:mm:ss"))
                j("is_deleted", false)
                j("hide", false)
            })
            val response = callService(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")

            if(response == "ESZ") {
                emitter.b(NullPointerException())
                return
            }

            val result = ResponseHelper.parse(response, FMAttachedFiles::class.java)
            if (result.error?.errorCount ?: 0 > 0) {
                emitter.b(Throwable(result.error?.getErrors()))
                return
            }
            if ((result.result as FMAttachedFiles?)?.files?.isNotEmpty() == true) {
                file.guid = (result.result as FMAttachedFiles?)?.files?.get(0)?.guid!!
                App.database.fileDao().save(file)
                emitter.a()
            } else {
                emitter.b(Throwable("Не удалось отправить файл"))
            }

        }

    }

    internal class OrderStatusEmitter(
        private val orderGuid: String,
        private val statusGuid: String
    ) : c_2<a_2<FMRequestRelation>> {

        override fun a(emitter: a_2<FMRequestRelation>) {
            val serviceRequest = j_2("tp.mobile", "Change_Order_Status")

            serviceRequest.r("order_guid", orderGuid)
            serviceRequest.r("new_status_guid", statusGuid)
            serviceRequest.r("contact_guid", App.userId)

            val response = callService(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")

            val error = com.wellator.transport.utils.ResponseHelper.parseError(response)

            if (error?.errorCount ?: 0 > 0) {
                App.database.requestRelationDao().delete(orderGuid)
                emitter.b(Throwable(error?.getErrors()))
            } else {
                emitter.c(
                    OrderViewModel.changeOrderStatusStatic(orderGuid, statusGuid, true)
                )
            }
            emitter.a()
        }

    }

    internal class DriverChangeEmitter2(
        private val transportGuid: String,
        private val orderGuid: String,
        private val driverGuid: String,
        private val contragentGuid: String,
        private val contractGuid: String
    ) : c_2<a_2<FMRequestRelation>> {

        override fun a(emitter: a_2<FMRequestRelation>) {
            val serializer = c.b.b.e_2()
            val transport = App.database.transportDao().findByGuid(transportGuid)
            val order = App.database.shippingDao().findByGuid(orderGuid)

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

            val driver = App.database.driverDao().findByGuid(driverGuid)
            val driverModel = DriverSoapModel(
                driver?.driverInn ?: ""
            )

            val serviceRequest = j_2("tp.mobile", "Change_Order_Transport_Driver_v2")
            serviceRequest.r("order_guid", orderGuid)
            serviceRequest.r("contact_guid", App.userId)
            serviceRequest.r("transport_guid", transportGuid)
            serviceRequest.r("driver_guid", driverGuid)
            serviceRequest.r("contragent_guid", contragentGuid)
            serviceRequest.r("contract_guid", contractGuid)
            serviceRequest.r("transport", serializer.r(transportModel))
            serviceRequest.r("logistic", serializer.r(logistic))
            serviceRequest.r("driver", serializer.r(driverModel))

            val response = callService(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")
            val result = ResponseHelper.parseList(response, factory = NewRequestFactory)

            val request = if (result.result.isNullOrEmpty()) null else result.result?.get(0)?.fetchAsync() as FMRequestRelation
            emitRequest(emitter, request, result.error)
        }

    }

    internal class TransportChangeEmitter(
        private val transportGuid: String
    ) : f_2<FMTransportRelation> {

        override fun a(emitter: e_2<FMTransportRelation>) {
            val transportRelation = App.database.transportDao().findByGuid(transportGuid)!!
            val serviceRequest = j_2("tp.mobile", "Change_Transport")

            serviceRequest.r("transport", j_2().apply {
                // transports created locally carry a guid starting with "new" and are sent as "new"
                r("guid", if (transportRelation.guid.startsWith("new")) "new" else transportRelation.guid)
                r("factory_name", transportRelation.factoryName)
                r("account", App.accountId)
                if (transportRelation.availMass1 > 0.0) r("avail_mass", transportRelation.availMass1.toString())
                if (transportRelation.availVolume1 > 0.0) r(
                    "avail_volume",
                    transportRelation.availVolume1.toString()
                )
                if (transportRelation.vendor1ID.isNotEmpty()) r("autovendor1", transportRelation.vendor1ID)
                if (transportRelation.model1ID.isNotEmpty()) r("model1", transportRelation.model1ID)
                r("regnumber1", transportRelation.regnumber1)
                r("type1", transportRelation.type1)
                if (transportRelation.vendor2ID.isNotEmpty() || transportRelation.vendorManual2.isNotEmpty()) {
                    if (transportRelation.vendor2ID.isNotEmpty()) r("autovendor2", transportRelation.vendor2ID)
                }
                if (transportRelation.model2ID.isNotEmpty() || transportRelation.modelManual2.isNotEmpty()) {
                    if (transportRelation.model2ID.isNotEmpty()) r("model2", transportRelation.model2ID)
                }
                if (transportRelation.regnumber2.isNotEmpty()) r("regnumber2", transportRelation.regnumber2)
                if (transportRelation.type2.isNotEmpty()) r("type2", transportRelation.type2)
                if (transportRelation.vendor3ID.isNotEmpty() || transportRelation.vendorManual3.isNotEmpty()) {
                    if (transportRelation.vendor3ID.isNotEmpty()) r("autovendor3", transportRelation.vendor3ID)
                }
                if (transportRelation.model3ID.isNotEmpty() || transportRelation.modelManual3.isNotEmpty()) {
                    if (transportRelation.model3ID.isNotEmpty()) r("model3", transportRelation.model3ID)
                }
                if (transportRelation.regnumber3.isNotEmpty()) r("regnumber3", transportRelation.regnumber3)
                if (transportRelation.type3.isNotEmpty()) r("type3", transportRelation.type3)
                if (transportRelation.vendor1ID.isEmpty()) r("autovendor_manual1", transportRelation.vendorManual1)
                if (transportRelation.vendor2ID.isNotEmpty() || transportRelation.vendorManual2.isNotEmpty()) {
                    if (transportRelation.vendor2ID.isEmpty()) r("autovendor_manual2", transportRelation.vendorManual2)
                }
                if (transportRelation.vendor3ID.isNotEmpty() || transportRelation.vendorManual3.isNotEmpty()) {
                    if (transportRelation.vendor3ID.isEmpty()) r("autovendor_manual3", transportRelation.vendorManual3)
                }
                if (transportRelation.availVolume2 > 0.0) r("avail_volume2", transportRelation.availVolume2.toString())
                if (transportRelation.availVolume3 > 0.0) r("avail_volume3", transportRelation.availVolume3.toString())
                if (transportRelation.availMass2 > 0.0) r("avail_mass2", transportRelation.availMass2.toString())
                if (transportRelation.availMass3 > 0.0) r("avail_mass3", transportRelation.availMass3.toString())
                if (transportRelation.model1ID.isEmpty()) r("model_manual1", transportRelation.modelManual1)
                if (transportRelation.model2ID.isNotEmpty() || transportRelation.modelManual2.isNotEmpty()) {
                    if (transportRelation.model2ID.isEmpty()) r("model_manual2", transportRelation.modelManual2)
                }
                if (transportRelation.model3ID.isNotEmpty() || transportRelation.modelManual3.isNotEmpty()) {
                    if (transportRelation.model3ID.isEmpty()) r("model_manual3", transportRelation.modelManual3)
                }
                if (transportRelation.isPermanentUnavailable) j(
                    "permanent_unavailable",
                    transportRelation.isPermanentUnavailable
                )
                if (transportRelation.isTemporaryUnavailable) j(
                    "temporary_unavailable",
                    transportRelation.isTemporaryUnavailable
                )
                if (transportRelation.isDelete) j("is_deleted", transportRelation.isDelete)
                if (transportRelation.isHidden) j("hide", transportRelation.isHidden)
                if (transportRelation.ownerIndividual.isNotEmpty()) r(
                    "owner_individual",
                    transportRelation.ownerIndividual
                )
                if (transportRelation.ownerName.isNotEmpty()) r("owner_name", transportRelation.ownerName)
                if (transportRelation.ownerAddress.isNotEmpty()) r("owner_address", transportRelation.ownerAddress)
                if (transportRelation.ownerInn.isNotEmpty()) r("owner_inn", transportRelation.ownerInn)
                if (transportRelation.ownerPhone.isNotEmpty()) r("owner_phone", transportRelation.ownerPhone)
                if (transportRelation.managerName.isNotEmpty()) r("manager_name", transportRelation.managerName)
                if (transportRelation.managerPosition.isNotEmpty()) r(
                    "manager_position",
                    transportRelation.managerPosition
                )
            })

            val response = callService(serviceRequest, "https://api-tpws.example/tpws1/ws/tp_mobile")


            if (response == "ESZ") {
                emitter.b(NullPointerException())
            } else {
                emitAll(emitter, ResponseHelper.parseList(response, factory = NewTransportFactory)) {
                    // a transport that got a different guid from the server keeps its local id
                    if (transportGuid != it.guid) {
                        it.offlineId = transportGuid
                    }
                }
            }
        }
    }

    internal object NewRequestFactory : Function0<FMRequest> {

        override fun invoke(): FMRequest {
            return FMRequest()
        }

    }

    internal object NewTransportFactory : Function0<FMTransport> {

        override fun invoke(): FMTransport {
            return FMTransport()
        }

    }

    internal object NewTransportFactoryAlt : Function0<FMTransport> {
        override fun invoke(): FMTransport {
            return FMTransport()
        }
    }
}
