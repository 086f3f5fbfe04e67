package app;

/**
 * Interface implemented by classes that would like to be notified when the data is available.
 */
public interface OnDataReady {

    /**
     * Call this method when the data is ready. No extra data are returned. It is up to the clients
     * of this callback to obtain the right data from their local repositories.
     */
    void onDataReady();
}
