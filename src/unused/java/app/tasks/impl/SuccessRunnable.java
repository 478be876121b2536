/*
 * Delivers a successful task's result to its dispatcher's success listener.
 */
package app.tasks.impl;

final class SuccessRunnable implements Runnable {

    SuccessRunnable(SuccessDispatcher dispatcher, TaskImpl task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    private final SuccessDispatcher dispatcher;
    private final TaskImpl task;

    @Override
    public final void run() {
        // Rechecks the non-final listener under the same lock and calls onSuccess while holding
        // it, so calls through one dispatcher never overlap.
        synchronized (dispatcher.lock) {
            if (dispatcher.successListener != null) {
                dispatcher.successListener.onSuccess(task.getResult());
            }
            return;
        }
    }
}
