/*
 * Runs one sync session: it first sends the current user's stored offline requests one at a time,
 * then walks the catalogs in syncElements, and finishes on "SyncWellDone". The shared catalog
 * field ties the steps together. doSync picks its next value, createSyncObservable builds the
 * server call for it, and hasResults applies the response to the local database. resumeSync and
 * retryOnError drop the head of the queue after each request step. onReplicatorsLoaded must fill
 * the queue before doSync can see any pending requests.
 */
package com.wellator.transport.service.sync

import android.app.Service
import android.util.Log
import com.wellator.transport.App
import com.wellator.transport.sha1Hex
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMDriverAccount
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.FMSoap
import com.wellator.transport.database.model.relations.FMAppealMessageRelation
import com.wellator.transport.database.model.relations.FMAppealRelation
import com.wellator.transport.database.model.relations.FMDriverRelation
import com.wellator.transport.database.model.relations.FMTransportRelation
import com.wellator.transport.utils.ApiHelper
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import java.util.Date
import io.reactivex.subjects.BehaviorSubject
import org.jetbrains.anko.runOnUiThread

class ObjectSyncRunner(private val service: Service, private val syncElements: Array<String>) : BaseSyncService(service, syncElements) {
    /**
     * Pending requests of the current user, filled by onReplicatorsLoaded. The request being sent
     * is always index 0, and it is removed from both this list and the database by resumeSync or
     * retryOnError.
     */
    private val soapQueries = ArrayList<FMSoap>()


    /**
     * Maps a stored request to its API call by request name, reading arguments from its
     * dictionary. A missing string becomes empty, missing coordinates become 0.0, and a missing
     * bid becomes 1. Any name not listed falls through to sendAppealComment.
     */
    private fun createSoapObservable(soap: FMSoap): Observable<*> {
        val parameters = soap.dictionary
        // Switching catalog to the request name makes hasResults handle the response under that
        // name, and makes doSync treat the next step as following a queue step.
        catalog = soap.request
        return when (soap.request) {
            "driverCoordinates" -> ApiHelper.assignDriverLocation(soap.accountID, parameters["order_guid"] ?: "",
                LatLng(parameters["Latitude"]?.toDouble() ?: 0.toDouble(), parameters["Longitude"]?.toDouble() ?: 0.toDouble()))
            "Add_Ticket" -> ApiHelper.createAppeal(parameters["class_guid"] ?: "", parameters["factory"], parameters["subject"] ?: "", parameters["guid"] ?: "")
            "Add_Message" -> ApiHelper.addMessage(parameters["ticket_guid"] ?: "", parameters["message"] ?: "",
                parameters["filename"] ?: "", parameters["binary_data"] ?: "", parameters["object_guid"] ?: "", parameters["guid"] ?: "")
            "Change_Driver" -> ApiHelper.fetchDriver(parameters["driver_guid"] ?: "")
            "Change_Transport" -> ApiHelper.fetchTransport(parameters["transport_guid"] ?: "")
            "acceptWork" -> ApiHelper.fetchRequestDriver(parameters["order_guid"] ?: "")
            "declineWork" -> ApiHelper.declineWork(parameters["order_guid"] ?: "")
            "Auction_Make_Bid" -> ApiHelper.makeBid(parameters["is_tender"] == "true", parameters["order_guid"] ?: "", parameters["bid"]?.toInt() ?: 1)
            "factory_Add_Presence_Comment" -> ApiHelper.addPresenceComment(parameters["ticket_guid"] ?: "",
                parameters["comment"] ?: "", parameters["date"] ?: "")
            "factory_Add_Presence_Event" -> ApiHelper.addPresenceEvent(parameters["ticket_guid"] ?: "",
                parameters["comment"] ?: "", parameters["passport"] ?: "", parameters["date"] ?: "")
            "factory_Add_Unknown_Presence" -> ApiHelper.fetchPresence(parameters["ticket_guid"] ?: "",
                parameters["date"] ?: "")
            "Set_Drivers_Timing" -> ApiHelper.setDriversTiming(parameters["order_guid"] ?: "", parameters["timing_step"] ?: "", parameters["date"] ?: "",
                parameters["unloading_place"] ?: "", LatLng(parameters["Latitude"]?.toDouble() ?: 0.toDouble(), parameters["Longitude"]?.toDouble() ?: 0.toDouble()), parameters["comment"] ?: "")
            "Change_Order_Transport_Driver_v2" -> ApiHelper.changeOrderTransportDriver(parameters["order_guid"] ?: "", parameters["transport_guid"] ?: "", parameters["driver_guid"] ?: "",
                parameters["contragent_guid"] ?: "", parameters["contract_guid"] ?: "")
            "Change_Order_Status" -> ApiHelper.updateOrderStatus(parameters["order_guid"] ?: "", parameters["status_guid"] ?: "")
            else -> ApiHelper.sendAppealComment(parameters["ticket_guid"] ?: "", parameters["comment"] ?: "")
        }
    }

