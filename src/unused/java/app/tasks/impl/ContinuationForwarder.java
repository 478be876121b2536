/*
 * When a source task completes, this schedules a ContinuationRunnable on executor; that runnable
 * runs the continuation and registers this object as success, failure and cancel listener on the
 * task it returns. Those three callbacks copy the outcome, or the continuation's own error, into
 * taskCompletionSource.
 */
package app.tasks.impl;

import java.util.concurrent.Executor;

final class ContinuationForwarder<TResult, TContinuationResult>
        implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskCompletionListener<TResult> {

    public ContinuationForwarder(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    private final Executor executor;
    /**
     * Package-private so ContinuationRunnable can call then on it directly.
     */
    final Continuation<TResult, TContinuationResult> continuation;
    private final TaskCompletionSource<TContinuationResult> taskCompletionSource;

    @Override
    public final void onComplete(TaskImpl<TResult> task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        taskCompletionSource.trySetCanceled();
    }

    @Override
    public final void onSuccess(TContinuationResult value) {
        taskCompletionSource.trySetResult(value);
    }

    @Override
    public final void onFailure(Exception exception) {
        taskCompletionSource.trySetException(exception);
    }
}
