// Stand-in for firebase-iid (com.google.firebase.iid): no push server, so the instance id and token are made
// on the device once and kept in the app's preferences.
package com.google.firebase.iid;

import java.util.UUID;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final SharedPreferences preferences;

    private FirebaseInstanceId(FirebaseApp app) {
        preferences = app.getApplicationContext().getSharedPreferences("com.google.android.gms.appid", 0);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(FirebaseApp.getInstance());
        }
        return instance;
    }

    public String getId() {
        return stored("id", UUID.randomUUID().toString().replace("-", ""));
    }

    /**
     * The task is already complete, with a token made on the device, unlike the library, which
     * gets the token from Firebase servers.
     */
    public Task<InstanceIdResult> getInstanceId() {
        final String id = getId();
        final String token = stored("token", id + ":" + UUID.randomUUID().toString().replace("-", ""));
        return Tasks.forResult((InstanceIdResult) new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private synchronized String stored(String key, String fresh) {
        String value = preferences.getString(key, null);
        if (value == null) {
            value = fresh;
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }
}
