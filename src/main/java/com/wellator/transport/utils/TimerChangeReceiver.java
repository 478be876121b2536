/*
 * Listens for clock, date and timezone changes and restarts LiveSyncManager's one-second timer
 * when any of them arrives.
 */
package com.wellator.transport.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimerChangeReceiver extends BroadcastReceiver {

    public static final class Companion {

        private Companion() {}

        public final TimerChangeReceiver register(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            TimerChangeReceiver receiver = new TimerChangeReceiver();
            IntentFilter filter = new IntentFilter();

            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);

            // Registered on the caller's context, which must unregister it later;
            // LiveSyncManager.dispose does this.
            context.registerReceiver(receiver, filter);

            return receiver;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    @Override
    public void onReceive(Context context, Intent intent) {
        // Rebuilds the Timer through rescheduleTimer. Does nothing when no manager instance
        // exists.
        LiveSyncManager.Companion.rescheduleTimer();
    }


}