    /**
     * A failed request is removed just like a finished one, so it is not sent again. The same base
     * resume then runs.
     */
    override fun retryOnError(defaultRx: BehaviorSubject<Int>, error: Throwable): Boolean {
        Log.i("#LiveSyncManager", "=> error: ${error.message}")
        if (soapQueries.isNotEmpty()) {
            App.database.soapDao().removeById(soapQueries.removeAt(0).guid)
        }
        return super.resumeSync(defaultRx)
    }

    /**
     * Drops the request that just completed from memory and from the database before resuming, so
     * the next doSync sees the following request or an empty queue.
     */
    override fun resumeSync(defaultRx: BehaviorSubject<Int>): Boolean {
        if (soapQueries.isNotEmpty()) {
            App.database.soapDao().removeById(soapQueries.removeAt(0).guid)
        }
        return super.resumeSync(defaultRx)
    }

    /**
     * Loads stored requests for App.userId; doSync sends them before any catalog.
     */
    override fun onReplicatorsLoaded() {
        soapQueries.addAll(App.database.soapDao().getAllRequestsForCurrentUser(App.userId))
    }

    /**
     * Chooses the next catalog. While the queue holds anything, it stays on "SyncSoapRequests".
     * After a queue or request step, it starts at syncElements[0], or goes straight to
     * "SyncWellDone" when the array is empty. Otherwise it moves to the element after the current
     * one.
     */
    override fun doSync() {
        if (soapQueries.isNotEmpty()) {
            catalog = "SyncSoapRequests"
            return
        }
        when {
            catalog in listOf("driverCoordinates", "acceptWork", "declineWork", "Add_Ticket", "Set_Drivers_Timing",
                "Change_Driver", "Change_Transport", "SyncSoapRequests", "Change_Order_Status", "Add_Message", "Auction_Make_Bid",
                "factory_Add_Presence_Comment", "factory_Add_Presence_Event", "factory_Add_Unknown_Presence",
                "Change_Order_Transport_Driver_v2"
            ) -> if (syncElements.isEmpty()) {
                catalog = "SyncWellDone"
            } else {
                catalog = syncElements[0]
            }
            syncElements.isNotEmpty() -> {
                // With syncElements ["A","B"], catalog "A" gives index 1 and "B", while "B" gives
                // 2 and "SyncWellDone". A catalog not in the array gives -1 + 1 = 0, so "A".
                val index = syncElements.indexOf(catalog) + 1
                catalog =
                    if (index < syncElements.size) syncElements[index]
                    else "SyncWellDone"
            }
            else -> {
                catalog = "SyncWellDone"
            }
        }

    }

    /**
     * "SYNC_ByObject" compares server objects with local ids chosen by App.role.
     * "SyncSoapRequests" sends the head of the queue. Any other catalog fetches items of model
     * newer than lastSyncTime.
     */
    override fun createSyncObservable(): Observable<*> {
        Log.i("#LiveSyncManager", "flat map => $catalog")
        return when (catalog) {
            "SYNC_ByObject" -> ApiHelper.syncByObject("ЗаявкаНаТранспорт", instance = {
                createRequestModel()
            }, currentItemsIDs = {
                when (App.role) {
                    // Role 2 reads driver requests, and role 3 reads hauls for the account. Other
                    // roles read requests filtered by account, current time and sites. The lookups
                    // below pick the same table for the same role, so ids and records stay
                    // consistent.
                    2 -> App.database.requestDriverDao().getAllIds()
                    3 -> App.database.haulDao().getAllIds(false, App.accountId)
                    else -> App.database.requestDao().getAllIds(App.accountId, false, Date().time, App.sites)
                }
            }, getFromDbByIdCallback = {
                when (App.role) {
                    2 -> App.database.requestDriverDao().getById(it)
                    3 -> App.database.haulDao().findByGuid(it)
                    else -> App.database.requestDao().getRelationById(it)
                }
            })
            "SyncSoapRequests" -> createSoapObservable(soapQueries[0])
            else -> ApiHelper.fetchRelatedItems(model, lastSyncTime)
        }
    }

