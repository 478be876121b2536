/*
 * Draws a row of page indicators, one per color, showing only the slider of the current page.
 * setIndicatorColors rebuilds the row from the view_indicator layout, tints each item's indicator
 * and slider frames with its color and keeps the sliders in indicators. setCurrentPosition then
 * hides every slider and shows the one at the requested index. Fewer than two colors hide the
 * whole view.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PagerIndicator
extends BaseBlinkView {
    private int currentPosition;
    private LinearLayout indicatorContainer;
    /**
     * Slider frames in the same order as the colors, which is also the order of the positions
     * setCurrentPosition accepts.
     */
    private ArrayList<View> indicators;

    public PagerIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        Intrinsics.checkNotNullParameter((Object)attributeSet, (String)"attributeSet");
        this.indicators = new ArrayList<>();
    }

    @Override
    public void bindViews(View view, Context context, TypedArray typedArray) {
        Intrinsics.checkNotNullParameter((Object)view, (String)"view");
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        view = view.findViewById(ViewIds.linearIndicatorContainer);
        Intrinsics.checkNotNullExpressionValue(view, (String)"view.linearIndicatorContainer");
        this.indicatorContainer = (LinearLayout)view;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_page_indicator;
    }

    /**
     * Positions past the last indicator are ignored and leave currentPosition unchanged; for
     * example, with 3 indicators only 0 to 2 take effect, and with none, any position of 0 or more
     * returns here.
     */
    public final void setCurrentPosition(int n) {
        if (n > this.indicators.size() - 1) {
            return;
        }
        Iterator<View> iterator = this.indicators.iterator();
        while (iterator.hasNext()) {
            iterator.next().setVisibility(View.INVISIBLE);
        }
        this.currentPosition = n;
        this.indicators.get(n).setVisibility(View.VISIBLE);
    }

    public final void setIndicatorColors(Integer[] arrinteger) {
        Intrinsics.checkNotNullParameter((Object)arrinteger, (String)"colors");
        // With 0 or 1 color the view is hidden and any indicators built earlier stay in place.
        if (arrinteger.length < 2) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = this.indicatorContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"linearIndicatorsContainer");
            return;
        }
        // Old items and their sliders are dropped, so positions count from 0 again.
        linearLayout.removeAllViews();
        this.indicators.clear();
        int n = arrinteger.length;
        ArrayList<Unit> arrayList = new ArrayList<Unit>(arrinteger.length);
        int n2 = arrinteger.length;
        for (int i = 0; i < n2; ++i) {
            int n3 = arrinteger[i];
            // Inflated with this view as parent for layout params but not attached; it is added to
            // the container below.
            View view = LayoutInflater.from((Context)this.getContext()).inflate(R.layout.view_indicator, this, false);
            Intrinsics.checkNotNullExpressionValue(view, (String)"view");
            FrameLayout frameLayout = (FrameLayout)view.findViewById(ViewIds.frameSlider);
            Intrinsics.checkNotNullExpressionValue(frameLayout, (String)"view.frameSlider");
            FrameLayout frameLayout2 = (FrameLayout)view.findViewById(ViewIds.frameIndicator);
            Intrinsics.checkNotNullExpressionValue((Object)frameLayout2, (String)"view.frameIndicator");
            // Both frames take the same color; only the slider is kept for later visibility
            // changes.
            TransportUtils.setBackgroundTint((View)frameLayout2, n3);
            TransportUtils.setBackgroundTint((View)frameLayout, n3);
            this.indicators.add((View)frameLayout);
            linearLayout = this.indicatorContainer;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"linearIndicatorsContainer");
                return;
            }
            linearLayout.addView(view);
            arrayList.add(Unit.INSTANCE);
        }
        // Only the first slider is made visible here; the rest keep whatever visibility the
        // inflated layout gives them, and currentPosition keeps its previous value.
        this.indicators.get(0).setVisibility(View.VISIBLE);
    }

}
