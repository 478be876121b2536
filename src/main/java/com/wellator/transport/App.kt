/*
 * Holds process-wide session state in the companion object and sets up preferences, fonts,
 * Firebase and an encrypted Room database. onCreate registers the activity tracker, stores a weak
 * self-reference and the preference store, runs a one-time data wipe and installs the font
 * interceptor. initFirebase must finish before any database use, because the database is assigned
 * only inside its completion listener. login swaps the identity, stops GPS tracking when the
 * tracked contact differs, and for role 1 loads contracts and factory ids off the main thread
 * before calling back.
 */
package com.wellator.transport

import android.text.SpannableStringBuilder
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.wellator.transport.adapter.MenuAdapter
import com.wellator.transport.database.AppDatabase
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.service.gps.GpsTrackerService
import com.wellator.transport.utils.ActivityTracker
import com.wellator.transport.utils.PreferenceStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.lang.ref.WeakReference
import java.util.Date

class App : MultiDexApplication() {

    companion object {
        /**
         * Assigned in onCreate, so calling getInstance earlier throws; the weak reference can
         * return null.
         */
        private lateinit var instance: WeakReference<App?>

        lateinit var preferences: PreferenceStore
        /**
         * Assigned only in initFirebase's listener; check hasDatabase before touching db or
         * calling loadContact.
         */
        lateinit var database: AppDatabase
        val db: AppDatabase get() = database

        /**
         * Created lazily on first access; onCreate registers this same instance for activity
         * lifecycle callbacks, and activityHolder returns it too.
         */
        val utils: ActivityTracker by lazy { ActivityTracker() }
        val activityHolder: ActivityTracker get() = utils

        /**
         * An empty userId or accountId means no session; isAuthenticated needs both to be
         * non-empty, and role -1 means no role.
         */
        var userId: String = ""
        var accountId: String = ""
        var deviceToken: String = ""
        var role: Int = -1

        var sites: Array<String> = arrayOf()
        // DAO defaults: the factory list and the account that owns the transports
        val statuses: Array<String> get() = sites
        /**
         * Each getter re-reads its backing var on every access, so callers see values set by later
         * login or clearSession calls.
         */
        val transportGuids: String get() = accountId
        val contractGuids: Array<String> get() = contracts
        val contactId: String get() = userId
        // more DAO defaults, named after the parameters of the generated queries: the user and the factories
        val company: String get() = userId
        val supportedTypes: String get() = userId
        val contractID: String get() = userId
        val logins: Array<String> get() = sites

        /**
         * Filled by loadContact for role 1 and emptied by login for other roles; clearSession
         * leaves them and sites untouched.
         */
        var contragents: Array<String> = arrayOf()
        var contracts: Array<String> = arrayOf()

        /**
         * hasNotification checks only the event and object id, so an empty body still counts as a
         * notification.
         */
        var notificationEvent: String = ""
        var notificationObjectId: String = ""
        var notificationBody: String = ""

        var sessionUserId: String = ""

        fun clearNotification() {
            notificationEvent = ""
            notificationObjectId = ""
            notificationBody = ""
        }

        /**
         * Passing false keeps sessionUserId, which login relies on to carry the previous role 1
         * user across a re-login.
         */
        fun clearSession(clearSessionUser: Boolean = true) {
            userId = ""
            accountId = ""
            role = -1

            if (clearSessionUser) sessionUserId = ""

            MenuAdapter.profileCache.setFullName("")
            MenuAdapter.profileCache.setAccountName("")
            MenuAdapter.profileCache.avatar = null
            MenuAdapter.profileCache.setAvatarShown(false)
        }

        fun isAuthenticated() = userId.isNotEmpty() && accountId.isNotEmpty()

        fun getInstance(): App? = instance.get()

        fun hasDatabase() = ::database.isInitialized
        fun hasNotification() = notificationEvent.isNotEmpty() && notificationObjectId.isNotEmpty()

        fun login(auth: FMAuthorisation, callback: () -> Unit) {
            // Must run before clearSession wipes userId and role: with a previous userId "A" and
            // role 1 this gives "A", and with role 2 it gives "".
            sessionUserId = if (isAuthenticated() && role == 1) userId else ""

            clearSession(false)

            userId = auth.userId
            accountId = auth.accountId
            role = auth.role

            // Compared with the newly assigned userId, so tracking is stopped whenever it belongs
            // to a different contact.
            if (GpsTrackerService.getContactIdOrError() != App.userId) {
                GpsTrackerService.stop()
            }

            // For role 1, loadContact runs database queries on a background thread and the
            // callback is posted to the main thread; other roles get empty lists and an immediate
            // callback on the calling thread.
            if (role == 1) {
                doAsync {
                    loadContact()
                    uiThread { callback() }
                }

            } else {
                contragents = arrayOf()
                contracts = arrayOf()
                sites = arrayOf()
                callback()
            }
        }

        /**
         * Needs database initialised and userId set; getCurrentUser's result is used without a
         * null check.
         */
        fun loadContact() {
            val contact = database.contactDao().getCurrentUser(userId)

            contracts = contact.contracts.toTypedArray()
            contragents = contact.contragents.toTypedArray()

            if (contracts.isNotEmpty()) {
                // Queried only when contracts exist, passing the current time in milliseconds.
                sites = database.contractDao().getFactoriesIDs(contracts, Date().time)
            } else {
                sites = arrayOf()
            }
        }
    }

    // Wipes the old database and preferences once, guarded by a preference flag.
    private fun migrateDatabase() {
        // A missing flag reads as false, so the first run wipes the data.
        val isCompleted = preferences.getBoolean("S9zY6Uajlkd454g", false)

        if (!isCompleted) {
            deleteDatabase("WellaTorDB")
            // Clearing comes before writing the flag; the other order would erase the flag and
            // repeat the wipe on every start.
            preferences.clear()
            preferences.putBoolean("S9zY6Uajlkd454g", true)
        }
    }

    private fun setupCalligraphy() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath(getString(R.string.light_font))
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    fun initFirebase(callback: () -> Unit) {
        // Once the instance id task completes, the listener stores the token and builds the
        // database before calling back.
        FirebaseApp.initializeApp(applicationContext)

        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
                override fun onComplete(task: Task<InstanceIdResult?>) {
                    // A failed token request leaves deviceToken empty but still goes on to build
                    // the database.
                    deviceToken = if (task.isSuccessful) task.result?.token.orEmpty() else ""

                    Log.i("#DEVICE_TOKEN", deviceToken)

                    database = Room.databaseBuilder(this@App, AppDatabase::class.java, "WellaTorDB")
                        .openHelperFactory(
                            SafeHelperFactory.fromUser(
                                SpannableStringBuilder().append(FirebaseInstanceId.getInstance().id),
                                "PRAGMA cipher_compatibility = 3;"
                            )
                        )
                        .fallbackToDestructiveMigration()
                        .build()

                    // Runs only after database is assigned, so the callback can use App.db.
                    callback()
                }
            })
    }

    /**
     * Checks only for the file, so it works before initFirebase has built the database.
     */
    fun hasLocalDatabase(): Boolean =
        applicationContext.getDatabasePath("WellaTorDB").exists()

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(utils)

        // Preferences must exist before migrateDatabase, which reads and writes them.
        instance = WeakReference(this)
        preferences = PreferenceStore(applicationContext)

        migrateDatabase()
        setupCalligraphy()
    }
}
