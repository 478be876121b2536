/*
 * Converts density-independent pixels to device pixels. The static dpToPx forwards to the
 * Companion so Java callers need no Companion reference.
 */
package com.wellator.transport.utils;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {
    public static final class Companion {
        public final int dpToPx(Context context, float dp) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            // The scale is densityDpi over the 160 dpi baseline, rounded to the nearest pixel. For
            // example, 16 dp at 480 dpi is 16 × 3.0 = 48 px, and 10.5 dp at 240 dpi is 15.75,
            // which rounds to 16.
            return Math.round(dp * (resources.getDisplayMetrics().densityDpi / 160f));
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public static final Companion Companion = new Companion(null);

    public DimensionUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Companion.dpToPx(context, dp);
    }
}
