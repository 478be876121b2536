/*
 * Receives the intents built by Companion.createIntent and turns them into an on-screen action.
 * createIntent packs an object id, an event name and a body under the keys object_guid, event and
 * body, with the action notificationHandler. onHandleIntent runs on the IntentService worker
 * thread, reads the same keys back, passes them to NotificationHandler2.factory.create and calls
 * launchActivity on the result.
 */
package com.wellator.transport.service.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellator.transport.service.notification.action.NotificationHandler2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHandler extends IntentService {
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        /**
         * The intent's component is this service, so when it is wrapped with
         * PendingIntent.getService, a tap delivers it to onHandleIntent.
         */
        public final Intent createIntent(Context context, String objectId, String event, String body) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(objectId, "objectId");
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(body, "body");
            Intent action = new Intent(context, NotificationHandler.class).putExtra("object_guid", objectId).putExtra("event", event).putExtra("body", body).setAction("notificationHandler");
            Intrinsics.checkNotNullExpressionValue(action, "Intent(context, Notifica\u2026ion(NOTIFICATION_HANDLER)");
            return action;
        }

        private Companion()
        {
            // no-op
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Default-argument bridge: bit 8 of mask marks body, the fourth parameter, as omitted.
         * With mask 8 body becomes the empty string; with mask 0 the caller's body is kept.
         */
        public static /* synthetic */ Intent createIntent$default(Companion companion, Context context, String objectId, String event, String body, int mask, Object unused) {
            if ((mask & 8) != 0) {
                body = "";
            }
            return companion.createIntent(context, objectId, event, body);
        }
    }

    public NotificationHandler() {
        super("NotificationHandler");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("++ NotifHandler", "Started");
        // A null intent or any other action is ignored without launching anything.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "notificationHandler")) {
            Log.i("++ NotifHandler", "Action successful");

            String event = intent.getStringExtra("event");
            // event and object_guid are required, and a missing one throws NullPointerException
            // here; a missing body falls back to the empty string.
            Intrinsics.checkNotNull(event);

            String objectId = intent.getStringExtra("object_guid");
            Intrinsics.checkNotNull(objectId);

            String body = intent.getStringExtra("body");
            if (body == null) {
                body = "";
            }
            NotificationHandler2.factory.create(this, event, objectId, body).launchActivity();
        }
    }
}
