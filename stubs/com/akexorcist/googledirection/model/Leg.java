// Stand-in for google-direction-library (com.akexorcist.googledirection, not served): a stretch between two points.
package com.akexorcist.googledirection.model;

import java.util.ArrayList;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public class Leg {
    private final ArrayList<LatLng> directionPoint = new ArrayList<>();
    private final Info distance;

    public Leg(LatLng start, LatLng end) {
        directionPoint.add(start);
        directionPoint.add(end);
        long meters = Math.round(SphericalUtil.computeDistanceBetween(start, end));
        distance = new Info(String.valueOf(meters));
    }

    /**
     * Two points only; the library builds this list from every step's polyline.
     */
    public ArrayList<LatLng> getDirectionPoint() {
        return directionPoint;
    }

    public Info getDistance() {
        return distance;
    }
}
