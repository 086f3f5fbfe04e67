/*
 * Reacts to a guest result by first clearing all pending handler work, then choosing one outcome:
 * success data goes to the navigator, a fallback runs the fallback action, otherwise the exception
 * goes to the navigator.
 */
package o;

public final class GuestResultObserver implements GuestResultListener {

    public final ResultHandler handler;
    public final FallbackAction fallback;
    public final GuestResultCallback navigator;

    @Override
    public final void onResult(GuestResult guestResult) {
        handler.removeCallbacksAndMessages(null);
        GuestResultCallback navigator = this.navigator;
        // Success is checked before fallback, so a result flagged as both counts as success.
        if (guestResult.isSuccess()) {
            navigator.onSuccess(guestResult.getData());
        } else if (guestResult.isFallback()) {
            fallback.execute();
        } else {
            navigator.onError(guestResult.getException());
        }
    }

    public GuestResultObserver(ResultHandler handler, GuestResultCallback navigator,
                        FallbackAction login) {
        super();
        this.handler = handler;
        this.navigator = navigator;
        this.fallback = login;
    }
}
