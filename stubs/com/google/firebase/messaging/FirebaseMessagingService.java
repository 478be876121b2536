// Stand-in for firebase-messaging (com.google.firebase.messaging, not served): the service a push message is
// delivered to. No push server: a caller (e.g. a test) hands a RemoteMessage to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here, unlike the library, whose service hands out its own binder.
        return null;
    }
}
