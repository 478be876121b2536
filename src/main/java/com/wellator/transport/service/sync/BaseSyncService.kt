/*
 * Runs a catalog-by-catalog sync: start() loads the stored replication markers for the current
 * account and role on a background thread, then on the UI thread asks the subclass's doSync() to
 * name the next catalog. Unless doSync() sets a sentinel value, that catalog gets a model and its
 * stored marker time, and an Rx chain driven by a BehaviorSubject on the io scheduler fetches it
 * through createSyncObservable(). Each time hasResults() is true, resumeSync() moves on to the
 * next catalog. Subclasses record fetched catalogs with registerCatalog(), and on completion the
 * markers and sync time are saved and the withCallback() callback runs on the UI thread.
 */
package com.wellator.transport.service.sync

import android.app.Service
import android.util.ArrayMap
import com.wellator.transport.App
import com.wellator.transport.database.model.FMAppeal
import com.wellator.transport.database.model.FMAppealClass
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMAppealStatus
import com.wellator.transport.database.model.FMAppealUrgency
import com.wellator.transport.database.model.FMBarrier
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMContract
import com.wellator.transport.database.model.FMContragent
import com.wellator.transport.database.model.FMCurrency
import com.wellator.transport.database.model.FMDangerClass
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.FMDriverAccount
import com.wellator.transport.database.model.FMFactory
import com.wellator.transport.database.model.FMHaul
import com.wellator.transport.database.model.FMInfo
import com.wellator.transport.database.model.FMLanguage
import com.wellator.transport.database.model.FMLastReplicators
import com.wellator.transport.database.model.FMNds
import com.wellator.transport.database.model.FMPass
import com.wellator.transport.database.model.FMPhrase
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.database.model.FMSettings
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.FMTenderStatus
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.FMTransportCategoryCat
import com.wellator.transport.database.model.FMTransportModelCat
import com.wellator.transport.database.model.FMTransportType
import com.wellator.transport.database.model.FMTransportVendorCat
import com.wellator.transport.database.model.FMTypicalTransport
import com.wellator.transport.utils.Translations

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread

import java.util.Date
import java.util.Locale

/**
 * syncElements limits which stored markers are loaded; service is used only to post the completion
 * callback to the UI thread.
 */
abstract class BaseSyncService(private val service: Service, private val syncElements: Array<String>) {

    companion object companion {
        /**
         * Builds the phrase catalog name from a fixed prefix and the current language, so
         * selectModel matches phrases only for the language active at call time.
         */
        fun getPhraseKey() = "Перевод_${Translations.currentLanguage().uppercase(Locale.getDefault())}"
    }

    /**
     * Assigned only in subscribeSync, so if start ends on a sentinel this is never initialized and
     * reading it would throw.
     */
    protected lateinit var disposable: Disposable

    /**
     * Catalog name to marker; filled by loadReplicators, changed by registerCatalog and written to
     * the database by saveReplicators.
     */
    private var replicators = ArrayMap<String, FMLastReplicators>()
    /**
     * Besides real catalog names, doSync may set this to the sentinels "SyncWellDone" or
     * "SyncError", which start and resumeSync check.
     */
    var catalog = ""
    /**
     * Marker time for the current catalog, set by updateLastReplicator and copied into the map by
     * registerCatalog.
     */
    protected var lastSyncTime: Long = 0

    // SyncTask names the current catalog syncState
    protected var syncState: String
        get() = catalog
        set(value) { catalog = value }
    /**
     * Replaced by selectModel whenever the catalog changes; an unknown name gives a plain FMBase.
     */
    var model: FMBase = FMBase()
        private set

    // Catalogs whose replication marker is only used for role 3
    private val skipCatalogs = arrayOf(
        "ЗаявкаНаТранспорт",
        "НастройкиМобильногоПриложения",
        "Шлагбаумы")

    // Catalogs whose replication marker is bound to the current account
    private val replicatorCatalogs = arrayOf(
        "Обращение",
        "СообщениеОбращения",
        "Договоры",
        "Контрагенты",
        "Площадки",
        "Водители",
        "Тендер",
        "НастройкиМобильногоПриложения",
        "Транспорт",
        "УчетныеЗаписиВодителей",
        "КарточкаПрисутствия")

    /**
     * Set through withCallback; runs after a completed sync, or right away when start finds
     * "SyncWellDone".
     */
    protected var onDone: (() -> Unit)? = null
        private set

    private fun saveReplicators() {
        // A marker without a guid is inserted as a new row; any other is updated in place.
        for (r in replicators.values) if (r.guid == null) App.db.lastReplicatorsDao().insert(r) else App.db.lastReplicatorsDao().update(r)
    }

    private fun saveLastSyncTime() {
        // The key includes the user id, so each user keeps a separate last sync time.
        App.preferences.putLong("syncLastTime|${App.userId}", Date().time)
    }

