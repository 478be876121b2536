/*
 * An RxJava observer whose callbacks are all empty, so subclasses override only what they need.
 * Errors are checked for non-null and then dropped.
 */
package com.wellator.transport.utils;

import kotlin.jvm.internal.Intrinsics;

public class SimpleObserver<T> extends io.reactivex.observers.DisposableObserver<T> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError( Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
    }

    @Override
    public void onNext(T t) {
    }
}
