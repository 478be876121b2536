/*
 * Handles Firebase data messages for entry and order events and posts a tappable notification for
 * each. onMessageReceived drops test messages and reads the event, object id, title and body from
 * the data map, falling back to the notification payload. It remaps one event name and hands the
 * values to the action chosen by NotificationHandler2.factory through syncPresence. The callback
 * given there calls showActionNotification, which builds a PendingIntent to NotificationHandler on
 * the UI thread and posts it through NotificationHelper, so a tap lands in
 * NotificationHandler.onHandleIntent.
 */
package com.wellator.transport.service.notification;

import android.app.PendingIntent;
import android.content.Context;

import com.wellator.transport.service.notification.action.NotificationHandler2;
import com.wellator.transport.utils.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Map;

import org.jetbrains.anko.AsyncKt;

public final class NotificationService extends FirebaseMessagingService {
    public static final void dispatchPostNotification(NotificationService service, PendingIntent pendingIntent, String str, String str2, int hashCode) {
        service.postNotification(pendingIntent, str, str2, hashCode);
    }

    public static final void dispatchActionNotification(NotificationService service, String title, String body, String objectId, String event) {
        service.showActionNotification(title, body, objectId, event);
    }

    /**
     * Watch the argument order: show() passes body as str and title as str2, and this method hands
     * str2 then str to NotificationHelper.show, so the helper receives the title before the body.
     */
    private final void postNotification(PendingIntent pendingIntent, String str, String str2, int i) {
        NotificationHelper notificationHelper = new NotificationHelper();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        notificationHelper.show(applicationContext, str2, str, pendingIntent, i);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");

        // The event sits in a mutable box because it may be rewritten below and is read later by
        // ActionCallback.
        final Ref.ObjectRef eventRef = new Ref.ObjectRef();
        String testFlag;
        Map<String, String> data = message.getData();
        Intrinsics.checkNotNullExpressionValue(data, "d");
        boolean hasTestFlag = data.containsKey("isTest");
        // A message is processed unless isTest is present and equals true, compared
        // case-sensitively (ignoreCase is false). For example, isTest=true is dropped, while
        // isTest=TRUE, a missing key or a null value all go through.
        if (!hasTestFlag || (testFlag = data.get("isTest")) == null ? true : StringsKt.equals(testFlag, "true", false) ^ true) {
            Object eventValue = data.get("event");
            // event and object_guid must be in the data map; a missing one throws
            // NullPointerException and no notification is posted.
            Intrinsics.checkNotNull(eventValue);
            eventRef.element = (String) eventValue;

            Object objectIdValue = data.get("object_guid");
            Intrinsics.checkNotNull(objectIdValue);
            final String objectId = (String) objectIdValue;

            // A title in the data map wins; otherwise the notification payload's title is used,
            // and if neither exists checkNotNull throws. The body below follows the same rule.
            String titleExtra = data.get("title");
            String title = null;
            if (titleExtra == null) {
                RemoteMessage.Notification notification = message.getNotification();
                if (notification != null) {
                    title = notification.getTitle();
                }
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNullExpressionValue(title, "message.notification?.title!!");
            } else {
                title = titleExtra;
            }

            String bodyExtra = data.get("body");
            String body = null;
            if (bodyExtra == null) {
                RemoteMessage.Notification notification = message.getNotification();
                if (notification != null) {
                    body = notification.getBody();
                }
                Intrinsics.checkNotNull(body);
                Intrinsics.checkNotNullExpressionValue(body, "message.notification?.body!!");
            } else {
                body = bodyExtra;
            }

            // unknown_pass_known is turned into one of the entry_ events chosen by object_type:
            // the first literal gives entry_staff, the second gives entry_guest and any other
            // value gives entry_trip. Without object_type the message is dropped.
            if (Intrinsics.areEqual((String) eventRef.element, "unknown_pass_known")) {
                String objectType = data.get("object_type");
                if (objectType == null) {
                    return;
                }
                if (Intrinsics.areEqual(objectType, "\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a")) {
                    eventRef.element = "entry_staff";
                } else if (Intrinsics.areEqual(objectType, "\u0413\u043e\u0441\u0442\u044c")) {
                    eventRef.element = "entry_guest";
                } else {
                    eventRef.element = "entry_trip";
                }
            }

            final String titleText = title;
            final String bodyText = body;
            // Runs only when the action invokes the callback it got in syncPresence. It reads
            // eventRef at that moment, so it sees the remapped event.
            final class ActionCallback extends Lambda<Unit> implements Function0<Unit> {
                ActionCallback() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    NotificationService.dispatchActionNotification(NotificationService.this, titleText, bodyText, objectId, (String) eventRef.element);
                }
            }
            NotificationHandler2.factory.create(this, (String) eventRef.element, objectId, body).syncPresence(new ActionCallback());
        }
    }

    private final void showActionNotification(final String title, final String body, final String objectId, final String event) {
        final class ShowNotification extends Lambda<Unit> implements Function1<Context, Unit> {
            ShowNotification() {
                super(1);
            }

            @Override
            public final Unit invoke(Context context) {
                show(context);
                return Unit.INSTANCE;
            }

            /**
             * objectId.hashCode() is both the PendingIntent request code and the value handed to
             * the helper, so messages for the same object share them. FLAG_UPDATE_CURRENT then
             * replaces the extras of the existing PendingIntent with the newest event and body.
             */
            public final void show(Context context) {
                Intrinsics.checkNotNullParameter(context, "$receiver");
                int hashCode = objectId.hashCode();
                NotificationService.dispatchPostNotification(NotificationService.this, PendingIntent.getService(context, hashCode, NotificationHandler.companion.createIntent(context, objectId, event, body), PendingIntent.FLAG_UPDATE_CURRENT), body, title, hashCode);
            }
        }
        // Anko's runOnUiThread runs the block on the main thread with this service as its Context.
        AsyncKt.runOnUiThread(this, new ShowNotification());
    }
}
