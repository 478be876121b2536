package com.wellator.transport.view.dialog;

import f.Unit;
import f.x.c.Function3;
import f.x.d.Lambda;

final class DefaultDateCallback extends Lambda implements Function3<Integer, Integer, Integer, Unit> {
    public static final DefaultDateCallback INSTANCE = new DefaultDateCallback();

    DefaultDateCallback() {
        super(3);
    }

    @Override
    public Unit b(Integer dayOfMonth, Integer monthOfYear, Integer year) {
        onDateSelected(dayOfMonth.intValue(), monthOfYear.intValue(), year.intValue());
        return Unit.a;
    }

    public final void onDateSelected(int dayOfMonth, int monthOfYear, int year) {
    }
}
