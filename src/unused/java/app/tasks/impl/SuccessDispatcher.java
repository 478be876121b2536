/*
 * Runs an OnSuccessListener on an executor when a task succeeds, checking under lock that a
 * listener is set before scheduling a SuccessRunnable.
 */
package app.tasks.impl;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class SuccessDispatcher<TResult> implements TaskCompletionListener<TResult> {

    final Object lock = new Object();
    private final Executor executor;
    @GuardedBy("mLock")
    OnSuccessListener<? super TResult> successListener;

    public SuccessDispatcher(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.successListener = listener;
    }

    @Override
    public final void onComplete(TaskImpl<TResult> task) {
        // Failed and canceled tasks fall through without scheduling anything.
        if (task.isSuccessful()) {
            synchronized (lock) {
                // With no listener there is nothing to deliver, so no runnable is queued.
                if (successListener == null) {
                    return;
                }
            }
            executor.execute(new SuccessRunnable(this, task));
        }
    }
}
