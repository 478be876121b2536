/*
 * Builds a carrier session up to TransporterActivity, then feeds it notification taps and checks
 * where each lands. A tap runs NotificationHandler on an intent from createIntent, catches the
 * activity intent the handler starts from the application, and delivers it to the live controller
 * with newIntent. Each check then waits on the main looper for the order's fragment, NewsFragment
 * or the latest dialog.
 */
package com.wellator.transport

import android.content.Intent
import com.wellator.transport.activity.inbox.NewsFragment
import com.wellator.transport.activity.kanban.detail.BaseKanbanFragment
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.service.notification.NotificationHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Tapping a notification opens the screen of its event, or asks to log in again when the event is another role's. */
class NotificationTapTest : PlatformTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun mainScreen(): ActivityController<TransporterActivity> {
        val sync = startSync("carrier", "carrier123")
        var next: Intent? = null
        // Runs the services the sync screen starts until it starts the next activity; that intent
        // builds the main screen.
        waitUntil { runStartedServices(); next = shadowOf(sync).nextStartedActivity; next != null }
        return Robolectric.buildActivity(TransporterActivity::class.java, next).setup()
    }

    /** The notification's intent goes to NotificationHandler, which starts the running shell again (singleTop: a new intent). */
    private fun tap(main: ActivityController<TransporterActivity>, guid: String, event: String) {
        Robolectric.buildService(NotificationHandler::class.java, NotificationHandler.companion.createIntent(app, guid, event, "текст"))
            .create().startCommand(0, 1)
        var next: Intent? = null
        // The started activity is read from the application's shadow, where the handler's start
        // lands.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(TransporterActivity::class.java.name, next!!.component!!.className)
        main.newIntent(next)
    }

    @Test
    fun tapsOpenTheOrderOrTheNewsAndAnotherRolesEventAsksToLogInAgain() {
        val main = mainScreen()
        tap(main, "88888888-0000-0000-0000-000000002002", "OrderAssigned")
        // The kanban fragment carries the order's guid in its "orders" argument.
        waitUntil { (main.get().currentFragment as? BaseKanbanFragment<*>)?.arguments?.getString("orders") == "88888888-0000-0000-0000-000000002002" }

        tap(main, "f6f6f6f6-0000-0000-0000-000000000001", "NewInformation")
        waitUntil { main.get().currentFragment is NewsFragment }

        tap(main, "88888888-0000-0000-0000-000000000002", "ПриехалНаРазгрузку")
        // The third event belongs to another role: the latest dialog's texts must include the
        // relogin alert.
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains(app.getString(R.string.relogin_alert)) }
    }
}
