package com.wellator.transport.activity.login;

import android.content.Context;

import f.Unit;
import f.x.c.Function0;
import f.x.c.Function1;
import f.x.d.Intrinsics;
import f.x.d.Lambda;

final class BiometricCallbackWrapper extends Lambda implements Function1<Context, Unit> {
    final Function0 action;

    BiometricCallbackWrapper(Function0 action) {
        super(1);
        this.action = action;
    }

    public final void run(Context receiver) {
        Intrinsics.f(receiver, "$receiver");
        this.action.invoke();
    }

    @Override
    public Unit invoke(Context receiver) {
        run(receiver);
        return Unit.INSTANCE;
    }
}
