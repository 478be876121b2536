package com.wellator.transport.service.gps

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.wellator.transport.App
import com.wellator.transport.database.model.FMGeocode
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.relations.FMRequestDriverRelation
import com.wellator.transport.marker.RouteMapHelper
import com.wellator.transport.utils.NotificationHelper
import com.wellator.transport.utils.SimpleObserver
import com.google.android.gms.location.LocationRequest
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread

class GpsTrackerService : Service() {

    companion object {

        internal var callback: Callback? = null

        internal val locationTimeoutMillis: Long = 25 * 1000
        internal val retryIntervalMillis: Long = 75 * 1000
    }

    internal lateinit var orderGuid: String

    override fun onBind(intent: Intent?): IBinder? = null

    internal fun finishTracking() {
        stopSelf()
    }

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
            if (relation.isVisible && relation.allowToUseDriverTiming) {
                val geocodes = RouteMapHelper.geocodeAddresses(service.baseContext, relation.unloadingPoints.map { it.place })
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

    private object LocationRequestFactory: () -> LocationRequest {
        override fun invoke() = LocationRequest().apply {
            k(locationTimeoutMillis)
            h(retryIntervalMillis)
            l(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    private object HelperFactory: (() -> NotificationHelper) {
        override fun invoke(): NotificationHelper = NotificationHelper()
    }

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

    class PostLocationCallback: SimpleObserver<Any>() {
        override fun onError(t: Throwable) {
            Log.i("++GPSTracker", "post location error: ${t.message}")
        }

        override fun onNext(t: Any) {
            Log.i("++GPSTracker", "post location success")
        }
    }
}
