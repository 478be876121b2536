/*
 * A shared no-argument Kotlin callback that, when invoked, sets LiveSyncManager's state back to 0
 * so its per-second countdown to the next sync starts over.
 */
package com.wellator.transport.service.sync;

import com.wellator.transport.utils.LiveSyncManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RebootTrigger extends Lambda<Unit> implements Function0<Unit> {

    public static final RebootTrigger INSTANCE = new RebootTrigger();

    RebootTrigger() {
        super(0);
    }

    public final void triggerReboot() {
        LiveSyncManager.Companion.resetState();
    }

    @Override
    public Unit invoke() {
        triggerReboot();
        return Unit.INSTANCE;
    }
}
