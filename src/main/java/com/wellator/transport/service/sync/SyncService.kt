/*
 * Keeps a single SyncTask per service instance and relays its events to whichever SyncCallback is
 * attached. The companion holds the running instance and the attached callback, so a screen can
 * attach or detach without holding the service. A start command creates the task with the role's
 * catalog list only the first time. It starts the task only when the task is new or has stopped on
 * an error. On completion the service leaves the foreground, keeps its notification and stops
 * itself.
 */
package com.wellator.transport.service.sync

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.wellator.transport.App
import com.wellator.transport.activity.sync.SyncCallback

// Foreground service running the full sync (SyncTask) of the catalogs of the current role.
class SyncService : Service() {

    companion object {
        /**
         * Set in onStartCommand and cleared in onDestroy, so it is null between runs. Only this
         * class can set it, and Java reads it through getInstance().
         */
        var service: SyncService? = null
            @JvmName("getInstance") get
            private set

        /**
         * Holds a single callback: attaching a second replaces the first, and events that arrive
         * while none is attached are dropped.
         */
        private var activity: SyncCallback? = null

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, SyncService::class.java))
        }

        fun attachActivity(callback: SyncCallback) {
            activity = callback
        }

        fun detachActivity() {
            activity = null
        }

        private fun commonElements() = arrayOf(
            "Языки", BaseSyncService.getPhraseKey(), "Валюты", "fmln_КлассыОпасности", "ВидыДокументов", "Площадки",
            "СтатусыЗНТ", "ВидыЗНТ", "Каталог_ТранспортныеСредства", "ТиповойТранспорт", "Каталог_ВидыТС",
            "Каталог_МаркиТС", "СтатусыТендера", "ТипыТС", "ОбращенияСрочность", "ОбращенияСтатусы", "ОбращенияКлассы",
            "НастройкиМобильногоПриложения", "Информация", "СтавкиНДС")

        /**
         * Role 1 gets the 20 common catalogs plus nine more, for 29 in all. Role 2 adds three and
         * role 3 adds four. Any other role yields an empty array.
         */
        private fun syncElements(): Array<String> = when (App.role) {
            1 -> commonElements() + arrayOf("Договоры", "Контрагенты", "Водители", "Транспорт", "ЗаявкаНаТранспорт",
                "Тендер", "Обращение", "СообщениеОбращения", "УчетныеЗаписиВодителей")
            2 -> commonElements() + arrayOf("ЗаявкаНаТранспорт", "Обращение", "СообщениеОбращения")
            3 -> commonElements() + arrayOf("ЗаявкаНаТранспорт", "Шлагбаумы", "КарточкаПрисутствия", "ПропускаСотрудников")
            else -> arrayOf()
        }
    }

    private var task: SyncTask? = null

    /**
     * True when the task's catalog field holds the marker "SyncError"; onStartCommand restarts the
     * task in that case.
     */
    fun hasSyncError(): Boolean = task?.catalog == "SyncError"

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        service = this
        // The callbacks are registered once, when the task is created. An error leaves the service
        // running so that a later start can retry, while completion stops it.
        val current = task ?: SyncTask(this, syncElements()).also { created ->
            task = created
            created.setResultCallback { message ->
                created.showNotification()
                activity?.onSyncError(message)
            }.withCallback {
                created.showNotification()
                activity?.onSyncComplete()
                stopForeground(false)
                stopSelf()
            }
        }
        // a new task, or one that stopped on an error, starts (again) from its saved catalog
        if (current.catalog.isEmpty() || hasSyncError()) {
            current.showNotification()
            activity?.onSyncStart()
            current.start()
        }
        // START_NOT_STICKY: if the process is killed, the system doesn't recreate the service, so
        // an interrupted sync resumes only on the next start call.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        service = null
        super.onDestroy()
    }
}
