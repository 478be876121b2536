/*
 * Turns address strings into map coordinates and draws a driving route through them on a
 * GoogleMap; it also builds a Google Maps directions Intent. loadRoute calls geocodeAddresses on a
 * background thread, which reads the database cache first and only geocodes the addresses it
 * lacks. Back on the UI thread, loadRoute requests directions from the first to the last point,
 * with the points between them as waypoints. It then passes the decoded path to addRouteLines,
 * which draws the line, adds clustered stop markers and moves the camera through zoomToRoute.
 */
package com.wellator.transport.marker

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.GoogleDirection
import com.akexorcist.googledirection.model.Direction
import com.wellator.transport.App
import com.wellator.transport.R
import com.wellator.transport.database.model.FMGeocode
import com.wellator.transport.fragment.CustomMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RouteMapHelper {
    companion object RouteCompanion {
        /**
         * routePointList and addresses are read by the same index i, so they must be the same
         * length and in the same order. Each marker also carries its stop position i.
         */
        private fun addRouteLines(ctx: Context, map: GoogleMap, routePointList: ArrayList<LatLng>, addresses: ArrayList<String>, routeLatLngList: ArrayList<LatLng>) {
            with(PolylineOptions()) {
                color(ContextCompat.getColor(ctx, R.color.cornflower_dark))
                width(5f)
                zIndex(18f)
                addAll(routeLatLngList)
                // A new ClusterManager with a MarkerRenderer holds this route's stop markers, and
                // cluster() at the end renders them after the camera move.
                val cluster = ClusterManager<MarkerItem>(ctx, map)
                cluster.renderer = MarkerRenderer(ctx, map, cluster)
                for (i in 0 until routePointList.size) {
                    cluster.addItem(MarkerItem(routePointList[i], addresses[i], i))
                }
                map.addPolyline(this)
                zoomToRoute(routePointList, map)
                cluster.cluster()
            }
        }

        /**
         * The bounds hold only the first and last points, so a middle stop outside that box can be
         * off screen. The list must not be empty; loadRoute returns before this when it is.
         */
        private fun zoomToRoute(routePointList: ArrayList<LatLng>, map: GoogleMap) {
            val southwest = routePointList[0]
            val northeast = routePointList[routePointList.lastIndex]
            val builder = LatLngBounds.Builder()
            builder.include(southwest)
            builder.include(northeast)
            val bounds = builder.build()
            // newLatLngBounds with padding alone throws if the map has not been laid out yet. The
            // fallback gives an explicit 300x300 px size with 100 px padding.
            try {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            } catch (e: Exception) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300, 300, 100))
            }

        }

        /**
         * A null coordinate gives an empty string, so the parameter is left out. For example,
         * "origin" with (55.7, 37.6) gives "&origin=55.7,37.6".
         */
        private fun buildParam(name: String, coord: LatLng?): String = coord?.let { "&$name=${coord.latitude},${coord.longitude}" } ?: ""

        /**
         * Points are joined with "|". For example, (1.0,2.0) and (3.0,4.0) give
         * "&waypoints=1.0,2.0|3.0,4.0".
         */
        private fun buildWaypoints(waypoints: List<LatLng>): String {
            var result = "&waypoints="
            for (point in waypoints) {
                result += "${point.latitude},${point.longitude}"
                if (waypoints.indexOf(point) != waypoints.lastIndex) result += "|"
            }
            return result
        }

        /**
         * Only builds the ACTION_VIEW Intent for the directions URL; the caller starts it. The
         * waypoints parameter appears only when the list is non-empty.
         */
        fun buildMapsIntent(start: LatLng, finish: LatLng, waypoints: List<LatLng>): Intent {
            var mapUri = ""
            mapUri += "https://www.google.com/maps/dir/?api=1"
            mapUri += buildParam("origin", start)
            mapUri += buildParam("destination", finish)
            if (waypoints.isNotEmpty()) mapUri += buildWaypoints(waypoints)

            val gmmIntentUri = Uri.parse(mapUri)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            return mapIntent
        }

        // Takes cached geocodes from the database, geocodes and stores the missing ones, and returns them in address order
        fun geocodeAddresses(ctx: Context, points: java.util.ArrayList<String>): ArrayList<FMGeocode> {
            var geocodes: ArrayList<FMGeocode> = ArrayList()
            geocodes.addAll(App.database.geocodeDao().getByIds(*points.toTypedArray()))
            val result = ArrayList<FMGeocode>()
            // If every address already has a cached row, no geocoding happens.
            if (geocodes.size != points.size) {
                val unrecognized = points.filterNot { point -> point in geocodes.map { it.place } }
                val geocoder = Geocoder(ctx)
                unrecognized.forEach {
                    // getFromLocationName blocks, so callers must be off the main thread, as
                    // loadRoute is through doAsync.
                    val received = geocoder.getFromLocationName(it, 1)
                    // An address with no geocoder match is neither stored nor returned.
                    if (received.isNotEmpty()) App.database.geocodeDao().insert(FMGeocode(received[0].latitude, received[0].longitude, it).also { geocode ->
                        geocodes.add(geocode)
                    })
                }
            }
            // Keeps the input order and skips addresses that could not be resolved, so the result
            // can be shorter than points.
            points.map { addr ->
                geocodes.firstOrNull { it.place == addr }?.let { result.add(it) }
            }
            return result
        }

        fun getMapAsync(map: CustomMapFragment, callback: (GoogleMap) -> Unit) {
            map.getMapAsync(OnMapReadyCallback { callback(it) })
        }

        fun loadRoute(ctx: Context, googleMap: GoogleMap, addresses: java.util.ArrayList<String>, pointsCallback: (java.util.ArrayList<LatLng>) -> Unit, distanceCallback: (String) -> Unit) {
            doAsync {
                val geocodes = geocodeAddresses(ctx, addresses)
                val routePointList = ArrayList(geocodes.map { it.coord })
                // Filtered by the same rule as geocodes, so it lines up index by index with
                // routePointList for addRouteLines.
                val routeAddresses = ArrayList(addresses.filter { addr -> geocodes.any { it.place == addr } })
                uiThread {
                    // Called even with an empty list, before the early return.
                    pointsCallback(routePointList)
                    if (routePointList.isEmpty()) return@uiThread
                    val direction = GoogleDirection
                            .withServerKey(ctx.getString(R.string.direction_api_key))
                            .from(routePointList[0])
                            .to(routePointList.last())
                    // Everything between the first and last point becomes a waypoint. For example,
                    // 4 points give indices 1 and 2.
                    if (routePointList.size > 2) direction.waypoints(routePointList.subList(1, routePointList.lastIndex))
                    direction.transportMode("driving")
                    direction.execute(object : DirectionCallback {
                                override fun onDirectionFailure(err: Throwable?) {
                                    Toast.makeText(ctx, "Ошибка получения маршрута: ${err?.message}", Toast.LENGTH_LONG).show()
                                }

                                override fun onDirectionSuccess(info: Direction?, raw: String?) {
                                    if (info?.isOK == true) {
                                        val routeLatLngList = ArrayList<LatLng>()
                                        // Only the first returned route is drawn.
                                        val route = info.routeList[0]
                                        route?.apply {
                                            var distance = 0L
                                            this.legList.forEach {
                                                routeLatLngList.addAll(it.directionPoint)
                                                // Leg distances are summed in meters. Integer
                                                // division then truncates, so 12,750 m is shown as
                                                // 12 km.
                                                distance += it.distance.value.toLong()
                                            }
                                            distanceCallback("Общая длина маршрута: ${distance / 1000} км")
                                        }
                                        // Runs even if route is null, in which case the markers
                                        // are added with an empty line.
                                        addRouteLines(ctx, googleMap, routePointList, routeAddresses, routeLatLngList)
                                    } else {
                                        // Any status that is not OK shows the server's error
                                        // message in a long toast.
                                        Toast.makeText(ctx, "Пустой маршрут: ${info?.errorMessage}", Toast.LENGTH_LONG).show()
                                    }
                                }
                            })
                }

            }
        }
    }
}
