/*
 * Tests the live sync against the local platform server. Calls made while offline are queued as
 * FMSoap rows and replayed once the connection returns, and changes made on the platform reach the
 * local database. network() switches the connection and broadcasts the change; runLiveSync() waits
 * for the app to start LiveSyncIntentService and then runs it. The order of steps matters: going
 * offline before calling OrderViewModel is what makes the calls queue instead of being sent.
 */
package com.wellator.transport

import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProviders
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMSoap
import com.wellator.transport.permission.OrderViewModel
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.ConnectivityReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.ksoap2.serialization.SoapObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live sync that the main screen starts, and the calls queued while offline. */
class LiveSyncTest : PlatformTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)


    /**
     * Gives the first column of each row of a raw query, run off the main thread. The cursor is
     * closed by use. A null value ends the list at that row, because generateSequence stops at the
     * first null.
     */
    private fun rows(sql: String, vararg args: String): List<String> = bg {
        App.database.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }

    @Test
    fun callsMadeOfflineAreReplayedWhenTheConnectionReturnsAndTakeThePlatformsGuids() {
        val main = transporter()
        val model = ViewModelProviders.of(main).get(OrderViewModel::class.java)
        // The current network info is kept, so network(true, info) brings back the same
        // connection.
        val info = connectivity.activeNetworkInfo
        network(false, info)
        assertFalse(ConnectivityReceiver.isConnected)

        val order = "88888888-0000-0000-0000-000000002002"
        // The guid of the request status with code 4, as the local database holds it.
        val status = bg { App.database.requestStatusDao().findByCode(4).guid }
        // This order guid is unknown to the platform.
        model.changeOrderStatus("88888888-0000-0000-0000-000000009999", status) // refused by the platform: the calls after it still go
        model.changeOrderStatus(order, status)
        val subclass = bg { App.database.appealClassDao().getRelations().first() }
        val message = FMAppealMessage().apply { this.message = "Груз не готов" }
        // The ticket has no second argument and has one message.
        model.addTicket(subclass, null, "Задержка погрузки", arrayOf(message))
        // The two status changes and the ticket make four queued calls.
        waitUntil { bg { App.database.soapDao().getAllRequestsForCurrentUser(App.userId).size } == 4 }
        // Offline, the new status is already written locally, before any call reaches the
        // platform.
        assertEquals(listOf(status), rows("select orderStatusID from FMRequest where guid = ?", order))

        network(true, info)
        val sync = runLiveSync()
        // a call queued while the replay runs is kept for the next sync, and the service stops when the sync is done
        waitUntil { platformOrder(order).contains(status) }
        val later = "88888888-0000-0000-0000-000000002001"
        // A call is inserted straight into the queue while the replay is running.
        bg { App.database.soapDao().insert(FMSoap().apply { accountID = App.userId; request = "Change_Order_Status"; dictionary["order_guid"] = later; dictionary["status_guid"] = status }) }
        // The service stops itself once its sync is done.
        waitUntil { shadowOf(sync).isStoppedBySelf }
        // Only the call added during the replay is left, kept for the next sync.
        assertEquals(listOf(later), bg { App.database.soapDao().getAllRequestsForCurrentUser(App.userId).map { it.dictionary["order_guid"] } })
        network(false, info)
        // Going offline and back online triggers a new live sync.
        network(true, info)
        runLiveSync()
        waitUntil { bg { App.database.soapDao().getAllRequestsForCurrentUser(App.userId).isEmpty() } }
        assertTrue(platformOrder(later).contains(status))

        // the stand-in has the new status, and the ticket with its message under the guid it gave
        val stored = bg { ApiHelper.fetchRelatedItems(FMRequest()).blockingFirst() }.first { it.guid == order }
        assertEquals(status, (stored as FMRequest).orderStatusID)
        // The test waits until the ticket's local guid no longer starts with "new", meaning it
        // took the guid the platform gave.
        waitUntil { rows("select guid from FMAppeal where subject = ?", "Задержка погрузки").let { it.size == 1 && !it[0].startsWith("new") } }
        val ticket = rows("select guid from FMAppeal where subject = ?", "Задержка погрузки").single()
        // The message is looked up under the ticket's new guid, so it followed the ticket.
        waitUntil { rows("select guid from FMAppealMessage where appealID = ? and message = ?", ticket, "Груз не готов").isNotEmpty() }
    }

    @Test
    fun theLiveSyncBringsAChangeMadeOnThePlatformIntoTheDatabase() {
        transporter()
        val order = "88888888-0000-0000-0000-000000002002"
        val status = bg { App.database.requestStatusDao().findByCode(4).guid }
        // another client changes the order on the platform
        ApiHelper.sendRequest(SoapObject("tp.mobile", "Change_Order_Status").apply {
            addProperty("order_guid", order); addProperty("new_status_guid", status); addProperty("contact_guid", App.userId)
        })
        // The local database does not have the change yet.
        assertNotEquals(listOf(status), rows("select orderStatusID from FMRequest where guid = ?", order))
        val info = connectivity.activeNetworkInfo
        network(false, info)
        network(true, info) // the connection returns: the live sync starts at once
        runLiveSync()
        // The status arrives only through the live sync that runLiveSync ran.
        waitUntil { rows("select orderStatusID from FMRequest where guid = ?", order) == listOf(status) }
    }
}
