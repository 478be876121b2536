/*
 * Serializes an FMTransport into a Change_Transport SOAP request, for both new and existing guids,
 * and emits the first transport parsed from the reply. The record holds three numbered groups of
 * vendor, model, registration number, type, volume and mass fields. Most of these are sent only
 * when set, and catalog ids take precedence over manual names. After the reply, a local row under
 * a placeholder guid is removed from the transport table.
 */
package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.relations.FMTransportRelation
import io.reactivex.Emitter
import io.reactivex.functions.Consumer
import org.ksoap2.serialization.SoapObject

internal class ChangeTransportOnSubscribe(private val transport: FMTransport) : Consumer<Emitter<FMTransportRelation>> {

    override fun accept(emitter: Emitter<FMTransportRelation>) {
        val request = SoapObject("tp.mobile", "Change_Transport").apply {
            val transportRequest = SoapObject().apply {
                // Any guid containing new is sent as the bare value new, so a local guid like
                // new-5 reaches the server as new; other guids are sent unchanged.
                addProperty("guid", if (transport.guid.contains("new")) "new" else transport.guid)
                addProperty("factory_name", transport.factoryName)
                addProperty("account", App.accountId)
                // Capacities are sent as strings and only when positive; zero or negative values
                // leave the element out.
                if (transport.availMass1 > 0) addProperty("avail_mass", transport.availMass1.toString())
                if (transport.availVolume1 > 0) addProperty("avail_volume", transport.availVolume1.toString())

                if (transport.vendor1ID.isNotEmpty()) addProperty("autovendor1", transport.vendor1ID)
                if (transport.model1ID.isNotEmpty()) addProperty("model1", transport.model1ID)
                // Group 1 always sends regnumber1 and type1, even when they are empty, while
                // groups 2 and 3 send them only when non-empty.
                addProperty("regnumber1", transport.regnumber1)
                addProperty("type1", transport.type1)

                // The outer check does not change the result: autovendor2 is sent exactly when
                // vendor2ID is non-empty, and the same holds for the model and group 3 checks
                // below.
                if (transport.vendor2ID.isNotEmpty() || transport.vendorManual2.isNotEmpty()) {
                    if (transport.vendor2ID.isNotEmpty()) addProperty("autovendor2", transport.vendor2ID)
                }
                if (transport.model2ID.isNotEmpty() || transport.modelManual2.isNotEmpty()) {
                    if (transport.model2ID.isNotEmpty()) addProperty("model2", transport.model2ID)
                }
                if (transport.regnumber2.isNotEmpty()) addProperty("regnumber2", transport.regnumber2)
                if (transport.type2.isNotEmpty()) addProperty("type2", transport.type2)

                if (transport.vendor3ID.isNotEmpty() || transport.vendorManual3.isNotEmpty()) {
                    if (transport.vendor3ID.isNotEmpty()) addProperty("autovendor3", transport.vendor3ID)
                }
                if (transport.model3ID.isNotEmpty() || transport.modelManual3.isNotEmpty()) {
                    if (transport.model3ID.isNotEmpty()) addProperty("model3", transport.model3ID)
                }
                if (transport.regnumber3.isNotEmpty()) addProperty("regnumber3", transport.regnumber3)
                if (transport.type3.isNotEmpty()) addProperty("type3", transport.type3)

                // manual vendor names are only sent when no catalog vendor id is set
                if (transport.vendor1ID.isEmpty()) {
                    // Group 1 sends its manual vendor name whenever no vendor id is set, even if
                    // the name is empty.
                    addProperty("autovendor_manual1", transport.vendorManual1)
                }
                if (transport.vendor2ID.isNotEmpty() || transport.vendorManual2.isNotEmpty()) {
                    // For groups 2 and 3 the manual name goes out only when the id is empty and
                    // the name is not; vendor2ID empty with vendorManual2 X sends just
                    // autovendor_manual2 X.
                    if (transport.vendor2ID.isEmpty()) addProperty("autovendor_manual2", transport.vendorManual2)
                }
                if (transport.vendor3ID.isNotEmpty() || transport.vendorManual3.isNotEmpty()) {
                    if (transport.vendor3ID.isEmpty()) addProperty("autovendor_manual3", transport.vendorManual3)
                }

                if (transport.availVolume2 > 0) addProperty("avail_volume2", transport.availVolume2.toString())

                if (transport.availVolume3 > 0) addProperty("avail_volume3", transport.availVolume3.toString())

                if (transport.availMass2 > 0) addProperty("avail_mass2", transport.availMass2.toString())

                if (transport.availMass3 > 0) addProperty("avail_mass3", transport.availMass3.toString())

                // Manual model names follow the same rule as manual vendor names.
                if (transport.model1ID.isEmpty()) addProperty("model_manual1", transport.modelManual1)
                if (transport.model2ID.isNotEmpty() || transport.modelManual2.isNotEmpty()) {
                    if (transport.model2ID.isEmpty()) addProperty("model_manual2", transport.modelManual2)
                }
                if (transport.model3ID.isNotEmpty() || transport.modelManual3.isNotEmpty()) {
                    if (transport.model3ID.isEmpty()) addProperty("model_manual3", transport.modelManual3)
                }

                // Flags are added only when true, so a false value is never sent.
                if (transport.isPermanentUnavailable) addProperty("permanent_unavailable", transport.isPermanentUnavailable)
                if (transport.isTemporaryUnavailable) addProperty("temporary_unavailable", transport.isTemporaryUnavailable)
                if (transport.isDelete) addProperty("is_deleted", transport.isDelete)
                if (transport.isHidden) addProperty("hide", transport.isHidden)

                // Owner and manager details are each sent only when non-empty.
                if (transport.ownerIndividual.isNotEmpty()) addProperty("owner_individual", transport.ownerIndividual)
                if (transport.ownerName.isNotEmpty()) addProperty("owner_name", transport.ownerName)
                if (transport.ownerAddress.isNotEmpty()) addProperty("owner_address", transport.ownerAddress)
                if (transport.ownerInn.isNotEmpty()) addProperty("owner_inn", transport.ownerInn)
                if (transport.ownerPhone.isNotEmpty()) addProperty("owner_phone", transport.ownerPhone)
                if (transport.managerName.isNotEmpty()) addProperty("manager_name", transport.managerName)
                if (transport.managerPosition.isNotEmpty()) addProperty("manager_position", transport.managerPosition)
            }

            addProperty("transport", transportRequest)
        }

        val response = ApiHelper.sendRequest(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")

        if (response == "ESZ") {
            // The special reply string ends the call with a NullPointerException error; otherwise
            // ApiCalls.NewTransportFactoryAlt builds the parsed items.
            emitter.onError(NullPointerException())
        } else {
            val alt = ResponseHelper.parseList(response, factory = ApiCalls.NewTransportFactoryAlt)
            // The block passed to emitFirstItem deletes the local transport row whose guid starts
            // with new, the placeholder record that was sent as new above.
            ApiHelper.emitFirstItem(emitter, alt) { if (transport.guid.startsWith("new")) App.database.transportDao().deleteByGuid(transport.guid) }
        }
    }
}
