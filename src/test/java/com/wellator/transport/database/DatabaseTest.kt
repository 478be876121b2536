/*
 * Checks the Room database that the app opens at launch. Each test starts the splash screen and
 * waits for the login screen, then logs in as the carrier. It then downloads order statuses and
 * orders through the API and reads one order back. The first test reads the order's relation once.
 * The second observes the order's LiveData while a new status is written. Launch, login and sync
 * must run in that order.
 */
package com.wellator.transport.database

import androidx.lifecycle.Observer
import com.wellator.transport.App
import com.wellator.transport.PlatformTest
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.utils.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class DatabaseTest : PlatformTest() {

    private val order = "88888888-0000-0000-0000-000000000002"

    /** The launcher opens the database (App.initFirebase) as on a fresh start and reaches the login screen. */
    private fun launch(): AppDatabase {
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        // The WellaTorDB file must exist on disk as well as App.hasDatabase() being true.
        assertTrue(App.hasDatabase() && RuntimeEnvironment.getApplication().getDatabasePath("WellaTorDB").exists())
        return App.database
    }

    /** Check_Auth and the authorisation record the login keeps (FMLoginElement.getAuthorisation), then App.login. */
    private fun carrier() {
        var done = false
        App.login(authorisation("carrier", "carrier123")) { done = true }
        // The callback sets done, and waiting on it lets the login finish before the sync calls
        // the API.
        waitUntil { done }
    }

    /** The order statuses and orders as the sync downloads and stores them. */
    private fun syncOrders() = bg {
        // Statuses are fetched before orders, and blockingFirst holds each download until its
        // first emission arrives.
        ApiHelper.api.fetchRelatedItems(FMRequestStatus()).blockingFirst()
        ApiHelper.api.fetchRelatedItems(FMRequest()).blockingFirst()
    }

    @Test
    fun syncedOrderIsReadWithItsStatus() {
        val db = launch()
        carrier()
        syncOrders()
        val relation = bg { db.requestDao().getRelationById(order) }
        assertEquals(listOf("Заявка 1002", "В пути", 4), listOf(relation.name, relation.orderStatus.name, relation.orderStatus.code))
    }

    @Test
    fun orderLiveDataFollowsAStatusChange() {
        val db = launch()
        carrier()
        syncOrders()
        val seen = ArrayList<String>()
        val live = db.requestDao().getById(order)
        val observer = Observer<FMRequestRelation> { seen.add(it.orderStatus.name) }
        live.observeForever(observer)
        waitUntil { seen == listOf("В пути") }
        // Writing the order back with a different status ID must make the LiveData emit again, now
        // with the status named Выполнена.
        bg { db.requestDao().insert(db.requestDao().getRelationById(order).apply { orderStatusID = "bbbbbbbb-0000-0000-0000-000000000005" }) }
        waitUntil { seen.lastOrNull() == "Выполнена" }
        // observeForever has no lifecycle to end it, so the observer is removed here.
        live.removeObserver(observer)
    }
}
