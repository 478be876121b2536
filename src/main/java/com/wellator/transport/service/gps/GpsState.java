/*
 * Fixed set of seven states covering permissions, location availability, and the arrival and
 * departure for loading and unloading.
 */
package com.wellator.transport.service.gps;

public enum GpsState {
    PERMISSIONS,
    GOOD,
    ENABLE_LOCATION,
    LOAD_ARRIVAL,
    LOAD_DEPARTURE,
    UNLOAD_ARRIVAL,
    UNLOAD_DEPARTURE
}
