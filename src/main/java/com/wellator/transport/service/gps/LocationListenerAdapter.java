/*
 * Bridges a Kotlin one-argument function to the Play services LocationListener, forwarding each
 * location update to it unchanged and ignoring the function's return value.
 */
package com.wellator.transport.service.gps;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import kotlin.jvm.functions.Function1;

final class LocationListenerAdapter implements LocationListener {
    private final Function1 listener;

    LocationListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.listener.invoke(location);
    }
}
