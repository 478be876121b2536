/*
 * Supplies one shared zero-argument function that yields no Bundle, for status buttons whose
 * action sends no extra parameters.
 */
package com.wellator.transport.activity.kanban.dKanban.arrangement;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullBundleProvider extends Lambda<Bundle> implements Function0<Bundle> {

    public static final NullBundleProvider INSTANCE = new NullBundleProvider();

    NullBundleProvider() {
        super(0);
    }


    @Override
    public final Bundle invoke() {
        return null;
    }
}