    private fun selectModel() {
        model = when (catalog) {
            "Языки" -> FMLanguage()
            getPhraseKey() -> FMPhrase()
            "Валюты" -> FMCurrency()
            "fmln_КлассыОпасности" -> FMDangerClass()
            "ВидыДокументов" -> FMDocumentType()
            "Площадки" -> FMFactory()
            "СтатусыЗНТ" -> FMRequestStatus()
            "ВидыЗНТ" -> FMRequestType()
            "Каталог_ТранспортныеСредства" -> FMTransportModelCat()
            "ТиповойТранспорт" -> FMTypicalTransport()
            "Каталог_ВидыТС" -> FMTransportCategoryCat()
            "Каталог_МаркиТС" -> FMTransportVendorCat()
            "СтатусыТендера" -> FMTenderStatus()
            "ТипыТС" -> FMTransportType()
            "ОбращенияСрочность" -> FMAppealUrgency()
            "ОбращенияСтатусы" -> FMAppealStatus()
            "ОбращенияКлассы" -> FMAppealClass()
            "ЗаявкаНаТранспорт" -> createRequestModel()
            "Договоры" -> FMContract()
            "Транспорт" -> FMTransport()
            "Водители" -> FMDriver()
            "Контрагенты" -> FMContragent()
            "Обращение" -> FMAppeal()
            "СообщениеОбращения" -> FMAppealMessage()
            "НастройкиМобильногоПриложения" -> FMSettings()
            "Тендер" -> FMTender()
            "Информация" -> FMInfo()
            "УчетныеЗаписиВодителей" -> FMDriverAccount()
            "Шлагбаумы" -> FMBarrier()
            "КарточкаПрисутствия" -> FMPresence()
            "ПропускаСотрудников" -> FMPass()
            "СтавкиНДС" -> FMNds()
            else -> FMBase()
        }
    }

    private fun loadReplicators(onDone: () -> Unit) {
        // The DAO query runs off the main thread, and onDone is posted back to the UI thread
        // afterwards.
        doAsyncResult {
            val allReplicators = App.db.lastReplicatorsDao().get(App.accountId, App.role)
            val filteredReplicators = allReplicators.filter { it.catalog in syncElements }

            // associateByTo adds to the existing map, so entries from an earlier load stay unless
            // a loaded row has the same catalog.
            replicators = filteredReplicators.associateByTo(replicators, { it.catalog }, { it })
            // Runs on the background thread, before the UI-thread continuation.
            onReplicatorsLoaded()

            uiThread { onDone() }
        }
    }

    protected open fun onReplicatorsLoaded() {}

    /**
     * Must be called before start for the callback to be used; returns this so calls can be
     * chained.
     */
    fun withCallback(callback: () -> Unit): BaseSyncService {
        onDone = callback
        return this
    }

    protected fun registerCatalog() {
        // For example "Шлагбаумы" under role 2 records nothing; under role 3 it gets a marker
        // without a userID.
        if (catalog in skipCatalogs && App.role != 3) return
        if (catalog in replicators) replicators[catalog]?.lastReplicator = lastSyncTime else {
            val r = FMLastReplicators()
            r.catalog = catalog
            r.role = App.role

            // Account-bound catalogs, and the transport request catalog under role 3, get the
            // current accountId; "НастройкиМобильногоПриложения" under role 3 matches both rules.
            if (catalog in replicatorCatalogs || (catalog == "ЗаявкаНаТранспорт" && App.role == 3)) r.userID = App.accountId
            r.lastReplicator = lastSyncTime
            replicators[catalog] = r
        }
    }

    fun start() {
        loadReplicators {
            // doSync is expected to set catalog before the checks below.
            doSync()
            when (catalog) {
                "SyncWellDone" -> onDone?.invoke()
                "SyncError" -> onSyncFailure(IllegalStateException())
                else -> {
                    selectModel()
                    updateLastReplicator()
                    subscribeSync()
                }
            }
        }
    }

    private fun subscribeSync() {
        // The default value makes the first subscription emit at once, which triggers the fetch of
        // the first catalog.
        val subject = BehaviorSubject.createDefault(0)
        disposable = subject
            .flatMap { createSyncObservable() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .retry(Predicate<Throwable> { retryOnError(subject, it) })
            .subscribe({
                if (hasResults(it))
                    // The Boolean returned by resumeSync is ignored here.
                    resumeSync(subject)
                else
                    subject.onNext(0)
            }, {
                // Runs on an io thread, not on the UI thread.
                onSyncFailure(it)
                disposable.dispose()
            }, {
                // Completion comes only after resumeSync completes the subject and the last fetch
                // finishes, so markers are saved once per run.
                saveReplicators()
                saveLastSyncTime()
                onSyncComplete()
                service.runOnUiThread {
                    onDone?.invoke()
                    disposable.dispose()
                }
            })
    }

    protected abstract fun createSyncObservable(): Observable<*>

    protected abstract fun onSyncFailure(t: Throwable)

    protected abstract fun hasResults(item: Any): Boolean

    protected abstract fun retryOnError(subject: BehaviorSubject<Int>, t: Throwable): Boolean

    protected abstract fun doSync()

    protected open fun onSyncComplete() {}

    /**
     * Returns true when another catalog is queued and false when "SyncWellDone" completed the
     * subject; it runs on the io thread.
     */
    protected open fun resumeSync(subject: BehaviorSubject<Int>): Boolean {
        doSync()

        when (catalog) {
            "SyncWellDone" -> subject.onComplete()
            else -> {
                selectModel()
                updateLastReplicator()
                // Emitting on the subject starts the fetch of the newly selected catalog through
                // flatMap.
                subject.onNext(0)
                return true
            }
        }

        return false
    }

    private fun updateLastReplicator() {
        // Example: under role 2 a stored marker for "ЗаявкаНаТранспорт" is ignored and 0 is used;
        // a catalog with no stored marker also gives 0.
        lastSyncTime = if (catalog !in skipCatalogs || App.role == 3)
            replicators[catalog]?.lastReplicator ?: 0
        else 0
    }

    protected fun createRequestModel(): FMBase {
        // The request catalog maps to a model by role: 3 gives FMHaul, 2 gives FMRequestDriver,
        // and any other role gives FMRequest.
        return when (App.role) {
            3 -> FMHaul()
            2 -> FMRequestDriver()
            else -> FMRequest()
        }
    }
}
