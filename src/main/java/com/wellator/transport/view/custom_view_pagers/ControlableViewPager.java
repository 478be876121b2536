/*
 * ViewPager whose swiping can be switched off at runtime through setSwipeLocked, starting
 * unlocked. While locked, canScrollHorizontally, onInterceptTouchEvent and onTouchEvent all return
 * false without calling the ViewPager versions, so the pager neither claims nor handles touches
 * and reports it cannot scroll.
 */
package com.wellator.transport.view.custom_view_pagers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ControlableViewPager extends ViewPager {
    private boolean swipeLocked;

    public ControlableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !this.swipeLocked && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result;
        // The lock is checked first, so a locked pager never passes the event to ViewPager, and
        // locking mid-gesture cuts ViewPager off from the rest of that gesture.
        if (!this.swipeLocked && super.onInterceptTouchEvent(event)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        if (!this.swipeLocked && super.onTouchEvent(event)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final void setSwipeLocked(boolean locked) {
        this.swipeLocked = locked;
    }
}
