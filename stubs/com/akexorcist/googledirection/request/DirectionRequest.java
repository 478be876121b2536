// Stand-in for google-direction-library (com.akexorcist.googledirection, not served). There is no route server:
// the route runs straight through origin, waypoints and destination, one leg per stretch, its distance measured
// on the sphere; the answer comes on the main thread like the real library's.
package com.akexorcist.googledirection.request;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.google.android.gms.maps.model.LatLng;

public class DirectionRequest {
    private final String apiKey;
    private final LatLng origin;
    private final LatLng destination;
    private final List<LatLng> waypoints = new ArrayList<>();
    private String transportMode = "driving";

    public DirectionRequest(String apiKey, LatLng origin, LatLng destination) {
        this.apiKey = apiKey;
        this.origin = origin;
        this.destination = destination;
    }

    public DirectionRequest waypoints(List<LatLng> waypoints) {
        this.waypoints.clear();
        this.waypoints.addAll(waypoints);
        return this;
    }

    public DirectionRequest transportMode(String transportMode) {
        this.transportMode = transportMode;
        return this;
    }

    /**
     * No web request is made: apiKey and transportMode are ignored, and a straight-line route is
     * returned with a null raw body, unlike the library, which queries the Directions service.
     */
    public void execute(final DirectionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (origin == null || destination == null) {
                    callback.onDirectionFailure(new IllegalArgumentException("Origin and destination are required"));
                    return;
                }
                List<LatLng> points = new ArrayList<>();
                points.add(origin);
                points.addAll(waypoints);
                points.add(destination);
                List<Leg> legs = new ArrayList<>();
                for (int i = 1; i < points.size(); i++) {
                    legs.add(new Leg(points.get(i - 1), points.get(i)));
                }
                List<Route> routes = new ArrayList<>();
                routes.add(new Route(legs));
                callback.onDirectionSuccess(new Direction(Direction.STATUS_OK, routes, null), null);
            }
        });
    }
}
