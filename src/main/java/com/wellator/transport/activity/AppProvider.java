/*
 * Supplies the App singleton as a shared zero-argument function object, failing if the companion
 * returns null.
 */
package com.wellator.transport.activity;

import com.wellator.transport.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppProvider extends Lambda<App> implements Function0<App> {
    public static final AppProvider INSTANCE = new AppProvider();

    AppProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final App invoke() {
        App.Companion companion = App.Companion;
        App app = companion.getInstance();
        // Throws NullPointerException instead of returning null.
        Intrinsics.checkNotNull(app);
        return app;
    }
}
