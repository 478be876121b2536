/*
 * Holds one date as epoch milliseconds, with 0 meaning no date, and shows it as dd.MM.yyyy in
 * textDate. A tap opens DatePickerFragment on the current activity, starting at the stored date.
 * The picked day is stored at midnight in the default time zone, and picking it turns the
 * highlight off. The static helpers and the DateFormats and Companion classes format millisecond
 * values through SimpleDateFormat in the default locale; FORMATS and Companion name the same
 * instance.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.view.dialog.DatePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DatePickerView extends BaseBlinkView {
    public static final Companion FORMATS = new Companion();
    public static final Companion Companion = FORMATS;

    private TextView textDate;
    /**
     * 0 is the no-date marker, so the instant 0 itself can't be held as a date; isDateEmpty and
     * setDateMillis both test for it.
     */
    private long dateMillis;
    private boolean highlighted;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_date_picker;
    }

    @Override
    public void bindViews(View view, Context context, TypedArray styledAttributes) {
        this.textDate = view.findViewById(R.id.textDate);
    }

    @Override
    protected View getHighlightedView() {
        return this.textDate;
    }

    @Override
    public void onTap() {
        if (!isEnabled() || DatePickerFragment.companion.checkResumed()) return;
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the stored day, or on today when no date is picked.
        if (!isDateEmpty()) calendar.setTimeInMillis(this.dateMillis);
        FragmentActivity activity = App.Companion.getUtils().getCurrentActivity();
        // No current activity means no fragment manager to show the dialog with, so the tap is
        // dropped.
        if (activity == null) return;
        DatePickerFragment.companion.show(calendar, activity.getSupportFragmentManager(),
                new Function3<Integer, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer day, Integer month, Integer year) {
                        Calendar picked = Calendar.getInstance();
                        // clear() zeroes every field, time of day included, so the stored value is
                        // midnight of the picked day in the default zone; Calendar months count
                        // from 0, so month is used as given.
                        picked.clear();
                        picked.set(year, month, day);
                        setDateMillis(picked.getTimeInMillis());
                        setHighlighted(false);
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    public void onReset() {
        setDateMillis(0L);
    }

    @Override
    public void setHighlighted(boolean selected) {
        // Kept here so getHighlighted can report it; the base class still gets the value.
        this.highlighted = selected;
        super.setHighlighted(selected);
    }

    public boolean getHighlighted() {
        return this.highlighted;
    }

    public void focusInput() {
        requestFocus();
    }

    public boolean isDateEmpty() {
        return this.dateMillis == 0L;
    }

    public long getDateToLong() {
        return this.dateMillis;
    }

    public void setDateMillis(long millis) {
        this.dateMillis = millis;
        // Any non-zero value shows as two-digit day and month with a four-digit year, joined by
        // dots.
        this.textDate.setText(millis == 0L ? "" : FORMATS.formatDate(millis, "dd.MM.yyyy"));
    }

    /**
     * Despite the name, this pattern includes hours and minutes, giving the same output as
     * formatDateTime.
     */
    public static String formatDate(long millis) {
        return FORMATS.formatDate(millis);
    }

    public static String formatMillis(long millis, String pattern) {
        return FORMATS.formatMillis(millis, pattern);
    }

    public static String formatDateTime(long millis) {
        return FORMATS.format(millis, "dd.MM.yyyy HH:mm");
    }

    // The picked date in the service format, or "" when none is picked; the Java form of the Kotlin default argument: bit 0 of mask selects the default pattern
    public static String formatValue(DatePickerView view, String pattern, int mask, Object marker) {
        return view.isDateEmpty() ? "" : FORMATS.format(view.getDateToLong(), (mask & 1) != 0 ? "yyyy-MM-dd'T'HH:mm:ss" : pattern);
    }

    public static class DateFormats {
        /**
         * Package-private, so outside this package instances come only through FORMATS.
         */
        DateFormats() {}

        // Java forms of the Kotlin default arguments: bit 1 of mask selects the default pattern
        public static String formatDate(DateFormats formats, long millis, String pattern, int mask, Object marker) {
            return (mask & 2) != 0 ? formats.formatDate(millis) : formats.formatDate(millis, pattern);
        }

        /**
         * With bit 1 set, the pattern is ignored and dd.MM.yyyy HH:mm is used.
         */
        public static String format$default(DateFormats formats, long millis, String pattern, int mask, Object marker) {
            return (mask & 2) != 0 ? formats.formatMillis(millis) : formats.format(millis, pattern);
        }

        public String format(long millis, String pattern) {
            // A new SimpleDateFormat is made on each call, so no formatter object is shared
            // between calls; the time zone is the device default.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
        }

        public String formatDate(long millis) {
            return format(millis, "dd.MM.yyyy HH:mm");
        }

        public String formatDate(long millis, String pattern) {
            return format(millis, pattern);
        }

        public String formatMillis(long millis) {
            return format(millis, "dd.MM.yyyy HH:mm");
        }

        public String formatMillis(long millis, String pattern) {
            return format(millis, pattern);
        }
    }

    // the formats under the name the Java screens give them (a Kotlin companion)
    public static final class Companion extends DateFormats {
        private Companion() {}

        public static String formatMillis$default(DateFormats formats, long millis, String pattern, int mask, Object marker) {
            return (mask & 2) != 0 ? formats.formatMillis(millis) : formats.formatMillis(millis, pattern);
        }
    }
}
