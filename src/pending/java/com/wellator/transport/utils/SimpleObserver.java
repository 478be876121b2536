package com.wellator.transport.utils;

import kotlin.jvm.internal.Intrinsics;

public class SimpleObserver<T> extends d.b.r.a_2<T> {
    @Override
    public void a() {
    }

    @Override
    public void onError( Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
    }

    @Override
    public void onNext(T t) {
    }
}
