/*
 * An IntervalView over two price EditTexts. It supplies the layout, the message for a begin above
 * the end, and the range check.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.wellator.transport.R;

public final class CostIntervalView extends IntervalView<EditText> {

    public CostIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_cost_interval;
    }

    @Override
    public String getMessage() {
        return "Начальная цена больше конечной";
    }

    // The interval is valid when a bound is empty or the begin is not above the end
    @Override
    public boolean canAnimate() {
        String begin = getValueBegin().getText().toString();
        String end = getValueEnd().getText().toString();
        // Example: begin 500 with end 300 fails; begin empty with end 300 passes, as does begin
        // 300 with end 300.
        return begin.isEmpty() || end.isEmpty() || Long.parseLong(begin) <= Long.parseLong(end);
    }

    @Override
    public void onReset() {
        // Resetting turns the highlight on.
        setHighlighted(true);
    }
}
