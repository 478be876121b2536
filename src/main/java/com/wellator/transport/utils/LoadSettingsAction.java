/*
 * The background half of LiveSyncManager.Companion.runAsync. It reads the two sync intervals from
 * the settings table, stores them in LiveSyncManager's static fields, then hands the wrapped
 * action to the main thread through Anko's uiThread. Because the intervals are written before that
 * hand-off, a manager created by the action already counts against the loaded values.
 */
package com.wellator.transport.utils;

import com.wellator.transport.App;
import com.wellator.transport.database.dao.SettingsDao;
import com.wellator.transport.database.model.FMSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadSettingsAction extends Lambda<Unit> implements Function1<org.jetbrains.anko.AnkoAsyncContext<LiveSyncManager.Companion>, Unit> {

    final kotlin.jvm.functions.Function0<Unit> action;

    LoadSettingsAction(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    final class OnSettingsLoadedAction extends Lambda<Unit> implements Function1<LiveSyncManager.Companion, Unit> {

        OnSettingsLoadedAction() {
            super(1);
        }

        public final void execute(LiveSyncManager.Companion it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            action.invoke();
        }

        @Override
        public Unit invoke(LiveSyncManager.Companion it) {
            execute(it);
            return Unit.INSTANCE;
        }
    }

    public final void execute(org.jetbrains.anko.AnkoAsyncContext<LiveSyncManager.Companion> asyncContext) {
        Intrinsics.checkParameterIsNotNull(asyncContext, "$receiver");
        SettingsDao settingsDao = App.Companion.getDatabase().settingsDao();
        FMSettings mobileSetting = settingsDao.getSettings("replication_time_order_mobile");
        // getNumber is cast to int, which drops any fraction (45.9 becomes 45). A missing row
        // falls back to 180 seconds for mobile and 30 for wifi.
        LiveSyncManager.setMobileIntervalSec(mobileSetting != null ? (int)mobileSetting.getNumber() : 180);
        FMSettings wifiSetting = settingsDao.getSettings("replication_time_order_wifi");
        LiveSyncManager.setWifiIntervalSec(wifiSetting != null ? (int)wifiSetting.getNumber() : 30);
        // Runs only after both writes, on the main thread.
        org.jetbrains.anko.AsyncKt.uiThread(asyncContext, new OnSettingsLoadedAction());
    }

    @Override
    public Unit invoke(org.jetbrains.anko.AnkoAsyncContext<LiveSyncManager.Companion> asyncContext) {
        execute(asyncContext);
        return Unit.INSTANCE;
    }

}
