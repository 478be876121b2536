/*
 * An IntentService that, on each start, runs one object sync over the entity names for the current
 * app role. It registers RebootTrigger as the runner's callback; when that callback is invoked,
 * the live-sync countdown starts again from zero.
 */
package com.wellator.transport.service.sync;

import android.app.IntentService;
import android.content.Intent;

import com.wellator.transport.App;

public final class LiveSyncIntentService extends IntentService {

    public LiveSyncIntentService() {
        super("LiveSyncService");
    }

    private String[] getSyncEntities() {
        // Role 1 gets nine entity names, roles 2 and 3 get four each, and any other role gets an
        // empty array.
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
        // onHandleIntent runs on the IntentService worker thread, so the runner starts off the
        // main thread. The callback is attached before start is called.
        BaseSyncService runner = new ObjectSyncRunner(this, getSyncEntities());
        runner.withCallback(RebootTrigger.INSTANCE);
        runner.start();
    }
}
