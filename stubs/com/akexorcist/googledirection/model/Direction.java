// Stand-in for google-direction-library (com.akexorcist.googledirection, not served): a route answer.
package com.akexorcist.googledirection.model;

import java.util.List;

public class Direction {
    public static final String STATUS_OK = "OK";

    private final String status;
    private final List<Route> routeList;
    private final String errorMessage;

    public Direction(String status, List<Route> routeList, String errorMessage) {
        this.status = status;
        this.routeList = routeList;
        this.errorMessage = errorMessage;
    }

    public boolean isOK() {
        return STATUS_OK.equals(status);
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
