/*
 * Immutable clustering item holding a position, a title and an integer state; the renderer reads
 * the state both to pick the marker drawable and, when positive, to show it as a count on the
 * marker.
 */
package com.wellator.transport.marker;

import com.wellator.transport.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public final class MarkerItem implements ClusterItem {
    private final LatLng position;
    private final String title;
    /**
     * Positive values are also drawn as a number by MarkerRenderer, while 0 or negative values
     * hide the count.
     */
    private final int state;

    public MarkerItem(LatLng position, String title, int state) {
        this.position = position;
        this.title = title;
        this.state = state;
    }

    @Override
    public String getSnippet() {
        // Always empty, so markers carry no snippet text beside the title.
        return "";
    }

    // 0 selects the loading icon, any other value the unloading icon
    public final int getIconRes() {
        return this.state == 0 ? R.drawable.ic_marker_loading : R.drawable.ic_marker_unloading;
    }

    public final int getState() {
        return state;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
