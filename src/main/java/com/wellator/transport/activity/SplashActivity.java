/*
 * Splash screen that copies notification extras into App and then leaves by one of two paths. If
 * App already has a database, or there is neither a local database nor a connection, it waits 1.5
 * s on a background thread. Otherwise it waits for initFirebase and then Translations.loadLanguage
 * to call back. Either path clears the task and opens SyncActivity when a SyncService instance
 * exists, or LoginActivity otherwise. Companion builds launch intents that carry the notification
 * keys only when both the object ID and the event are non-empty.
 */
package com.wellator.transport.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.activity.login.LoginActivity;
import com.wellator.transport.activity.sync.SyncActivity;
import com.wellator.transport.service.sync.SyncService;
import com.wellator.transport.utils.ConnectivityReceiver;
import com.wellator.transport.utils.Translations;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/***
 * Заставка приложения
 */

public final class SplashActivity extends AppCompatActivity {

    /**
     * App is resolved on the first getApp call through AppProvider.
     */
    private final Lazy<App> app$delegate = LazyKt.lazy(AppProvider.INSTANCE);

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are copied before routing, so the next screen can read the pending notification
        // from App.
        handleIntentExtras();

        // hasDatabase is checked first, so a startup with an existing database takes the delay
        // path even when offline.
        if (App.Companion.hasDatabase()) {
            startSplashDelay();

        } else if (!getApp().hasLocalDatabase() && !ConnectivityReceiver.Companion.isConnected()) {
            startSplashDelay();

        } else {
            // Only the language-load callback navigates, so both Firebase setup and the language
            // load must finish before the splash is left.
            getApp().initFirebase(
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            checkAndProceed();
                            return Unit.INSTANCE;
                        }

                        public final void checkAndProceed() {

                            Translations.Companion.loadLanguage(
                                    SplashActivity.this,
                                            new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                proceedAfterSync();
                                                return Unit.INSTANCE;
                                            }

                                            public final void proceedAfterSync() {
                                                SplashActivity.proceed(SplashActivity.this);
                                            }
                                        });
                        }
                    }
            );
        }
    }

    @Override
    public void onAttachedToWindow() {

        // Phones are locked to portrait; tablets keep the system orientation.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Left empty so the back button cannot close the splash before routing.
     */
    @Override
    public void onBackPressed() {

    }

    private void handleIntentExtras() {
        // Only "event" has to be present; a missing object_guid or body is stored as an empty
        // string rather than null.
        if (getIntent().hasExtra("event")) {
            String event = getIntent().getStringExtra("event");
            App.Companion.setNotificationEvent(event == null ? "" : event);
            String objectGuid = getIntent().getStringExtra("object_guid");
            App.Companion.setNotificationObjectId(objectGuid == null ? "" : objectGuid);
            String body = getIntent().getStringExtra("body");
            App.Companion.setNotificationBody(body != null ? body : "");
        }
    }

    /**
     * Sleeps 1.5 s inside Anko's doAsync, then switches to the UI thread to navigate; an interrupt
     * is rethrown as an unchecked exception.
     */
    private void startSplashDelay() {

        AsyncKt.doAsync(
                this,
                null,
                new Function1<AnkoAsyncContext<SplashActivity>, Unit>() {
                    @Override
                    public Unit invoke(AnkoAsyncContext<SplashActivity> ankoContext) {

                        try {
                            Thread.sleep(1500L);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        AsyncKt.uiThread(
                                ankoContext,
                                new Function1<SplashActivity, Unit>() {
                                    @Override
                                    public Unit invoke(SplashActivity splashActivity) {
                                        proceed(SplashActivity.this);
                                        return Unit.INSTANCE;
                                    }
                                }
                        );

                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * A notification that arrives while the splash is open replaces the stored event, object ID
     * and body, and routing continues as before. Unlike handleIntentExtras, this requires both
     * "event" and "object_guid".
     */
    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);

        if (null != intent) {
            android.os.Bundle extras = intent.getExtras();

            if (null != extras) {
                boolean containsEvent = extras.containsKey("event");
                boolean containsObjectGuid = extras.containsKey("object_guid");

                if (containsEvent && containsObjectGuid) {
                    App.Companion.setNotificationEvent(extras.getString("event", ""));
                    App.Companion.setNotificationObjectId(extras.getString("object_guid", ""));
                    String body = intent.getStringExtra("body");
                    App.Companion.setNotificationBody(body != null ? body : "");
                }
            }
        }
    }

    private App getApp() {
        return app$delegate.getValue();
    }

    private void navigateToNextScreen() {

        // finishAffinity runs first so the splash and the activities below it in the task are
        // finished before the next screen starts.
        finishAffinity();

        android.content.Intent intent = SyncService.Companion.getInstance() != null ? new android.content.Intent(this, SyncActivity.class) : new android.content.Intent(this, LoginActivity.class);

        startActivity(intent);
    }

    public static final void proceed(SplashActivity activity) {
        activity.navigateToNextScreen();
    }

    public static final Companion Companion = new Companion();

    public static Intent createIntent(Context context) {
        return Companion.createIntent(context, "", "", "");
    }

    public static Intent createIntent(Context context, String objectID, String event) {
        return Companion.createIntent(context, objectID, event, "");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each set bit in mask resets one argument to "": 2 clears objectID, 4 clears event, 8
         * clears body. For example, mask 6 clears objectID and event, so the intent gets no
         * extras.
         */
        public static Intent createIntentWithDefaults(Companion companion, Context context, String objectID, String event, String body, int mask, Object marker) {

            if ((mask & 2) != 0) {
                objectID = "";
            }

            if ((mask & 4) != 0) {
                event = "";
            }

            if ((mask & 8) != 0) {
                body = "";
            }

            return companion.createIntent(context, objectID, event, body);
        }

        public final Intent newIntent(Context context, String objectID, String event, String body) {
            return createIntent(context, objectID, event, body);
        }

        public final Intent createIntent(Context context, String objectID, String event, String body) {

            android.content.Intent intent = new android.content.Intent(context, SplashActivity.class);

            // Extras are added only when objectID and event are both non-empty, and body goes in
            // only with them; e.g. ("", "chat", "hi") yields a plain launch intent. objectID and
            // event must be non-null because length() is called on them.
            if (objectID.length() > 0 && event.length() > 0) {
                intent = intent.putExtra("object_guid", objectID).putExtra("event", event).putExtra("body", body);
            }

            return intent;
        }
    }
}
