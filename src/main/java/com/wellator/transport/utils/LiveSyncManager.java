/*
 * Drives periodic background sync from one shared manager bound to one activity. A java.util.Timer
 * ticks once a second, and each tick decays the triggerCount window, advances the
 * network-dependent countdown in state, and posts 1 to statusData as a heartbeat. When the
 * countdown reaches the wifi or mobile interval, or the network comes back after a loss,
 * LiveSyncIntentService is started and state is parked at -2 until resetState sets it to 0.
 * Instances are created through Companion.initialize, which loads the intervals from settings
 * first and then swaps the static instance on the UI thread.
 */
package com.wellator.transport.utils;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.wellator.transport.activity.BaseActivity;
import com.wellator.transport.service.sync.LiveSyncIntentService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class LiveSyncManager {
    /**
     * Holds the live manager, or null before the first initialize completes and right after
     * unbind. Companion helpers that reach this field skip their work while it is null.
     */
    private static LiveSyncManager instance;
    /**
     * triggerCount counts advanceCycle calls up to 10. pendingCount is a per-second countdown that
     * each call sets to 3; once it reaches 0, tickPending clears triggerCount.
     */
    private static int triggerCount;
    private static int pendingCount;
    /**
     * These are defaults. LoadSettingsAction overwrites both before each new instance is created.
     */
    private static int wifiIntervalSec = 30;
    private static int mobileIntervalSec = 150;

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the seconds counted toward the next sync, or one of the marker values. It is written
     * from the timer thread, from resetState, and from startSyncService.
     */
    private int state;

    /**
     * Receives 1 on every tick. Observers added through observe follow the activity's lifecycle;
     * those added through observeForever stay until removeObserver is called.
     */
    private final androidx.lifecycle.MutableLiveData<Integer> statusData;
    private Timer timer;
    private BaseActivity activity;
    /**
     * Registered in the constructor and unregistered only by dispose.
     */
    private final TimerChangeReceiver timeChangeReceiver;

    private LiveSyncManager(BaseActivity activity) {
        this.activity = activity;
        timer = new Timer();
        statusData = new androidx.lifecycle.MutableLiveData<>();
        // Passing false skips resetTimer because the Timer created above has no tasks yet. The
        // first tick runs at once.
        scheduleTimer(false);
        timeChangeReceiver = TimerChangeReceiver.Companion.register(this.activity);
    }

    public LiveSyncManager(BaseActivity activity, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity);
    }

    public static final class Companion {
        /**
         * Returns at once. The new manager appears later, after settings load on a background
         * thread, and not at all if the activity is destroyed by then.
         */
        public final void initialize(BaseActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            runAsync(new RecreateManagerAction(activity));
        }

        /**
         * Called on time, date or timezone changes. It discards the old Timer and starts a fresh
         * one-second schedule on the live instance.
         */
        public final void rescheduleTimer() {
            LiveSyncManager instance = LiveSyncManager.instance;
            if(instance != null) {
                instance.scheduleTimer(true);
            }
        }

        /**
         * RebootTrigger calls this. Setting state to 0 ends the -2 pause, so the next connected
         * tick counts from 1 again.
         */
        public final void resetState() {
            Log.i("#LiveSync", "reboot livesync trigger");
            LiveSyncManager instance = LiveSyncManager.instance;
            if(instance != null) {
                instance.state = 0;
            }
        }

        /**
         * Observes through the current instance's activity lifecycle. The call is ignored when no
         * instance exists.
         */
        public final void observeStatus(Observer<Integer> observer) {
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            LiveSyncManager instance = LiveSyncManager.instance;
            if(instance != null) {
                instance.observe(observer);
            }
        }

        public final void observeStatusForever(Observer<Integer> observer) {
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            LiveSyncManager instance = LiveSyncManager.instance;
            if(instance != null) {
                instance.observeForever(observer);
            }
        }

        public final void addObserver(Observer<Integer> observer) {
            LiveSyncManager.addObserver(observer);
        }

        public final void removeObserver(Observer<Integer> observer) {
            LiveSyncManager.removeObserver(observer);
        }

        /**
         * Counts a call toward a limit of 10 and returns how many calls remain. For example, from
         * 0 the first call returns 9 and the tenth returns 0; an eleventh call, with triggerCount
         * at 10, resets both counters and returns 0. Each call sets pendingCount to 3, so if no
         * further call comes within three timer ticks, tickPending drops triggerCount back to 0.
         */
        public final int advanceCycle() {
            LiveSyncManager.pendingCount = 3;
            if(LiveSyncManager.triggerCount == 10) {
                LiveSyncManager.pendingCount = 0;
                LiveSyncManager.triggerCount = 0;

                return LiveSyncManager.triggerCount;
            }


            LiveSyncManager.triggerCount = LiveSyncManager.triggerCount + 1;
            return 10 - LiveSyncManager.triggerCount;
        }

        // Loads the sync intervals in the background, then runs the action on the UI thread.
        private final void runAsync(Function0<Unit> action) {
            org.jetbrains.anko.AsyncKt.doAsync(this, null, new LoadSettingsAction(action));
        }

        /**
         * The flag selects the interval: true gives wifiIntervalSec and false gives
         * mobileIntervalSec. Both are in seconds because the timer ticks once a second.
         */
        private final int getIntervalFor(boolean isWifi) {
            return LiveSyncManager.Companion.pickInterval(isWifi);
        }

        private final int pickInterval(boolean isWifi) {
            return isWifi ? wifiIntervalSec : mobileIntervalSec;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Runs first on each tick. pendingCount never goes below 0, and while it is 0 triggerCount is
     * cleared on every tick, so the count survives only while calls keep coming.
     */
    private final void tickPending() {
        if (pendingCount > 0) {
            --pendingCount;
        }

        if (pendingCount == 0) {
            triggerCount = 0;
        }
    }

    /**
     * A cancelled Timer can't take new tasks, so a new Timer replaces it. purge removes the
     * cancelled tasks from the old queue.
     */
    private final void resetTimer() {
        this.timer.cancel();
        this.timer.purge();
        this.timer = new Timer();
    }

    // -2: sync running, -1: network was lost; otherwise seconds counted toward the next sync.
    private final void checkNetwork() {
        // While a sync runs, nothing counts until resetState sets state back to 0.
        if (state == -2) {
            return;
        } else {
            // A paused or destroyed activity freezes the count, and counting resumes from the same
            // value.
            if (activity.isDestroyed() || activity.isPaused()) {
                return;
            }

            // The first flag is the connected check; the second, when true, selects the wifi
            // interval.
            Pair<Boolean, Boolean> network = ConnectivityReceiver.Companion.getCurrentConnectivityState();
            if(network.getFirst().booleanValue()) {
                // The network has returned after a loss, so sync starts on this first connected
                // tick without waiting out the interval.
                if (state == -1) {
                    Log.i("#LiveSync", "force reboot");
                    startSyncService();
                    return;
                }
                state += 1;
                // This needs an exact match. On wifi with the default of 30, ticks raise state
                // through 1, 2, ... 30, and the 30th connected second starts the sync, which sets
                // state to -2.
                if (state == LiveSyncManager.Companion.getIntervalFor(network.getSecond().booleanValue())) {
                    Log.i("#LiveSync", "triggered start");
                    startSyncService();
                }
            } else {
                Log.i("#LiveSync", "network is not connected");
                // Marks the loss so the reconnect branch above fires on the next connected tick.
                state = -1;
            }
        }
    }

    private final void scheduleTimer(boolean needsReset) {
        if (needsReset) {
            this.resetTimer();
        }

        // Runs at a fixed rate of 1000 ms from delay 0. The task runs on the Timer's own thread,
        // which is why the status uses postValue rather than setValue.
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                LiveSyncManager.tickPendingOf(LiveSyncManager.this);
                LiveSyncManager.checkNetworkOf(LiveSyncManager.this);
                LiveSyncManager.getStatusData(LiveSyncManager.this).postValue(1);
            }
        }, 0L, 1000L);
    }

    private final void startSyncService() {
        // State is set before the service starts, so later ticks return early instead of starting
        // it again.
        this.state = -2;
        this.activity.startService(new Intent(this.activity, LiveSyncIntentService.class));
    }

    public final void observe(Observer<Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // LiveData removes this observer automatically when the activity's lifecycle is destroyed.
        statusData.observe(activity, observer);
    }

    /**
     * Detaches the activity-bound observers and the time-change receiver. RecreateManagerAction
     * calls this on the old instance before replacing it.
     */
    public final void dispose() {
        this.statusData.removeObservers(activity);
        this.activity.unregisterReceiver(this.timeChangeReceiver);
    }

    /**
     * Not tied to any lifecycle, so the observer stays attached until removeObserver is called for
     * it.
     */
    public final void observeForever(Observer<Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        statusData.observeForever(observer);
    }

    /**
     * A static entry to Companion.advanceCycle, which does the counting.
     */
    public static int remainingAttempts() {
        return Companion.advanceCycle();
    }

    public static void addObserver(Observer<Integer> observer) {
        Companion.observeStatusForever(observer);
    }

    /**
     * Has no effect when no instance exists.
     */
    public static void removeObserver(Observer<Integer> observer) {
        if (instance != null) {
            instance.statusData.removeObserver(observer);
        }
    }

    // The role shells call it when they start: the running manager stops and a new one runs for the given activity
    public static void unbind(BaseActivity activity) {
        if (instance != null) {
            instance.timer.cancel();
            instance = null; // its activity may be gone, and its receivers with it
        }
        Companion.initialize(activity);
    }

    public static final LiveSyncManager getInstance() {
        return instance;
    }

    public static final void setInstance(LiveSyncManager newValue) {
        instance = newValue;
    }

    public static final int getTriggerCount() {
        return triggerCount;
    }

    public static final void setTriggerCount(int newCount) {
        triggerCount = newCount;
    }

    public static final int getWifiIntervalSec() {
        return wifiIntervalSec;
    }

    public static final void setWifiIntervalSec(int sec) {
        wifiIntervalSec = sec;
    }

    public static final int getMobileIntervalSec() {
        return mobileIntervalSec;
    }

    public static final void setMobileIntervalSec(int sec) {
        mobileIntervalSec = sec;
    }

    public static final androidx.lifecycle.MutableLiveData<Integer> getStatusData(LiveSyncManager liveSyncManager) {
        return liveSyncManager.statusData;
    }

    public static final void tickPendingOf(LiveSyncManager liveSyncManager) {
        liveSyncManager.tickPending();
    }

    public static final void checkNetworkOf(LiveSyncManager liveSyncManager) {
        liveSyncManager.checkNetwork();
    }

    public static final void scheduleTimerOf(LiveSyncManager liveSyncManager, boolean needsReset) {
        liveSyncManager.scheduleTimer(needsReset);
    }

    public static final void setState(LiveSyncManager liveSyncManager, int newState) {
        liveSyncManager.state = newState;
    }

    public static final void setPendingCount(int newCount) {
        pendingCount = newCount;
    }
}
