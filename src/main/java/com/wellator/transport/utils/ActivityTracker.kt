/*
 * Keeps a list of live activities through lifecycle callbacks, so currentActivity is the most
 * recently created activity that has not been destroyed. When the last activity is destroyed, it
 * stops the sync service if that sync ended in an error.
 */
package com.wellator.transport.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.wellator.transport.service.sync.SyncService

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    val currentActivity: AppCompatActivity?
        get() {
            // Throws ClassCastException if the latest activity is not an AppCompatActivity.
            return activities.lastOrNull() as AppCompatActivity?
        }

    val activity: AppCompatActivity? get() = currentActivity

    val activityCount: Int
        get() {
            return activities.size
        }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activity?.let {
            activities.add(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)

        // Continues only when no activities remain.
        if(activityCount > 0) return

        // Если синхронизация завершилась ошибкой и окон приложения не осталось,
        // мы должны завершить системный сервис.
        SyncService.service?.let { service ->
            if(service.hasSyncError()) {
                // Removes the foreground notification before the service stops itself.
                service.stopForeground(true)
                service.stopSelf()
            }
        }
    }
}
