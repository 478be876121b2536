/*
 * Runs a background sync of a role-dependent list of entity names on the IntentService worker
 * thread, blocking until the sync runner's callback fires.
 */
package com.wellator.transport.service.sync;

import android.app.IntentService;
import android.content.Intent;

import com.wellator.transport.App;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

public final class LiveSyncIntentService extends IntentService {

    public LiveSyncIntentService() {
        super("LiveSyncService");
    }

    /**
     * Role values other than 1, 2 or 3 yield an empty array, so the runner is started with nothing
     * to sync.
     */
    private String[] getSyncEntities() {
        switch (App.Companion.getRole()) {
            case 1:
                return new String[] { "Обращение", "СообщениеОбращения", "Договоры", "Контрагенты", "Водители", "SYNC_ByObject", "ЗаявкаНаТранспорт", "Тендер", "Транспорт" };
            case 2:
                return new String[] { "Обращение", "СообщениеОбращения", "SYNC_ByObject", "ЗаявкаНаТранспорт" };
            case 3:
                return new String[] { "ЗаявкаНаТранспорт", "Шлагбаумы", "КарточкаПрисутствия", "ПропускаСотрудников" };
            default:
                return new String[0];
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        BaseSyncService runner = new ObjectSyncRunner(this, getSyncEntities());
        // Single-count latch that the completion callback releases.
        CountDownLatch done = new CountDownLatch(1);
        // RebootTrigger is invoked before the latch is released, so it runs while onHandleIntent
        // is still waiting.
        runner.withCallback(() -> { RebootTrigger.INSTANCE.invoke(); done.countDown(); return Unit.INSTANCE; });
        runner.start();
        // If the wait is interrupted, the exception is swallowed and the method returns without
        // waiting for the callback.
        try { done.await(); } catch (InterruptedException ignored) { } // the service stops once the sync is done
    }
}
