/*
 * Runs an OnFailureListener on an executor when a task ends in error, checking under lock that a
 * listener is set before scheduling a FailureRunnable.
 */
package app.tasks.impl;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class FailureDispatcher<TResult> implements TaskCompletionListener<TResult> {

    final Object lock = new Object();
    private final Executor executor;
    @GuardedBy("mLock")
    OnFailureListener failureListener;

    public FailureDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.failureListener = listener;
    }

    @Override
    public final void onComplete(TaskImpl<TResult> task) {
        // Cancellation does not count as failure here, so canceled tasks are skipped.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                if (failureListener == null) {
                    return;
                }
            }
            executor.execute(new FailureRunnable(this, task));
        }
    }
}
