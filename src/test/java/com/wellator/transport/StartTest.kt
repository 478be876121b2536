/*
 * Starts the launcher activity through Robolectric, follows it to the login activity and checks
 * that the login screen's login field was inflated.
 */
package com.wellator.transport

import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.login.LoginActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : PlatformTest() {
    @Test
    fun launcherReachesTheLoginScreen() {
        // setup() takes the splash through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        assertNotNull(login.findViewById(R.id.editLogin))
    }
}
