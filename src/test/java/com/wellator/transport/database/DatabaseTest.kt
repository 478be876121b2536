package com.wellator.transport.database

import androidx.lifecycle.Observer
import com.wellator.transport.App
import com.wellator.transport.PlatformTest
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.database.model.FMLastReplicators
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMAuthorisationKt.USE_FINGERPRINT_OR_PIN
import com.wellator.transport.database.model.relations.FMRequestRelation
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.Translations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class DatabaseTest : PlatformTest() {

    private val order = "88888888-0000-0000-0000-000000000002"

    /** The launcher opens the database (App.initFirebase) as on a fresh start and reaches the login screen. */
    private fun launch(): AppDatabase {
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        assertTrue(App.hasDatabase() && RuntimeEnvironment.getApplication().getDatabasePath("WellaTorDB").exists())
        return App.database
    }

    /** Check_Auth and the authorisation record the login keeps (FMLoginElement.getAuthorisation), then App.login. */
    private fun carrier(): FMAuthorisation {
        val auth = authorisation("carrier", "carrier123")
        var done = false
        App.login(auth) { done = true }
        waitUntil { done }
        return auth
    }

    /** The order statuses and orders as the sync downloads and stores them. */
    private fun syncOrders() = bg {
        ApiHelper.api.fetchRelatedItems(FMRequestStatus()).blockingFirst()
        ApiHelper.api.fetchRelatedItems(FMRequest()).blockingFirst()
    }

    @Test
    fun loginKeepsTheAuthorisationAndItsPin() {
        val db = launch()
        val auth = carrier()
        val dao = db.authorisationDao()
        val stored = bg { dao.getAuthorisation("carrier", TransportUtils.sha1Hex("carrier123"))!! }
        assertEquals(listOf(auth.guid, "22222222-0000-0000-0000-000000000001", "11111111-0000-0000-0000-000000000001", 1),
            listOf(stored.guid, stored.userId, stored.accountId, stored.role))
        // the PIN chosen after the login is kept on the record the PIN login looks up
        stored.pin = "1234"
        stored.usePinCode = USE_FINGERPRINT_OR_PIN
        stored.useFingerprintCode = USE_FINGERPRINT_OR_PIN
        bg { dao.update(stored) }
        assertEquals(stored.guid, bg { dao.getItemsWithFingerprintAuth(USE_FINGERPRINT_OR_PIN) }.single { it.pin == "1234" }.guid)
        assertEquals("1234", bg { dao.getCurrentCredentials(App.userId) }.pin)
        // a second login finds the same record
        assertEquals(stored.guid, carrier().guid)
    }

    @Test
    fun languageSettingIsStoredAtStartAndChanged() {
        val db = launch()
        val first = bg { db.settingsDao().getSettings("currentLanguage")!! }
        assertEquals(Translations.currentLanguage(), first.string)
        var done = false
        Translations.changeLanguage("RU") { done = true }
        waitUntil { done }
        val changed = bg { db.settingsDao().getSettings("currentLanguage")!! }
        assertEquals(listOf(first.guid, "RU"), listOf(changed.guid, changed.string))
    }

    @Test
    fun lastReplicatorsAreKeptPerUserAndRole() {
        val dao = launch().lastReplicatorsDao()
        carrier()
        val marker = FMLastReplicators().apply { catalog = "Валюты"; userID = App.userId; role = 1; lastReplicator = 5 }
        bg { dao.insert(marker) }
        val stored = bg { dao.getByAction("Валюты", App.userId)!! }
        assertEquals(5L, stored.lastReplicator)
        stored.lastReplicator = 9
        bg { dao.update(stored) }
        assertEquals(listOf("Валюты" to 9L), bg { dao.get(App.userId, 1) }.map { it.catalog to it.lastReplicator })
        assertTrue(bg { dao.get(App.userId, 2) }.isEmpty())
        assertNull(bg { dao.getByAction("Валюты", "someone else") })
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
        bg { db.requestDao().insert(db.requestDao().getRelationById(order).apply { orderStatusID = "bbbbbbbb-0000-0000-0000-000000000005" }) }
        waitUntil { seen.lastOrNull() == "Выполнена" }
        live.removeObserver(observer)
    }
}
