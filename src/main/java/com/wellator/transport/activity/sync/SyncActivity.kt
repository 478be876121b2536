/*
 * Drives the sync screen that runs between login and the role's main screen. launch opens this
 * screen only when the stored last sync time is missing or older than 30 seconds, or when
 * translations need a reload; otherwise it logs in and continues straight to startSyncFlow. On
 * screen, startSync logs in with the FMAuthorisation from the "contact" extra and starts
 * SyncService, which reports back through the SyncCallback methods while the activity is attached
 * between onResume and onPause. During a sync a Timer polls the sync status text every 5 seconds;
 * an error stops the polling and turns the button into a retry, and completion stores the
 * full-sync flags and moves on after 500 ms.
 */
package com.wellator.transport.activity.sync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.ViewIds
import com.wellator.transport.TransportUtils
import com.wellator.transport.activity.BaseActivity
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.service.notification.action.NotificationHandler2
import com.wellator.transport.service.sync.SyncService
import com.wellator.transport.utils.ConnectivityReceiver
import com.wellator.transport.utils.Translations
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SyncActivity : BaseActivity(), SyncCallback {
    override fun onBackPressed() {
        // While a SyncService instance exists, back closes every activity in the task rather than
        // only this one.
        if (SyncService.service != null) finishAffinity() else finish()
    }

    /**
     * syncTimer is null whenever no polling is scheduled; paused2 is read on every tick, so a tick
     * that fires after stopStatusTimer does nothing.
     */
    private var syncTimer: Timer? = null
    /**
     * Polling period in milliseconds, so the status text is refreshed every 5 seconds, with the
     * first tick at once.
     */
    private var updateIntervalMs = 5000L
    private var paused2 = false

    protected override fun onCreate(savedInstanceState: Bundle?) {
        val contentView = R.layout.activity_sync
        setContentView(contentView)
        super.onCreate(savedInstanceState)
        findViewById<TextView>(ViewIds.textBtnBack).setOnClickListener { finish() }
        setupSyncButton()
    }

    private fun setupSyncButton() {
        // Takes one of three paths: if the service is already running, it shows the in-progress
        // state; if this user already finished a full sync, it starts right away; otherwise it
        // shows the description and waits for the button.
        if (!isServiceRunning()) {
            val buttonStartPauseSync =
                findViewById<Button>(ViewIds.buttonStartPauseSync).apply { setText(R.string.sign_sync_start) }
            if (isFullSync()) startSync()
            else {
                findViewById<TextView>(ViewIds.textDescript).setText(R.string.sign_sync_descript)
                buttonStartPauseSync.setOnClickListener { startSync() }
            }
        } else onSyncStart()
    }


    /**
     * Reads the user id from the "contact" extra and checks "isFullSync:<userId>", the same key
     * pattern onSyncComplete writes; with no extra, the result is false.
     */
    private fun isFullSync(): Boolean {
        return intent
            .getSerializableExtra("contact")
            ?.let { App.preferences.getBoolean("isFullSync:${(it as FMAuthorisation).userId}", false) }
            ?: false
    }

    private fun isServiceRunning() = SyncService.service != null

    /**
     * Hides the button so no second start can be made, then waits 500 ms on a background thread
     * before handing over to startSyncFlow on the UI thread.
     */
    private fun showSyncDone() {
        val textDescript = findViewById<TextView>(ViewIds.textDescript)
        textDescript.setText(R.string.sign_sync_well_done)
        val buttonStartPauseSync = findViewById<Button>(ViewIds.buttonStartPauseSync)
        buttonStartPauseSync.visibility = View.INVISIBLE

        doAsync {
            Thread.sleep(500)
            uiThread {
                startSyncFlow(this@SyncActivity)
            }
        }
    }

    private fun startSync() {
        val auth = intent.getSerializableExtra("contact")
        // Without a "contact" extra nothing happens.
        if (auth != null) {
            App.login(
                auth as FMAuthorisation,
                callback = {
                    if (!ConnectivityReceiver.isConnected && isFullSync()) onSyncComplete() else {
                        SyncService.start(this)
                        onSyncStart()
                    }
                }
            )
        }
    }

    private fun startStatusTimer() {
        try {
            paused2 = false
            // The task is scheduled with no initial delay at a fixed rate of updateIntervalMs, and
            // any exception while creating the timer is swallowed.
            syncTimer = Timer().apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        if (!paused2) {
                            // The status is read on the timer thread, and views change only inside
                            // runOnUiThread: an empty status shows just the progress bar, while a
                            // non-empty one shows the text and hides the bar.
                            val message = Translations.getSyncStatus()
                            runOnUiThread {
                                if (message.isEmpty()) {
                                    findViewById<TextView>(ViewIds.textDescript).visibility = View.INVISIBLE
                                    findViewById<ProgressBar>(ViewIds.syncActivityProgressBar).visibility =
                                        View.VISIBLE
                                } else {
                                    findViewById<TextView>(ViewIds.textDescript).apply {
                                        setText(message)
                                        visibility = View.VISIBLE
                                    }
                                    findViewById<ProgressBar>(ViewIds.syncActivityProgressBar).visibility =
                                        View.INVISIBLE

                                }
                            }
                        }
                    }
                }, 0, updateIntervalMs)
            }
        } catch (_: Exception) {
        }
    }

    private fun stopStatusTimer() {
        try {
            // paused2 is set first so that a tick already running skips its update; cancel and
            // purge drop the scheduled task, and clearing the field lets the next start create a
            // fresh Timer.
            paused2 = true
            syncTimer?.apply { cancel(); purge() }
            syncTimer = null
        } catch (_: Exception) {
        }
    }

    override fun onSyncStart() {
        startStatusTimer()
        // While syncing, the button stays visible but grey and disabled, and the back text is
        // hidden.
        findViewById<Button>(ViewIds.buttonStartPauseSync).apply {
            visibility = View.VISIBLE
            setText(R.string.sign_sync_start)
            TransportUtils.setBackgroundTintId(this, R.color.gray_d8)
            isEnabled = false
        }

        findViewById<TextView>(ViewIds.textBtnBack).visibility = View.INVISIBLE
    }

    override fun onConnectivityChanged(isConnected: Boolean, needReconnect: Boolean) {
        super.onConnectivityChanged(isConnected, needReconnect)
        if (isConnected) {
            val service = SyncService.service
            // On reconnect, the sync is restarted only when a service instance exists and reports
            // an error.
            if (service != null && service.hasSyncError()) SyncService.start(this)
        }
    }

    override fun processNotification(
        isConnected: Boolean,
        nh: NotificationHandler2,
        event: String,
        objectID: String
    ): Boolean {
        // When offline, the user is asked to wait for the sync to finish; the event and object id
        // are stored on App in either case.
        if (!isConnected) showMessage(
            "Пожалуйста, дождитесь окончания синхронизации!",
            -1
        )
        App.notificationEvent = event
        App.notificationObjectId = objectID
        return false
    }

    override fun onSyncError(error: String) {
        // Polling stops, and every "null" in the error text is shown as "timeout", e.g. "Error:
        // null" becomes "Error: timeout"; the button turns red, becomes enabled and restarts the
        // service when pressed.
        stopStatusTimer()
        val textDescript = findViewById<TextView>(ViewIds.textDescript)
        textDescript.visibility = View.VISIBLE
        findViewById<ProgressBar>(ViewIds.syncActivityProgressBar).visibility = View.INVISIBLE
        val buttonStartPauseSync = findViewById<Button>(ViewIds.buttonStartPauseSync)
        TransportUtils.setBackgroundTintId(buttonStartPauseSync, R.color.red_light)
        buttonStartPauseSync.setText(R.string.sign_sync_repeart)
        textDescript.text = error.replace("null", "timeout")
        buttonStartPauseSync.isEnabled = true
        buttonStartPauseSync.setOnClickListener { SyncService.start(this@SyncActivity) }
    }

    override fun onSyncComplete() {
        // Sets two flags: the per-user key and the role key, e.g. role 2 writes "isFullSync:2",
        // while role 1 or any unlisted role writes "isFullSync:1".
        App.preferences.putBoolean(userSyncKey(), true)
        App.preferences.putBoolean(
            when (App.role) {
                2 -> level2SyncKey()
                3 -> level3SyncKey()
                else -> level1SyncKey()
            }, true
        )

        stopStatusTimer()
        findViewById<TextView>(ViewIds.textBtnBack).visibility = View.INVISIBLE
        showSyncDone()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopStatusTimer()
    }

    override fun onPause() {
        super.onPause()
        // The activity is registered with SyncService only between onResume and onPause.
        SyncService.detachActivity()
    }

    override fun onResume() {
        super.onResume()
        SyncService.attachActivity(this)
    }

    override fun logoutAndRestart() {
        val service = SyncService.service
        // A running service first leaves the foreground, removing its notification, and stops
        // itself before the base logout runs.
        service?.apply {
            stopForeground(true)
            stopSelf()
        }
        super.logoutAndRestart()
    }

    companion object {
        fun level1SyncKey() = "isFullSync:1"
        fun level2SyncKey() = "isFullSync:2"
        fun level3SyncKey() = "isFullSync:3"
        private fun userSyncKey() = "isFullSync:${App.userId}"
        private fun currentActivity(): BaseActivity? = App.utils.currentActivity as? BaseActivity

        /**
         * Stale when no time is stored (0), when more than 30 000 ms have passed, e.g. a sync 45
         * 000 ms ago, or when translations need a reload.
         */
        private fun isSyncStale(userId: String) =
            App.preferences.getLong("syncLastTime|$userId", 0L).let { last ->
                last == 0L ||
                        Date().time - last > TimeUnit.SECONDS.toMillis(30) ||
                        Translations.needsReload()
            }

        fun launch(context: Context, auth: FMAuthorisation) {
            // A stale sync opens this screen in a new task with the auth as "contact"; otherwise
            // it logs in and goes straight to startSyncFlow.
            if (isSyncStale(auth.userId)) {
                context.startActivity(
                    Intent(context, SyncActivity::class.java)
                        .putExtra("contact", auth)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else App.login(auth, callback = { startSyncFlow(context) })
        }

        private fun startSyncFlow(context: Context) {
            // Does nothing unless authenticated; role 1 opens the transporter screen, roles 2 and
            // 3 show a toast, and any other role shows a message on the current activity if there
            // is one.
            if (!App.isAuthenticated()) return
            when (App.role) {
                1 -> openTransporter(context)
                2 -> showUnsupportedToast(context)
                3 -> showOtherAuthToast(context)
                else -> currentActivity()?.showMessage("Данный контур еще не реализован", -1)
            }
        }

        private fun showUnsupportedToast(context: Context) {
            Toast.makeText(
                context,
                "Авторизация в другие контуры пока не доступна",
                Toast.LENGTH_LONG
            ).show()
        }


        private fun showOtherAuthToast(context: Context) {
            Toast.makeText(
                context,
                "Авторизация в другие контуры пока не доступна",
                Toast.LENGTH_LONG
            ).show()
        }

        private fun openTransporter(context: Context) {
            // Starts TransporterActivity in a new task, then finishes every activity in the
            // current activity's task.
            TransporterActivity.start(context) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            currentActivity()?.finishAffinity()
        }
    }
}
