/*
 * Decides how the app reacts to a push notification. The factory maps an event name to a subclass.
 * syncPresence loads the referenced item through the subclass's fetchItemList, or findItem if the
 * fetch fails, and calls back only when the notification should be shown. handle(auth) copies the
 * authorisation into the fields and loads contracts on a background thread. It then either asks
 * the user to log in again or starts a sync. The fields hold App's values until handle(auth)
 * replaces them, so isAccessible and loadContracts use the new account only after that call.
 */
package com.wellator.transport.service.notification.action

import android.content.Context
import android.content.Intent
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.activity.BaseActivity
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.database.model.FMBaseKanbanItem
import com.wellator.transport.database.model.relations.FMTenderRelation
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation
import com.wellator.transport.fragment.BaseFragment
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.utils.ActivityTracker
import com.wellator.transport.utils.SimpleObserver
import io.reactivex.Observable
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import java.util.ArrayList
import java.util.Date

@Suppress("MemberVisibilityCanPrivate")
abstract class NotificationHandler2(private val context: Context, private val objectId: String, private val event: String) {
    companion object factory {
        fun create(
            context: Context,
            event: String = App.notificationEvent,
            objectID: String = App.notificationObjectId,
            body: String = App.notificationBody
        ): NotificationHandler2 =
            when (eventType(event)) {
                1 -> OrderNotificationAction(context, objectID, event)
                3 -> EntryNotificationAction(context, objectID, event, body)
                else -> DriverRequestHandler(context, objectID, event)
            }

        /**
         * The result is compared with role in handle, so these numbers must match the role values;
         * any event not listed counts as 1.
         */
        fun eventType(event: String): Int = when (event) {
            // entry notify
            "unknown_pass_known", "entry_guest", "entry_trip", "entry_staff", "entry_unknown", "entry_multifilter" -> 3
            // order event
            "ПриехалНаРазгрузку", "ВъехалНаЗавод", "ВыехалСЗавода", "УехалСРазгрузки",
                // site event
                "TimeToTurnOnGPS2", "TimeToTurnOnGPS4" -> 2
            else -> 1
        }

        /**
         * Gives three answers: true for tenders, false for listed order and site events, and null
         * for the rest, which makes syncPresence call back without loading anything.
         */
        fun isTenderEvent(event: String): Boolean? = when (event) {
            // tender
            "NewTender", "WinTender" -> true
            // order
            "TransportArrival", "TransportDeparture", "ВыехалСЗавода", "УехалСРазгрузки",
            "ВъехалНаЗавод", "ПриехалНаРазгрузку", "OrderAssigned",
            "NewLoadingTime", "OrderIncrLotKilled", "OrderDecrLotKilled",
            "NewIncreaseOrder", "NewDecreaseOrder", "WinOrderIncrease", "WinOrderDecrease", "NewFreeOrder",
            // site
            "TimeToTurnOnGPS2", "TimeToTurnOnGPS4" -> false
            else -> null
        }
    }

    protected var userId: String = App.userId
        private set
    private var accountId: String = App.accountId
    private var role: Int = App.role
    protected var contracts: Array<String> = App.sites

    /**
     * With no tracked activities the intent goes through the splash screen; otherwise it reopens
     * the current activity's class with the id and event as extras. NEW_TASK is added in both
     * cases.
     */
    protected open fun buildIntent(): Intent = (if (lifecycle.activityCount == 0) {
        SplashActivity.createIntent(context, objectId, event)
    } else Intent(context, lifecycle.currentActivity?.javaClass)
        .putExtra("object_guid", objectId)
        .putExtra("event", event))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun launchActivity() {
        context.runOnUiThread {
            startActivity(buildIntent())
        }
    }

    /**
     * The fields are set before doAsync, so loadContracts and the inner handle see the new user,
     * account and role.
     */
    fun handle(auth: FMAuthorisation, callback: (() -> Unit)? = null) {
        userId = auth.userId
        accountId = auth.accountId
        role = auth.role

        doAsync {
            contracts = loadContracts()
            // The inner overload decides between asking to log in again and syncing at once; its
            // error path shows the message first, then clears the notification and syncs.
            handle({ change ->
                if (change) showReloginAlert(auth, callback)
                else SyncActivity.launch(context, auth)
            }) { msg ->
                showMessage(msg) {
                    App.clearNotification()
                    SyncActivity.launch(context, auth)
                }
            }
        }
    }