    override fun onSyncComplete() {
        Log.i("#LiveSyncManager", "=> onComplete")
    }

    override fun onSyncFailure(error: Throwable) {
        Log.i("#LiveSyncManager", "=> disposable: ${error.message}")
        // The onDone callback runs on the UI thread first, and only then is the subscription
        // disposed.
        service.runOnUiThread {
            onDone?.invoke()
            disposable.dispose()
        }
    }

    /**
     * Applies one response according to catalog. Request steps replace offline placeholders and
     * return true, while catalog batches update the sync position.
     */
    override fun hasResults(data: Any): Boolean {
        Log.i("#LiveSyncManager", "in progress => $catalog")
        return when (catalog) {
            "SYNC_ByObject" -> true
            "driverCoordinates" -> true
            "acceptWork" -> true
            "declineWork" -> true
            "Cancel_Ticket" -> true
            "Change_Driver" -> {
                val relation = data as FMDriverRelation
                // When the server returns a guid different from the offline id, the local
                // placeholder is deleted. When the two are equal, nothing is deleted, since that
                // id now names the record itself.
                if (relation.offlineId != relation.guid) {
                    App.database.driverDao().deleteById(relation.offlineId)
                }
                true
            }
            "Change_Transport" -> {
                val relation = data as FMTransportRelation
                if (relation.offlineId != relation.guid) {
                    App.database.transportDao().deleteByGuid(relation.offlineId)
                }
                true
            }
            "factory_Add_Presence_Comment" -> {
                App.database.presenceDao().delete((data as FMPresence).offlineId)
                true
            }
            "factory_Add_Presence_Event" -> {
                App.database.presenceDao().delete((data as FMPresence).offlineId)
                true
            }
            "factory_Add_Unknown_Presence" -> {
                App.database.presenceDao().delete((data as FMPresence).offlineId)
                true
            }
            "Auction_Make_Bid" -> true
            "Set_Drivers_Timing" -> true
            "Add_Ticket" -> {
                val relation = data as FMAppealRelation
                App.database.appealDao().deleteByGuid(relation.offlineId)
                // Queued messages still carry the ticket's offline id. Rewriting them to the
                // server guid before they are sent makes them point at the created ticket. Only
                // the queued objects in this list are changed here.
                soapQueries.filter { it.request == "Add_Message" && it.dictionary["ticket_guid"] == relation.offlineId }.forEach {
                    it.dictionary["ticket_guid"] = relation.guid
                }
                true
            }
            "Add_Message" -> {
                val relation = data as FMAppealMessageRelation
                App.database.appealMessageDao().deleteByRequestId(relation.offlineId)
                true
            }
            "Change_Order_Transport_Driver_v2" -> true
            "Change_Order_Status" -> true
            //Обновляем время следующей синхронизации объекта
            else -> {
                (data as ArrayList<FMBase>).run {
                    if (isNotEmpty()) {
                        // lastSyncTime becomes the largest replicator in the batch. For example,
                        // replicators 5, 9 and 7 give 9. registerCatalog then runs with that
                        // value.
                        val last = maxBy { it.replicator }

                        lastSyncTime = last?.replicator ?: 0L
                        registerCatalog()
                        if (catalog == "УчетныеЗаписиВодителей") {
                            val receiptDao = App.database.authorisationDao()
                            forEach { account ->
                                account as FMDriverAccount
                                // An authorisation row is inserted only when none matches the
                                // login and the SHA-1 hex of the password, so repeated syncs add
                                // no duplicates.
                                receiptDao.getAuthorisation(account.login, account.password.sha1Hex())
                                        ?: receiptDao.insert(account.convertToAuth())
                            }
                        }
                        // Returns true for an empty list or fewer than 20 items. For example, 7
                        // items give true, while 20 give false.
                        size < 20
                    } else true
                }
            }
        }
    }

}
