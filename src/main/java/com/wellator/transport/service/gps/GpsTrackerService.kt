/*
 * Runs a foreground service that follows one order, receives platform location fixes and sends
 * each fix to the dispatcher, or queues it in the local database while offline. The companion
 * object holds the process-wide state: the running instance, the contact and order ids, the last
 * position, the GPS state and an optional activity callback. start(context, contactId, orderGuid)
 * must store the ids before it launches the service, because onStartCommand reads orderId, goes
 * foreground and then registers for updates. finishTracking clears the order and stops the
 * service, and onDestroy unregisters the listener and notifies the callback. Nested helpers load
 * the order relation and its geocodes off the main thread and hand them over on the UI thread.
 */
package com.wellator.transport.service.gps

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import com.wellator.transport.App
import com.wellator.transport.activity.kanban.dKanban.details.UnloadStatus
import com.wellator.transport.database.model.FMGeocode
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.FMSoap
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.marker.RouteMapHelper
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.utils.ConnectivityReceiver
import com.wellator.transport.utils.NotificationHelper
import com.wellator.transport.utils.SimpleObserver
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread

class GpsTrackerService : Service() {

    companion object {

        /**
         * Set only when the starting context implements GpsCallbacks and cleared by
         * onActivityPaused, so onDestroy and PostLocationAction drop their events while no
         * activity is attached.
         */
        internal var callback: GpsCallbacks? = null

        /**
         * Used only as the max wait time in LocationRequestFactory.
         */
        internal val locationTimeoutMillis: Long = 25 * 1000
        /**
         * Serves as the minimum time between platform fixes in requestUpdates (75 s) and as the
         * interval in LocationRequestFactory.
         */
        internal val retryIntervalMillis: Long = 75 * 1000

        /**
         * Starts as GOOD, so before any update isEnabled depends only on isTracking.
         */
        var gpsState: GpsState = GpsState.GOOD
            private set

        // unloading stage of the tracked order, shown when its screen opens from a notification
        var currentState: UnloadStatus? = null

        /**
         * Set in onStartCommand and cleared in onDestroy, so stop() does nothing until the service
         * has actually started.
         */
        private var service: GpsTrackerService? = null
        /**
         * An empty string means no id; orderId is emptied again by finishTracking.
         */
        private var contactId = ""
        private var orderId = ""
        /**
         * Refreshed by every fix and never cleared, so lastKnownLatLng keeps returning the last
         * tracked position after tracking ends.
         */
        private var lastLatLng: LatLng? = null

        /**
         * True only when an instance exists, an order id is set and no provider or permission
         * problem was recorded.
         */
        val isEnabled: Boolean
            get() = isTracking() && gpsState == GpsState.GOOD

        fun start(context: Context, contactId: String, orderGuid: String) {
            this.contactId = contactId
            orderId = orderGuid
            ContextCompat.startForegroundService(context, Intent(context, GpsTrackerService::class.java))
        }

        // Attaches the activity to the tracking; with [recreate] a tracking already begun is started again
        fun start(context: Context, recreate: Boolean) {
            callback = context as? GpsCallbacks
            // Restarts with the stored ids, so onStartCommand runs again for the same order and
            // registers for updates again.
            if (recreate && isTracking()) start(context, contactId, orderId)
        }

        fun stop() {
            service?.finishTracking()
        }

        fun isRunning(): Boolean = service != null

        fun isTracking(): Boolean = isRunning() && orderId.isNotEmpty()

        fun onActivityPaused() {
            callback = null
        }

        /**
         * Returns the stored value as is, which is an empty string until ids were passed to start.
         */
        fun getContactIdOrError(): String = contactId

        /**
         * Otherwise takes the newest last-known fix among the enabled providers, e.g. GPS at time
         * 1000 against network at 2000 picks network; it falls back to (0,0) when there is no fix
         * or the permission is missing.
         */
        fun lastKnownLatLng(context: Context): LatLng = lastLatLng ?: try {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                ?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(0.0, 0.0)
        } catch (e: SecurityException) {
            LatLng(0.0, 0.0)
        }
    }

    /**
     * Copied from orderId on each start command and not touched by finishTracking, so fixes
     * arriving before onDestroy still carry this order.
     */
    internal lateinit var orderGuid: String

    private var locationManager: LocationManager? = null

