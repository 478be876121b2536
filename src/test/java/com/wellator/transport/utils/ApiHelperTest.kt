package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.PlatformTest
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.only_xml.FMRequestStatusList
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class ApiHelperTest : PlatformTest() {

    /** The message an Observable of the client fails with (null when it does not fail). */
    private fun <T : Any> Observable<T>.failure(): String? = materialize().blockingFirst().error?.message

    /** A carrier session as the login makes it: the database opened by the launcher, Check_Auth, App.login. */
    private fun carrier() {
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        val auth = authorisation("carrier", "carrier123")
        var done = false
        App.login(auth) { done = true }
        waitUntil { done }
    }

    private fun statuses(from: Long, limit: Int): List<FMRequestStatus> =
        ApiHelper.api.fetchXmlStructs<FMRequestStatus, FMRequestStatusList>("СтатусыЗНТ", FMRequestStatusList::class.java, from, limit)
            .blockingFirst().list

    @Test
    fun checkAuthAnswersTheAccountOrThePlatformsError() {
        val element = ApiHelper.api.authorize("carrier", TransportUtils.sha1Hex("carrier123")).blockingFirst()
        assertEquals(listOf(1, "carrier", "11111111-0000-0000-0000-000000000001"),
            listOf(element.role, element.contact!!.login, element.contact!!.account))
        assertEquals("Неверный логин или пароль", ApiHelper.api.authorize("carrier", TransportUtils.sha1Hex("wrong")).failure())
    }

    @Test
    fun catalogIsSyncedPageByPageIntoItsModels() {
        carrier()
        val all = statuses(0, 50)
        val first = statuses(0, 2)
        assertEquals(listOf("Новая" to 1, "Аукцион" to 2), first.map { it.name to it.code })
        // the next page starts after the last replicator read
        val rest = statuses(first.last().replicator, 50)
        assertEquals(all.drop(2).map { it.guid to it.code }, rest.map { it.guid to it.code })
        assertEquals(emptyList<FMRequestStatus>(), statuses(rest.last().replicator, 50))
    }

    @Test
    fun changedTransportIsStoredAndComesBackInTheSync() {
        carrier()
        val from = bg { ApiHelper.api.fetchRelatedItems(FMTransport(), 0, 50).blockingFirst() }.maxOf { it.replicator }
        val sent = FMTransport().apply {
            guid = "new"; factoryName = "КамАЗ 5490 Е555КХ35"; regnumber1 = "Е555КХ35"; type1 = "1"
            vendorManual1 = "КамАЗ"; modelManual1 = "5490"
        }
        val answer = bg { ApiHelper.api.changeTransport(sent).blockingFirst() }
        assertNotEquals("new", answer.guid)
        val synced = bg { ApiHelper.api.fetchRelatedItems(FMTransport(), from, 20).blockingFirst() }
        assertEquals(listOf(Triple(answer.guid, "Е555КХ35", "КамАЗ")), synced.map { Triple(it.guid, it.regnumber1, it.vendorManual1) })
        assertEquals("5490", bg { App.database.transportDao().getTransportRelation(answer.guid) }.modelManual1)
    }

    @Test
    fun refusalsReachTheCallerAsErrors() {
        carrier()
        // a catalog the platform does not have: the platform's error, read by the FetchList path
        assertEquals("Неизвестный справочник: Нет такого",
            ApiHelper.api.fetchXmlStructs<FMRequestStatus, FMRequestStatusList>("Нет такого", FMRequestStatusList::class.java).failure())
        // no platform to reach: the client answers itself in the platform's error form
        platform.stop()
        assertNotNull(ApiHelper.api.authorize("carrier", TransportUtils.sha1Hex("carrier123")).failure())
    }
}
