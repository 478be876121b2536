/*
 * The UI-thread step of LiveSyncManager.Companion.initialize. Unless the activity is already
 * destroyed, it disposes the current manager and installs a new one bound to that activity, whose
 * constructor starts the one-second timer at once.
 */
package com.wellator.transport.utils;

import com.wellator.transport.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class RecreateManagerAction extends Lambda<Unit> implements Function0<Unit> {

    final BaseActivity activity;

    RecreateManagerAction(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void execute() {
        // If the activity was destroyed while settings loaded, this skips everything and leaves
        // the current instance as it is.
        if(activity.isDestroyed()) {
            return;
        }
        LiveSyncManager current = LiveSyncManager.getInstance();
        if (current != null) {
            current.dispose();
        }

        LiveSyncManager recreated = new LiveSyncManager(this.activity, (DefaultConstructorMarker)null);
        LiveSyncManager.setInstance(recreated);
    }

    @Override
    public Unit invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

}
