/*
 * Runnable base class that runs a subclass's doRun. Any Exception it throws goes to the optional
 * setInitials callback's onError instead of leaving run.
 */
package o;

public abstract class UpdateAllStorageLimitStatus implements Runnable {
    private final setInitials callback;

    protected abstract void doRun();

    final setInitials getCallback() {
        return this.callback;
    }

    public UpdateAllStorageLimitStatus(setInitials setinitials) {
        this.callback = setinitials;
    }

    /**
     * With no callback set, exceptions from doRun are caught and dropped.
     */
    UpdateAllStorageLimitStatus() {
        this.callback = null;
    }

    @Override
    public final void run() {
        try {
            doRun();
        } catch (java.lang.Exception exception) {
            handleException(exception);
        }
    }

    /**
     * Does nothing when no callback was given.
     */
    public final void handleException(java.lang.Exception exception) {
        if (this.callback != null) {
            this.callback.onError(exception);
        }
    }
}
