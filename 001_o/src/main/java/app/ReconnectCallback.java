package app;

public interface ReconnectCallback {
    /**
     * Invoked to make another connection attempt.
     */
    void reconnectTryAgain();
}
