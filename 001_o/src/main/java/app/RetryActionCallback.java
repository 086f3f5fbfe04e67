/*
 * Adapts an ErrorRetryHandler to ActionCallback, so invoking the callback calls the handler's
 * retry.
 */
package app;

public final class RetryActionCallback implements ActionCallback {

    private final ErrorRetryHandler handler;

    public RetryActionCallback(ErrorRetryHandler errorRetryHandler) {
        handler = errorRetryHandler;
    }

    @Override
    public void invoke() {
        handler.retry();
    }

}
