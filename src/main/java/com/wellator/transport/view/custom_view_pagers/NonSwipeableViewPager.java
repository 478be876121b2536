/*
 * ViewPager that ignores touch input and sizes its own height to its tallest child. Both touch
 * hooks return false, so ViewPager never receives swipes and a swipe never changes the page.
 */
package com.wellator.transport.view.custom_view_pagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    // Measures every child unbounded and uses the tallest one as the exact height
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: children measuring 120, 340 and 200 px give an exact height of 340, and no
        // children give 0. The incoming height spec is ignored, so a parent's limit does not cap
        // it, and only pages currently added as children count.
        int maxHeight = 0;
        int i = 0;

        for(int j = this.getChildCount(); i < j; ++i) {
            View child = this.getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
            Intrinsics.checkNotNullExpressionValue(child, "child");
            int h = child.getMeasuredHeight();
            if (h > maxHeight) maxHeight = h;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }
}
