/*
 * DialogFragment wrapping a DatePickerDialog whose initial date comes from a Calendar and whose
 * chosen date goes to a three-argument callback. Companion.show is the entry point: it creates the
 * fragment, stores the Calendar and callback, and shows it. onCreateDialog reads year, month and
 * day from the stored Calendar, and the dialog's listener forwards the pick as day, month, year. A
 * static flag, readable through Companion.checkResumed, is set in onStart and cleared in onStop.
 */
package com.wellator.transport.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.HashMap;

public final class DatePickerFragment extends DialogFragment {
    /**
     * Static and shared by every instance, so stopping any picker clears it even while another is
     * still started.
     */
    private static boolean resumed;
    public static final Companion companion = new Companion(null);
    private Function3<? super Integer, ? super Integer, ? super Integer, Unit> dateSetListener;
    private Calendar calendar;
    private HashMap viewCache;

    public DatePickerFragment() {
        // A no-op callback stays in place until show replaces it, so a fragment built any other
        // way reports picks to nothing.
        Function3 defaultListener = DefaultDateCallback.INSTANCE;
        this.dateSetListener = defaultListener;
        this.calendar = Calendar.getInstance();
    }

    public static final Function3 getDateSetListener(DatePickerFragment receiver) {
        return receiver.dateSetListener;
    }

    public static final boolean isPickerResumed() {
        return resumed;
    }

    public static final void setCalendar(DatePickerFragment receiver, Calendar calendar) {
        // Stores the caller's Calendar by reference, so changes made to it before onCreateDialog
        // change the initial date.
        receiver.calendar = calendar;
    }

    public static final void setDateSetListener(DatePickerFragment receiver, Function3 dateSetListener) {
        receiver.dateSetListener = dateSetListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        resumed = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss(); // the listener is not kept across recreation
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            String message = "Dialog " + this + " not attached to a context.";
            throw new IllegalArgumentException(message.toString());
        }
        // Calendar months are zero-based and DatePickerDialog takes them the same way, so the
        // values pass through unchanged.
        int initialYear = this.calendar.get(1);
        int initialMonth = this.calendar.get(2);
        int initialDay = this.calendar.get(5);
        // The month handed to the callback stays zero-based, so the third month arrives as 2.
        return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                // The callback receives day, month and year in this order
                DatePickerFragment.getDateSetListener(DatePickerFragment.this).invoke(dayOfMonth, monthOfYear, year);
            }
        }, initialYear, initialMonth, initialDay);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // Does nothing while no cache exists.
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean checkResumed() {
            return DatePickerFragment.isPickerResumed();
        }

        public final void show(Calendar date, FragmentManager fragmentManager,
                Function3<? super Integer, ? super Integer, ? super Integer, Unit> datePickerCallback) {
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(datePickerCallback, "datePickerCallback");
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            DatePickerFragment.setCalendar(datePickerFragment, date);
            DatePickerFragment.setDateSetListener(datePickerFragment, datePickerCallback);
            // Each call creates and shows a new fragment under the same tag.
            datePickerFragment.show(fragmentManager, "show date picker");
        }
    }
}
