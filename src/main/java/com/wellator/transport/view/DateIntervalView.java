/*
 * A date range built from two DatePickerView bounds, which come from IntervalView and are laid out
 * from view_date_interval. canAnimate treats a bound of 0 as unset. getMessage returns the Russian
 * text saying the start is later than the end. onReset turns highlighting on and leaves both dates
 * as they are.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.util.AttributeSet;

import com.wellator.transport.R;

public final class DateIntervalView extends IntervalView<DatePickerView> {

    public DateIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_date_interval;
    }

    @Override
    public String getMessage() {
        return "Дата начала позже даты окончания";
    }

    // The interval is valid when a bound is empty or the begin is not after the end
    @Override
    public boolean canAnimate() {
        long begin = getValueBegin().getDateToLong();
        long end = getValueEnd().getDateToLong();
        return begin == 0L || end == 0L || begin <= end;
    }

    @Override
    public void onReset() {
        setHighlighted(true);
    }

    public void setHighlighted() {
        setHighlighted(true);
    }

    public void setValueBegin(long millis) {
        // Passing 0 clears the bound, since DatePickerView treats 0 as no date and shows empty
        // text.
        getValueBegin().setDateMillis(millis);
    }

    public void setValueEnd(long millis) {
        getValueEnd().setDateMillis(millis);
    }
}
