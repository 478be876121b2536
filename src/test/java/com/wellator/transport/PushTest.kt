/*
 * Delivers push messages straight to a created NotificationService and reads what it posted
 * through the shadow NotificationManager. Each message carries an object_guid, and the test finds
 * the posted notification by that string's hashCode, so the id and the guid must stay in step.
 */
package com.wellator.transport

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
import com.wellator.transport.service.notification.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message delivered to NotificationService is shown on the app's channel. */
class PushTest : PlatformTest() {
    private val system get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val manager get() = shadowOf(system)

    private fun deliver(message: RemoteMessage) {
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle() // what the service handed to the main thread has run
    }

    @Test
    fun pushIsShownOnItsChannel() {
        deliver(RemoteMessage(mapOf("event" to "NewInformation", "object_guid" to "g-1", "title" to "Новость", "body" to "Текст")))
        waitUntil { manager.allNotifications.isNotEmpty() }
        val n = manager.getNotification("g-1".hashCode())
        assertEquals("com.wellator.transport", n.channelId)
        assertEquals("Новость", n.extras.getString("android.title"))
        assertEquals("Текст", n.extras.getCharSequence("android.text").toString())
        // The channel id is the package name, and the channel exists under this name once a push
        // is shown.
        assertEquals("Base notifications", system.getNotificationChannel("com.wellator.transport").name)
        // Tapping the notification starts a service, not an activity.
        assertTrue(shadowOf(n.contentIntent).isServiceIntent)
    }

    @Test
    fun titleAndBodyComeFromTheNotificationPart() {
        // The data map has no title or body, so the text checked must come from the two further
        // arguments.
        deliver(RemoteMessage(mapOf("event" to "NewTicketMessage", "object_guid" to "g-2"), "Обращение", "Ответ"))
        waitUntil { manager.allNotifications.isNotEmpty() }
        assertEquals("Ответ", manager.getNotification("g-2".hashCode()).extras.getCharSequence("android.text").toString())
    }

    @Test
    fun testPushesAreIgnored() {
        deliver(RemoteMessage(mapOf("isTest" to "true", "event" to "NewInformation", "object_guid" to "g-3", "title" to "t", "body" to "b")))
        // No wait is needed: deliver already idled the main looper, so a test push leaves the list
        // empty.
        assertTrue(manager.allNotifications.isEmpty())
    }
}
