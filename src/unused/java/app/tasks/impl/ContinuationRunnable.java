/*
 * Runs the forwarder's continuation on a finished task's result and routes each outcome back
 * through that forwarder.
 */
package app.tasks.impl;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationRunnable implements Runnable {

    ContinuationRunnable(ContinuationForwarder forwarder, TaskImpl task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    private final ContinuationForwarder forwarder;
    private final TaskImpl task;

    @Override
    public final void run() {
        TaskImpl continuationResult;
        try {
            continuationResult = forwarder.continuation.then(task.getResult());
        } catch (ContinuationException e) {
            // Unwraps a ContinuationException so the failure carries its Exception cause; a null
            // or non-Exception cause makes the wrapper itself the failure.
            if (e.getCause() instanceof Exception) {
                forwarder.onFailure((Exception) e.getCause());
            } else {
                forwarder.onFailure(e);
            }
            return;
        } catch (CancellationException ce) {
            forwarder.onCanceled();
            return;
        } catch (Exception e2) {
            forwarder.onFailure(e2);
            return;
        }

        // A null task cannot carry an outcome, so it becomes a NullPointerException failure.
        if (continuationResult == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // Listeners go on TaskExecutors.executor, not on the forwarder's own executor.
        Executor executor = TaskExecutors.executor;
        continuationResult.addOnSuccessListener(executor, forwarder);
        continuationResult.addOnFailureListener(executor, forwarder);
        continuationResult.addOnCanceledListener(executor, forwarder);
    }
}
