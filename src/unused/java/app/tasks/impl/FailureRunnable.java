/*
 * Delivers a task's exception to its dispatcher's failure listener.
 */
package app.tasks.impl;

final class FailureRunnable implements Runnable {

    FailureRunnable(FailureDispatcher dispatcher, TaskImpl task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    private final FailureDispatcher dispatcher;
    private final TaskImpl task;

    @Override
    public final void run() {
        // The field is not final, so it is rechecked under the lock after scheduling; onFailure
        // then runs with the lock held.
        synchronized (dispatcher.lock) {
            if (dispatcher.failureListener != null) {
                dispatcher.failureListener.onFailure(task.getException());
            }
            return;
        }
    }

}
