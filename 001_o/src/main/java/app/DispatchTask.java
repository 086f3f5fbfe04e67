/*
 * Runnable that hands a finished task's result to a dispatcher's success listener.
 */
package app;

final class DispatchTask implements Runnable {
    final SuccessDispatcher dispatcher;
    final ResultTask task;

    DispatchTask(SuccessDispatcher dispatcher, ResultTask task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // Reads the listener twice under the dispatcher's lock; if none is set, the result is
        // dropped.
        synchronized (SuccessDispatcher.getLock(this.dispatcher)) {
            if (SuccessDispatcher.getListener(this.dispatcher) != null) {
                SuccessDispatcher.getListener(this.dispatcher).onSuccess(this.task.getResult());
            }
        }
    }
}