    /**
     * Invokes [callback] when the notification should be shown. GPS reminders are skipped
     * while GPS tracking is already running.
     */
    open fun syncPresence(callback: () -> Unit) {
        // Passes for every non-GPS event, but for a GPS reminder only while tracking is off; e.g.
        // "TimeToTurnOnGPS4" with the tracker running ends here without a callback.
        if (event != "TimeToTurnOnGPS4" && event != "TimeToTurnOnGPS2" || !GpsTrackerService.isRunning()) {
            if (!App.isAuthenticated()) {
                callback()
                return
            }
            val isTender = isTenderEvent(event)
            if (isTender == null) {
                callback()
                return
            }
            // Any other outcome, such as a missing, hidden, expired or accessible item, drops the
            // notification silently.
            loadItem(isTender) { _, item ->
                if (item != null && item.isVisible() && !item.isTimeEnded && !isAccessible(item)) {
                    callback()
                }
            }
        }
    }

    open fun handle(processAuthorization: (Boolean) -> Unit, handleError: (String) -> Unit) {
        // The base version reports a change whenever the event type differs from the role, and
        // never calls handleError.
        processAuthorization(eventType(event) != role)
    }

    /** Passes (true, null) to [callback] when nothing was found, otherwise (false, item). */
    protected fun loadItem(visible: Boolean, callback: (Boolean, FMBaseKanbanItem?) -> Unit) {
        fetchItemList(visible).subscribe(object : SimpleObserver<ArrayList<FMBaseKanbanItem>>() {
            override fun onNext(t: ArrayList<FMBaseKanbanItem>) {
                // Only the first fetched item is used, after fetchAsync completes it.
                if (t.isEmpty()) callback(true, null)
                else callback(false, t[0].fetchAsync() as FMBaseKanbanItem)
            }

            // A failed fetch falls back to the local copy, so offline notifications can still
            // resolve.
            override fun onError(t: Throwable) {
                val item = findItem(visible)
                callback(item == null, item)
            }
        })
    }

    private fun showMessage(message: String, callback: () -> Unit) {
        context.runOnUiThread {
            val activity = App.utils.currentActivity
            // If the current activity is not a BaseActivity, no dialog appears and callback never
            // runs.
            if (activity is BaseActivity) {
                activity.showConfirmDialog(message, "", false, callback)
            }
        }
    }

    private fun showReloginAlert(auth: FMAuthorisation, callback: (() -> Unit)?) {
        context.runOnUiThread {
            val activity = App.utils.currentActivity
            if (activity is BaseActivity) {
                // Confirming clears the notification and syncs with the new authorisation;
                // cancelling runs the caller's callback.
                activity.showConfirmWithCancel(getString(R.string.relogin_alert_auth), "", {
                    App.clearNotification()
                    SyncActivity.launch(context, auth)
                }) {
                    callback?.invoke()
                }
            }
        }
    }

    private fun loadContracts(): Array<String> {
        // Only role 1 gets contracts: the factory ids of the user's contracts, checked against the
        // current time; any other role, or a user with no contracts, gets an empty array.
        if (role == 1) {
            val userContracts = App.database.contactDao().getCurrentUser(userId).contracts.toTypedArray()
            if (userContracts.isNotEmpty()) return App.database.contractDao().getFactoriesIDs(userContracts, Date().time)
        }
        return emptyArray()
    }

    protected val lifecycle: ActivityTracker
        get() = App.utils

    /**
     * Free requests and tenders are inaccessible when global and otherwise left to the subclass;
     * other items count as accessible only when their account differs from ours, so an order from
     * our own account gives false and syncPresence shows it.
     */
    protected fun isAccessible(item: FMBaseKanbanItem): Boolean = if ((item is FMBaseRequestRelation && item.isFree) || (item is FMTenderRelation))
        if (item.isGlobal) false
        else canHandle(item)
    else item.accountID != accountId

    protected abstract fun fetchItemList(visible: Boolean): Observable<ArrayList<FMBaseKanbanItem>>
    protected abstract fun findItem(visible: Boolean): FMBaseKanbanItem?
    abstract fun createFragment(): BaseFragment?
    protected abstract fun canHandle(item: FMBaseKanbanItem): Boolean
}
