/*
 * Adapts a no-argument action to the one-argument Context function that Anko's runOnUiThread
 * takes. The Context is only null-checked, the action runs, and Unit is returned.
 */
package com.wellator.transport.activity.login;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BiometricCallbackWrapper extends Lambda<Unit> implements Function1<Context, Unit> {
    final Function0 action;

    BiometricCallbackWrapper(Function0 action) {
        super(1);
        this.action = action;
    }

    public final void run(Context receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        this.action.invoke();
    }

    @Override
    public Unit invoke(Context receiver) {
        run(receiver);
        return Unit.INSTANCE;
    }
}
