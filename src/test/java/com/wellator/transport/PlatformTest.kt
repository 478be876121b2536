package com.wellator.transport

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Looper
import com.wellator.platform.PlatformServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the platform stand-in on loopback and points the app's SOAP calls at it. */
@RunWith(RobolectricTestRunner::class)
abstract class PlatformTest {
    lateinit var platform: PlatformServer

    @Before
    fun startPlatform() {
        platform = PlatformServer(File("stubs/platform/data.xml"))
        System.setProperty("wellator.api", "http://127.0.0.1:" + platform.start(0))
    }

    @After
    fun stopPlatform() {
        platform.stop()
        System.clearProperty("wellator.api")
    }

    /** Runs the main looper (and so the app's background work that posts back to it) until [done] or 20 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Creates and starts the services the app asked for, as the host would. */
    fun runStartedServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
    }

    /** Waits for [from] to start an activity, and creates it as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        waitUntil { runStartedServices(); next = shadowOf(from).nextStartedActivity; next != null }
        check(next!!.component!!.className == type.name) { "started ${next!!.component}" }
        return Robolectric.buildActivity(type, next).setup().get()
    }
}
