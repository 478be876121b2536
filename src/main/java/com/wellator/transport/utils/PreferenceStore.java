/*
 * A thin wrapper over the default SharedPreferences of a weakly held Context. Every call looks the
 * preferences up again through the WeakReference rather than caching them. Getters return the
 * stored value or the given default. Writers commit with apply and return Unit on success, or null
 * when a step yields null. The static $default methods fill in Kotlin default arguments, where bit
 * 2 of the mask means the default value was omitted.
 */
package com.wellator.transport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class PreferenceStore {

    /**
     * Held weakly, so the store doesn't keep the context alive; each lookup needs the context to
     * still be reachable.
     */
    private WeakReference<Context> contextRef;

    private final SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this.contextRef.get());
    }

    /**
     * Removes every key in the default preferences, not only the keys written through this store.
     */
    public final Unit clear() {
        SharedPreferences preferences = this.getPreferences();
        if (preferences != null) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                android.content.SharedPreferences.Editor clearedEditor = editor.clear();
                if (clearedEditor != null) {
                    // apply updates memory at once and writes to disk asynchronously.
                    clearedEditor.apply();
                    return Unit.INSTANCE;
                }
            }
        }

        return null;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences preferences = this.getPreferences();
        return preferences != null ? preferences.getBoolean(key, defValue) : defValue;
    }

    /**
     * Mask bit 2 marks the second parameter as omitted and substitutes false. The marker argument
     * is ignored.
     */
    public static boolean getBoolean$default(PreferenceStore store, String key, boolean defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = false;
        }

        return store.getBoolean(key, defValue);
    }

    public final long getLong(String key, long defValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences preferences = this.getPreferences();
        return preferences != null ? preferences.getLong(key, defValue) : defValue;
    }

    /**
     * Mask bit 2 substitutes 0L for an omitted default.
     */
    public static long getLong$default(PreferenceStore store, String key, long defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0L;
        }

        return store.getLong(key, defValue);
    }

    /**
     * Both arguments must be non-null. A stored null falls back to defValue, so the result is
     * never null.
     */
    public final String getString(String key, String defValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(defValue, "defValue");
        String result = defValue;
        SharedPreferences preferences = this.getPreferences();
        if (preferences != null) {
            String stored = preferences.getString(key, defValue);
            if (stored != null) {
                result = stored;
            }
        }

        return result;
    }

    /**
     * An omitted default becomes the empty string.
     */
    public static String getString$default(PreferenceStore store, String key, String defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = "";
        }

        return store.getString(key, defValue);
    }

    /**
     * Uses the same chain as clear: returns Unit when apply ran, otherwise null.
     */
    public final Unit putLong(String key, long value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences preferences = this.getPreferences();
        if (preferences != null) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                android.content.SharedPreferences.Editor updatedEditor = editor.putLong(key, value);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    return Unit.INSTANCE;
                }
            }
        }

        return null;
    }

    /**
     * value must be non-null; a null value is rejected with an exception rather than removing the
     * key.
     */
    public final Unit putString(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        SharedPreferences preferences = this.getPreferences();
        if( preferences != null) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                android.content.SharedPreferences.Editor updatedEditor = editor.putString(key, value);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    return Unit.INSTANCE;
                }
            }
        }

        return null;
    }

    public final Unit putBoolean(String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences preferences = this.getPreferences();
        if (preferences != null) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                android.content.SharedPreferences.Editor updatedEditor = editor.putBoolean(key, value);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    return Unit.INSTANCE;
                }
            }
        }

        return null;
    }

    /**
     * Only a weak reference is stored, so the context must stay reachable for as long as calls are
     * made on this store.
     */
    public PreferenceStore(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        contextRef = new WeakReference<>(context);
    }

}