    /**
     * Toggling a provider flips gpsState between GOOD and ENABLE_LOCATION.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onLocation(location)
        }

        override fun onProviderEnabled(provider: String) {
            gpsState = GpsState.GOOD
        }

        override fun onProviderDisabled(provider: String) {
            gpsState = GpsState.ENABLE_LOCATION
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The ids come from companion fields, not the intent, so a sticky restart with a null intent
     * still reads whatever those fields hold.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        service = this
        orderGuid = orderId
        // Goes foreground before the permission check, so a started foreground service has its
        // notification even when requestUpdates stops it at once.
        startForeground(2332, HelperFactory.invoke().buildGpsNotification(this, "Координаты передаются диспетчеру", false, null))
        requestUpdates()
        return START_STICKY
    }

    /**
     * Prefers GPS over network. If neither is enabled, it still registers with GPS so a later
     * onProviderEnabled can set the state back to GOOD. A min distance of 0 means only time
     * throttles updates.
     */
    private fun requestUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            gpsState = GpsState.PERMISSIONS
            finishTracking()
            return
        }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstOrNull { manager.isProviderEnabled(it) }
        gpsState = if (provider == null) GpsState.ENABLE_LOCATION else GpsState.GOOD
        manager.requestLocationUpdates(provider ?: LocationManager.GPS_PROVIDER, retryIntervalMillis, 0f, locationListener)
    }

    private fun onLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        lastLatLng = latLng
        // Any fix marks the state GOOD again, even if a provider was reported disabled before.
        gpsState = GpsState.GOOD
        if (!ConnectivityReceiver.isConnected) {
            // offline: the position waits in the queue the sync sends (ObjectSyncRunner "driverCoordinates")
            val soap = FMSoap()
            soap.accountID = contactId
            soap.request = "driverCoordinates"
            soap.dictionary["order_guid"] = orderGuid
            soap.dictionary["Latitude"] = latLng.latitude.toString()
            soap.dictionary["Longitude"] = latLng.longitude.toString()
            // The listener was registered without a looper from onStartCommand, so it runs on the
            // main thread; the insert is moved off it.
            doAsync { App.database.soapDao().insert(soap) }
            return
        }
        // The post runs on the io scheduler, and failures are only logged, never written to the
        // offline queue.
        ApiHelper.assignDriverLocation(contactId, orderGuid, latLng)
            .subscribeOn(Schedulers.io())
            .subscribe(PostLocationCallback())
    }

    override fun onDestroy() {
        // Unregisters before clearing the instance, so no fix arrives for a service that isRunning
        // already reports as gone.
        locationManager?.removeUpdates(locationListener)
        service = null
        stopForeground(true)
        callback?.onGpsReset()
        super.onDestroy()
    }

    /**
     * Emptying orderId makes isTracking false at once, before the asynchronous onDestroy clears
     * the instance.
     */
    internal fun finishTracking() {
        orderId = ""
        currentState = null
        stopSelf()
    }

    /**
     * Looks only at the first request and ignores an empty list. A visible relation with driver
     * timing allowed has its unloading places geocoded and delivered; any other relation ends
     * tracking. Both outcomes run on the UI thread.
     */
    class RequestFetchCallback(
        private val service: GpsTrackerService,
        private val onFetched: (
            FMRequestDriverRelation,
            Array<FMGeocode>
        ) -> Unit
    ) : SimpleObserver<ArrayList<FMRequest>>() {
        override fun onNext(t: ArrayList<FMRequest>) {
            if (t.isEmpty()) return
            val relation = t[0].fetchAsync() as FMRequestDriverRelation
            if (relation.isVisible() && relation.allowToUseDriverTiming) {
                val geocodes = RouteMapHelper.geocodeAddresses(service.baseContext, ArrayList(relation.unloadingPoints.map { it.place }))
                service.runOnUiThread {
                    onFetched(relation, geocodes.toTypedArray())
                }
            } else {
                service.runOnUiThread {
                    service.finishTracking()
                }
            }
        }
    }

    /**
     * Meant to run inside doAsync: it loads the relation for the service's orderGuid, where !!
     * throws if no row exists, reads stored geocodes for its unloading places and delivers both
     * through uiThread.
     */
    internal class GeocodeLookupBlock(
        private val service: GpsTrackerService,
        private val onFetched: (
        FMRequestDriverRelation,
        Array<FMGeocode>
        ) -> Unit
    ): (AnkoAsyncContext<GpsTrackerService>) -> Unit {
        override fun invoke(ctx: AnkoAsyncContext<GpsTrackerService>) {
            val relation = App.database.requestDriverDao().getById(service.orderGuid)!!
            val geocodes = App.database.geocodeDao().getByIds(*relation.unloadingPoints.map { it.place }.toTypedArray())
            ctx.uiThread {
                onFetched(relation, geocodes)
            }
        }
    }

    private object RequestDriverFactory: () -> FMRequest {
        override fun invoke(): FMRequest = FMRequestDriver()
    }

    private object RequestByIdLookup: (String) -> FMRequest? {
        override fun invoke(id: String): FMRequest? = App.database.requestDriverDao().getById(id)
    }

    /**
     * Builds a high-accuracy request that uses the same interval as requestUpdates and batches
     * fixes for at most 25 s.
     */
    private object LocationRequestFactory: () -> LocationRequest {
        override fun invoke() = LocationRequest().apply {
            setMaxWaitTime(locationTimeoutMillis)
            setInterval(retryIntervalMillis)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    private object HelperFactory: (() -> NotificationHelper) {
        override fun invoke(): NotificationHelper = NotificationHelper()
    }

    /**
     * Forwards the update only while an activity callback is attached; with a listener present, a
     * null relation throws at !!.
     */
    private class PostLocationAction(
        private val orderGuid: String,
        private val relation: FMRequestDriverRelation?,
        private val timingStatus: String
    ): (Context) -> Unit {
        override fun invoke(ctx: Context) {
            val listener = callback
            if (listener != null) {
                listener.onRelationUpdate(orderGuid, relation!!, timingStatus)
            }
        }
    }

    /**
     * Only logs the post result, so neither success nor error changes the tracking state.
     */
    class PostLocationCallback: SimpleObserver<Any>() {
        override fun onError(t: Throwable) {
            Log.i("++GPSTracker", "post location error: ${t.message}")
        }

        override fun onNext(t: Any) {
            Log.i("++GPSTracker", "post location success")
        }
    }
}
