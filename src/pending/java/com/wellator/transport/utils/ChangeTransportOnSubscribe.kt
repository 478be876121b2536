package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.relations.FMTransportRelation
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

internal class ChangeTransportOnSubscribe(private val transport: FMTransport) : c_2<a_2<FMTransportRelation>> {

    override fun a(emitter: a_2<FMTransportRelation>) {
        val request = j_2("tp.mobile", "Change_Transport").apply {
            val transportRequest = j_2().apply {
                r("guid", if (transport.guid.contains("new")) "new" else transport.guid)
                r("factory_name", transport.factoryName)
                r("account", App.getAccountId())
                if (transport.availMass1 > 0) r("avail_mass", transport.availMass1.toString())
                if (transport.availVolume1 > 0) r("avail_volume", transport.availVolume1.toString())

                if (transport.vendor1ID.isNotEmpty()) r("autovendor1", transport.vendor1ID)
                if (transport.model1ID.isNotEmpty()) r("model1", transport.model1ID)
                r("regnumber1", transport.regnumber1)
                r("type1", transport.type1)

                if (transport.vendor2ID.isNotEmpty() || transport.vendorManual2.isNotEmpty()) {
                    if (transport.vendor2ID.isNotEmpty()) r("autovendor2", transport.vendor2ID)
                }
                if (transport.model2ID.isNotEmpty() || transport.modelManual2.isNotEmpty()) {
                    if (transport.model2ID.isNotEmpty()) r("model2", transport.model2ID)
                }
                if (transport.regnumber2.isNotEmpty()) r("regnumber2", transport.regnumber2)
                if (transport.type2.isNotEmpty()) r("type2", transport.type2)

                if (transport.vendor3ID.isNotEmpty() || transport.vendorManual3.isNotEmpty()) {
                    if (transport.vendor3ID.isNotEmpty()) r("autovendor3", transport.vendor3ID)
                }
                if (transport.model3ID.isNotEmpty() || transport.modelManual3.isNotEmpty()) {
                    if (transport.model3ID.isNotEmpty()) r("model3", transport.model3ID)
                }
                if (transport.regnumber3.isNotEmpty()) r("regnumber3", transport.regnumber3)
                if (transport.type3.isNotEmpty()) r("type3", transport.type3)

                // manual vendor names are only sent when no catalog vendor id is set
                if (transport.vendor1ID.isEmpty()) {
                    r("autovendor_manual1", transport.vendorManual1)
                }
                if (transport.vendor2ID.isNotEmpty() || transport.vendorManual2.isNotEmpty()) {
                    if (transport.vendor2ID.isEmpty()) r("autovendor_manual2", transport.vendorManual2)
                }
                if (transport.vendor3ID.isNotEmpty() || transport.vendorManual3.isNotEmpty()) {
                    if (transport.vendor3ID.isEmpty()) r("autovendor_manual3", transport.vendorManual3)
                }

                if (transport.availVolume2 > 0) r("avail_volume2", transport.availVolume2.toString())

                if (transport.availVolume3 > 0) r("avail_volume3", transport.availVolume3.toString())

                if (transport.availMass2 > 0) r("avail_mass2", transport.availMass2.toString())

                if (transport.availMass3 > 0) r("avail_mass3", transport.availMass3.toString())

                if (transport.model1ID.isEmpty()) r("model_manual1", transport.modelManual1)
                if (transport.model2ID.isNotEmpty() || transport.modelManual2.isNotEmpty()) {
                    if (transport.model2ID.isEmpty()) r("model_manual2", transport.modelManual2)
                }
                if (transport.model3ID.isNotEmpty() || transport.modelManual3.isNotEmpty()) {
                    if (transport.model3ID.isEmpty()) r("model_manual3", transport.modelManual3)
                }

                if (transport.isPermanentUnavailable) j("permanent_unavailable", transport.isPermanentUnavailable)
                if (transport.isTemporaryUnavailable) j("temporary_unavailable", transport.isTemporaryUnavailable)
                if (transport.isDelete) j("is_deleted", transport.isDelete)
                if (transport.isHidden) j("hide", transport.isHidden)

                if (transport.ownerIndividual.isNotEmpty()) r("owner_individual", transport.ownerIndividual)
                if (transport.ownerName.isNotEmpty()) r("owner_name", transport.ownerName)
                if (transport.ownerAddress.isNotEmpty()) r("owner_address", transport.ownerAddress)
                if (transport.ownerInn.isNotEmpty()) r("owner_inn", transport.ownerInn)
                if (transport.ownerPhone.isNotEmpty()) r("owner_phone", transport.ownerPhone)
                if (transport.managerName.isNotEmpty()) r("manager_name", transport.managerName)
                if (transport.managerPosition.isNotEmpty()) r("manager_position", transport.managerPosition)
            }

            r("transport", transportRequest)
        }

        val response = ApiHelper.ApiCalls.requestLogin(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        if (response == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            val alt = TransportUtils.parseList(response, factory = NewTransportFactoryAlt)
            ApiHelper.ApiCalls.emitResult(emitter, alt)
        }
    }
}
