/*
 * Runnable that delivers a task's error to the listener's FailureListener. It checks again under
 * the listener's lock that cancel has not cleared the listener since the task was scheduled.
 */
package o;

final class TokenRequiredTask implements Runnable {
    final TokenRequiredListener listener;
    final TaskState guest;

    @Override
    public final void run() {
        synchronized(TokenRequiredListener.getLock(this.listener)) {
            if (TokenRequiredListener.getAccepted(this.listener) != null) {
                // The failure is delivered while the lock is held, so a concurrent cancel() waits
                // until onFailure returns.
                TokenRequiredListener.getAccepted(this.listener).onFailure(Checks.checkNotNull(this.guest.getError()));
            }
        }
    }

    TokenRequiredTask(TokenRequiredListener listener, TaskState guest) {
        this.listener = listener;
        this.guest = guest;
    }
}
