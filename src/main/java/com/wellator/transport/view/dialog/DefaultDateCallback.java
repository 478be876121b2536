/*
 * Singleton no-op callback that DatePickerFragment uses as its default date listener; invoke
 * unboxes day, month and year, calls the empty onDateSelected and returns Unit.
 */
package com.wellator.transport.view.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DefaultDateCallback extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
    public static final DefaultDateCallback INSTANCE = new DefaultDateCallback();

    DefaultDateCallback() {
        super(3);
    }

    @Override
    public Unit invoke(Integer dayOfMonth, Integer monthOfYear, Integer year) {
        // A null argument throws NullPointerException here on unboxing.
        onDateSelected(dayOfMonth.intValue(), monthOfYear.intValue(), year.intValue());
        return Unit.INSTANCE;
    }

    public final void onDateSelected(int dayOfMonth, int monthOfYear, int year) {
    }
}
