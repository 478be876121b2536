/*
 * Shows the time elapsed since a start moment as two-digit hours and minutes on four
 * FlipNumberView cards. setTimeRange stores the range and either subscribes tickListener to
 * LiveSyncManager for a running timer or freezes the display at the stop time. Each refresh turns
 * the elapsed milliseconds into minutes modulo 60 and whole hours, and updateDigits splits each
 * into tens and units. lastValues remembers the last minutes and hours values, keyed by the id of
 * the matching sign TextView, so ticks flip only the cards whose digit changed, while forced
 * refreshes set all cards without animation.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.utils.LiveSyncManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class IncrementTimer
extends BaseBlinkView {
    private FlipNumberView hoursFirstDigit;
    private FlipNumberView hoursSecondDigit;
    /**
     * Last value shown per unit, keyed by the id of textMinutesSign or textHoursSign; those two
     * ids must differ or minutes and hours overwrite each other.
     */
    private final ArrayMap<Integer, Integer> lastValues = new ArrayMap<>();
    private FlipNumberView minutesFirstDigit;
    private FlipNumberView minutesSecondDigit;
    /**
     * Start in epoch milliseconds; a stopTime of 0 or less means the timer is still running and
     * the current time is used instead.
     */
    private long startTime;
    private long stopTime;
    private TextView textHoursSign;
    private TextView textMinutesSign;
    /**
     * The emitted value is not used; each notification just triggers a non-forced refresh, so only
     * changed digits flip.
     */
    private final Observer<Integer> tickListener = new Observer<Integer>(){

        @Override
        public final void onChanged(Integer n) {
            IncrementTimer.refreshTimer(IncrementTimer.this, false);
        }
    };

    public IncrementTimer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        Intrinsics.checkNotNullParameter((Object)attributeSet, (String)"attributeSet");
    }

    /**
     * Static entry point used by tickListener to reach the private refresh.
     */
    public static final void refreshTimer(IncrementTimer incrementTimer, boolean bl) {
        incrementTimer.refresh(bl);
    }

    private final void refresh(boolean bl) {
        long l = this.stopTime;
        // End of the interval: stopTime if set, otherwise the current wall-clock time.
        long l2 = l <= 0L ? new Date().getTime() : l;
        // A positive elapsed time is shown, and any elapsed time is shown when bl forces it; a
        // zero or negative value on a tick falls through to the reset branch.
        if ((l2 -= this.startTime) > 0L || bl) {
            // Whole minutes within the hour; for example 5,025,000 ms is 83 minutes, giving 23
            // here and 1 for the hours below.
            int n = (int)(l2 / 60000L % (long)60);
            TextView textView = this.textMinutesSign;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"tvMinutesSign");
            }
            int n2 = textView.getId();
            FlipNumberView flipNumberView = this.minutesFirstDigit;
            if (flipNumberView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdMinutesFirst");
            }
            FlipNumberView flipNumberView2 = this.minutesSecondDigit;
            if (flipNumberView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdMinutesSecond");
            }
            this.updateDigits(n, n2, flipNumberView, flipNumberView2, bl);
            // Hours are not wrapped, so the tens value can exceed 9; FlipNumberView ignores digits
            // outside 0 to 9.
            n = (int)(l2 / 60000L / (long)60);
            textView = this.textHoursSign;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"tvHoursSign");
            }
            n2 = textView.getId();
            flipNumberView = this.hoursFirstDigit;
            if (flipNumberView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdHoursFirst");
            }
            flipNumberView2 = this.hoursSecondDigit;
            if (flipNumberView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdHoursSecond");
            }
            this.updateDigits(n, n2, flipNumberView, flipNumberView2, bl);
        } else {
            // Zero or negative elapsed time on a tick, such as a start time in the future: stop
            // listening and show 00:00 without animation.
            LiveSyncManager.Companion.removeObserver(this.tickListener);
            TextView textView = this.textMinutesSign;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"tvMinutesSign");
            }
            int n = textView.getId();
            FlipNumberView flipNumberView = this.minutesFirstDigit;
            if (flipNumberView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdMinutesFirst");
            }
            FlipNumberView flipNumberView2 = this.minutesSecondDigit;
            if (flipNumberView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdMinutesSecond");
            }
            this.updateDigits(0, n, flipNumberView, flipNumberView2, true);
            textView = this.textHoursSign;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"tvHoursSign");
            }
            n = textView.getId();
            flipNumberView = this.hoursFirstDigit;
            if (flipNumberView == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdHoursFirst");
            }
            flipNumberView2 = this.hoursSecondDigit;
            if (flipNumberView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"cdHoursSecond");
            }
            this.updateDigits(0, n, flipNumberView, flipNumberView2, true);
        }
    }

    /*
     * Splits the value into tens and units; flips only the digits that changed since the last value stored for this key.
     */
    private final void updateDigits(int n, int n2, FlipNumberView flipNumberView, FlipNumberView flipNumberView2, boolean bl) {
        int n4;
        Pair<Integer, Integer> pair;
        // Example: 47 gives tens (47 - 7) / 10 = 4 and units 7, while 5 gives (0, 5).
        if (n > 9) {
            n4 = n % 10;
            pair = new Pair<Integer, Integer>((n - n4) / 10, n4);
        } else {
            pair = new Pair<Integer, Integer>(0, n);
        }
        // The forced path writes both digits straight onto the upper cards, with no comparison and
        // no flip.
        if (bl) {
            if (flipNumberView != null) {
                flipNumberView.setUpperDigit(pair.getFirst());
            }
            if (flipNumberView2 != null) {
                flipNumberView2.setUpperDigit(pair.getSecond());
            }
        } else {
            // With no stored value for this key nothing flips, so a non-forced update relies on an
            // earlier call having seeded lastValues.
            Integer last = this.lastValues.get(n2);
            if (last != null) {
                int n3 = last.intValue();
                // The previous value is split the same way; for example a stored 19 becoming 20
                // flips tens (1 to 2) and units (9 to 0), while 20 becoming 21 flips only the
                // units.
                if (pair.getFirst() != (n3 - n3 % 10) / 10 && flipNumberView != null) {
                    flipNumberView.withDigit(pair.getFirst());
                }
                if (pair.getSecond() != n3 % 10 && flipNumberView2 != null) {
                    flipNumberView2.withDigit(pair.getSecond());
                }
            }
        }
        // Stored on every path, including the forced one, so the next tick compares against what
        // is shown now.
        this.lastValues.put(n2, n);
    }

    @Override
    public void bindViews(View object, Context context, TypedArray typedArray) {
        Intrinsics.checkNotNullParameter(object, (String)"view");
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        TextView textView = (TextView)object.findViewById(ViewIds.tvHoursSign);
        Intrinsics.checkNotNullExpressionValue(textView, (String)"view.tvHoursSign");
        this.textHoursSign = textView;
        textView = (TextView)object.findViewById(ViewIds.tvMinutesSign);
        Intrinsics.checkNotNullExpressionValue(textView, (String)"view.tvMinutesSign");
        this.textMinutesSign = textView;
        FlipNumberView flipNumberView = (FlipNumberView)object.findViewById(ViewIds.firstDigitHours);
        Intrinsics.checkNotNullExpressionValue(flipNumberView, (String)"view.firstDigitHours");
        this.hoursFirstDigit = flipNumberView;
        flipNumberView = (FlipNumberView)object.findViewById(ViewIds.secondDigitHours);
        Intrinsics.checkNotNullExpressionValue(flipNumberView, (String)"view.secondDigitHours");
        this.hoursSecondDigit = flipNumberView;
        flipNumberView = (FlipNumberView)object.findViewById(ViewIds.firstDigitMinutes);
        Intrinsics.checkNotNullExpressionValue(flipNumberView, (String)"view.firstDigitMinutes");
        this.minutesFirstDigit = flipNumberView;
        flipNumberView = (FlipNumberView)object.findViewById(ViewIds.secondDigitMinutes);
        Intrinsics.checkNotNullExpressionValue(flipNumberView, (String)"view.secondDigitMinutes");
        this.minutesSecondDigit = flipNumberView;
        // Rounded background, with the children clipped to its outline.
        this.setBackgroundResource(R.drawable.d_container_background_corners);
        this.setClipToOutline(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_increment_timer;
    }

    /**
     * A null start leaves everything unchanged. With no stop time the timer runs: it shows the
     * current elapsed value once, forced, and then updates on each LiveSyncManager tick. With a
     * stop time the subscription is dropped and the fixed interval is shown.
     */
    public final void setTimeRange(Long l, Long l2) {
        if (l == null) {
            return;
        }
        this.startTime = l;
        if (l2 == null) {
            this.stopTime = 0L;
            // The forced refresh comes before subscribing, so lastValues is seeded before the
            // first tick compares against it.
            this.refresh(true);
            LiveSyncManager.Companion.addObserver(this.tickListener);
        } else {
            LiveSyncManager.Companion.removeObserver(this.tickListener);
            this.stopTime = l2;
            this.refresh(true);
        }
    }

}
