/*
 * Builds a notification fragment on Anko's background thread and shows it on the UI thread.
 */
package com.wellator.transport.activity.kanban.dKanban

import android.view.View
import com.wellator.transport.ViewIds
import com.wellator.transport.service.notification.action.NotificationHandler2
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Показывает фрагмент уведомления в UI-потоке с небольшой задержкой.
class NotificationSyncAction(
    private val activity: DriverActivity,
    private val handler: NotificationHandler2
) : (AnkoAsyncContext<DriverActivity>) -> Unit {
    override fun invoke(t: AnkoAsyncContext<DriverActivity>) {
        // createFragment runs off the main thread. A null result means nothing is scheduled.
        handler.createFragment()?.let { fragment ->
            t.uiThread {
                // Posting through the menu view adds a 100 ms delay before showFragment runs on
                // the main thread.
                activity.findViewById<View>(ViewIds.menu).postDelayed({
                    activity.showFragment(fragment)
                }, 100)
            }
        }
     }
}
