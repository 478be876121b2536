/*
 * Draws every MarkerItem as its own marker, never merging items into clusters, by turning one
 * inflated layout into a bitmap. The constructor inflates the layout once, sizes it from two
 * dimension resources and gives it to an IconGenerator with a transparent background. Each item
 * render then restyles that shared view and snapshots it into the marker icon. Because the view is
 * shared, one render's restyle and makeIcon must not interleave with another's.
 */
package com.wellator.transport.marker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.utils.DimensionUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

public final class MarkerRenderer extends DefaultClusterRenderer<MarkerItem> {
    private final IconGenerator iconGenerator;
    private final View markerView;

    public MarkerRenderer(Context ctx, GoogleMap map, ClusterManager<MarkerItem> clusterManager) {
        super(ctx, map, clusterManager);
        iconGenerator = new IconGenerator(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_marker, null, false);
        markerView = view;

        TypedValue outValue = new TypedValue();
        Resources resources = ctx.getResources();
        // Both dimens are read as plain floats and treated as dp; dpToPx below turns them into the
        // pixel sizes stored in the layout params.
        resources.getValue(R.dimen.marker_width, outValue, true);
        float width = outValue.getFloat();
        resources.getValue(R.dimen.marker_height, outValue, true);
        float height = outValue.getFloat();
        // Fixed layout params give the view a set size when IconGenerator measures it, instead of
        // a size that depends on its content.
        markerView.setLayoutParams(
                new ConstraintLayout.LayoutParams(DimensionUtils.Companion.dpToPx(ctx, width),
                        DimensionUtils.Companion.dpToPx(ctx, height)));

        iconGenerator.setContentView(markerView);
        // A transparent drawable replaces IconGenerator's default bubble background, so only the
        // marker drawable shows.
        iconGenerator.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MarkerItem> cluster) {
        // Returning false for every cluster means items are never grouped, and each keeps its own
        // marker at any zoom.
        return false;
    }

    @Override
    protected void onBeforeClusterItemRendered(MarkerItem item, MarkerOptions markerOptions) {
        if (item != null) {
            // The shared view still holds the previous item's styling, so both the background and
            // the count visibility are reset for every item before the snapshot.
            markerView.findViewById(ViewIds.markerBackground).setBackgroundResource(item.getIconRes());
            TextView textView = markerView.findViewById(ViewIds.markerCount);
            textView.setVisibility(item.getState() > 0 ? View.VISIBLE : View.GONE);
            if (item.getState() > 0) {
                textView.setText(String.valueOf(item.getState()));
            }
            if (markerOptions != null) {
                // makeIcon renders the view as styled above into a new bitmap for this marker.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
                if (markerOptions != null) {
                    markerOptions.title(item.getTitle());
                }
            }
        }
    }
}
