package app;

/**
 * Reports the stages of a user removal; failure passes the esn.
 */
public interface UserRemovalCallback {
    /**
     * When user removal has started.
     */
    void onRemoveStarted();

    /**
     * When user removal failed.
     */
    void onRemoveFailed(String esn);
}
