/*
 * Runs a catalog sync one step at a time inside a foreground Service. doSync moves syncState
 * through the syncElements array, createSyncObservable fetches the current model's items newer
 * than lastSyncTime, and hasResults handles each page and tells the base class whether that
 * catalog is finished. Failures go through onSyncFailure and resolveError, which set syncState to
 * "SyncError", store errorMessage and pass it to the result callback. showNotification shows the
 * current syncState in the foreground notification. The step name saved under "syncAction" lets
 * the next doSync after an error run the failed step again.
 */
package com.wellator.transport.service.sync

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.util.Log
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.sha1Hex
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMDriverAccount
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.ConnectivityReceiver
import com.wellator.transport.utils.NotificationHelper
import com.wellator.transport.utils.Translations
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.simpleframework.xml.stream.NodeException
import java.util.concurrent.TimeoutException

class SyncTask(
    private val service: Service,
    private val syncElements: Array<String>,
) : BaseSyncService(service, syncElements) {
    private var resultCallback: ((String) -> Unit)? = null
    private var errorMessage: String = ""

    /**
     * Returns null for a null, NullPointerException or NodeException error, and retryOnError
     * treats null as retryable. For any other error it fills errorMessage in priority order: a
     * timeout message overrides the offline message, and the exception text (or a fallback) is
     * used only if errorMessage is still empty. errorMessage is not reset here, so text from an
     * earlier failure is kept unless one of the first two checks overrides it.
     */
    private fun resolveError(e: Throwable?): String? =
        when {
            e == null -> null
            e is NullPointerException -> null
            e is NodeException -> null
            else -> {
                if (!ConnectivityReceiver.isConnected) {
                    errorMessage = service.getString(R.string.text_local_login_error)
                }
                if (e is TimeoutException) {
                    errorMessage = service.getString(R.string.text_connection_error)
                }
                if (errorMessage.isEmpty()) {
                    errorMessage = e.message?:"Что-то пошло не так"
                }
                errorMessage
            }
        }

    /**
     * Retries only errors that resolveError dismisses. For other errors, the call still writes
     * errorMessage as a side effect.
     */
    override fun retryOnError(defaultRx: BehaviorSubject<Int>, e: Throwable): Boolean {
        val errMsg = resolveError(e)
        return errMsg == null
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setResultCallback(callback: (String) -> Unit): SyncTask {
        resultCallback = callback
        return this
    }

    /**
     * Posts the sync state as this service's foreground notification. Reusing id 2331 replaces the
     * previous one, and tapping it opens SyncActivity in a new task.
     */
    fun showNotification() {
        val notificationManager = NotificationHelper()
        val pendingIntent = PendingIntent.getActivity(
            service, 2342,
            Intent(service, SyncActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        var text = ""
        var important = false
        var sound = false

        when (syncState) {
            "SyncWellDone" -> {
                text = service.getString(R.string.sign_sync_well_done)
                sound = true
            }
            "SyncError" -> {
                // Every "null" substring in errorMessage is shown as "timeout" in the formatted
                // text.
                text = service.getString(R.string.sign_sync_error).format(
                    errorMessage.replace("null", "timeout")
                )
                sound = true
            }
            else -> {
                // Any in-progress step gets an indeterminate progress bar and no sound.
                important = true
                text = service.getString(R.string.sign_sync_notify)
            }
        }

        val notification = notificationManager.buildSyncNotification(service, text, important, sound, pendingIntent)

        service.startForeground(2331, notification)
    }

    /**
     * Moves syncState forward by one step. Example: with syncElements ["A","B"], state "A" becomes
     * "B" and "B" is saved as syncAction, while state "B" becomes "SyncWellDone". A state not in
     * the array gives indexOf -1, so the first element is chosen. After "SyncError", the saved
     * syncAction is restored so the failed step runs again.
     */
    override fun doSync() {
        val nextSyncState: String
        when (syncState) {
            "SyncError" -> {
                nextSyncState = App.preferences.getString("syncAction", "")
            }
            else -> {
                // An empty element list ends the sync at once, with syncState left as "SyncError".
                if (syncElements.isEmpty()) {
                    errorMessage = "В данном контуре не предусмотрена синхронизация. Пожалуйста, зайдите под другим пользователем"
                    syncState = "SyncError"
                    return
                }
                val currentIdx = syncElements.indexOf(syncState)
                nextSyncState = if (currentIdx + 1 < syncElements.size) {
                    syncElements[currentIdx + 1].also {
                        // store action for possible sync error
                        App.preferences.putString("syncAction", it)
                    }
                } else {
                    "SyncWellDone"
                }
            }
        }
        syncState = nextSyncState
    }

    /**
     * The let only makes the log line run before the request for items changed after lastSyncTime.
     */
    override fun createSyncObservable(): Observable<*> =
        Log.i("++SYNC", "=> ${model.key} ... ${this.lastSyncTime}").let {
            ApiHelper.fetchRelatedItems(model, lastSyncTime)
        }

    /**
     * syncState becomes "SyncError" for every failure. errorMessage and the callback are updated
     * only when resolveError does not dismiss the error.
     */
    override fun onSyncFailure(t: Throwable) {
        syncState = "SyncError"
        resolveError(t)?.let {
            errorMessage = it
            resultCallback?.invoke(it)
        }
    }

    /**
     *
     * @param data List<FMBase>
     */
    override fun hasResults(data: Any): Boolean {
        (data as ArrayList<*>).let { resultList ->
            if (resultList.isNotEmpty()) {
                // lastSyncTime becomes the largest replicator on the page, so the next request
                // starts after it. Example: replicators 5, 9 and 7 give 9.
                lastSyncTime = (resultList as List<FMBase>)
                    .maxByOrNull { it.replicator }
                    ?.replicator ?: 0L
                registerCatalog()
                // For the driver accounts catalog, each account not found locally by login plus
                // the SHA-1 hex of its password is inserted into the authorisation table.
                if (syncState == "УчетныеЗаписиВодителей")
                    App.database.authorisationDao().apply {
                        resultList.forEach { fmBase ->
                            (fmBase as FMDriverAccount).let { fmAccount ->
                                // Добавляем учетную запись в локальную базу, чтобы
                                // мы могли зайти в само приложение
                                getAuthorisation(
                                    fmAccount.login,
                                    fmAccount.password.sha1Hex()
                                ).let { dbAcc ->
                                    if (dbAcc == null) {
                                        insert(fmAccount.convertToAuth())
                                    }
                                }

                            }
                        }
                    }
                // A page of 20 or more items means more may follow. Returning false marks the
                // catalog as unfinished, so the handlers below run only after the last, shorter
                // page.
                if (resultList.size >= 20) return false
                // Если справочник загрузился полностью(нет последующих элементов),
                // запускаем его обработку
                when (syncState) {
                    BaseSyncService.getPhraseKey() -> {
                        // Переводы на других языках
                        Translations.reloadPhrases()
                    }

                    "Языки" -> {
                        // Справочник языков
                        Translations.loadLanguages()
                    }

                    "Договоры" -> {
                        // Справочник договоров
                        App.loadContact()
                    }
                }
            }
        }
        // An empty page also returns true, ending the catalog without changing lastSyncTime.
        return true
    }
}
