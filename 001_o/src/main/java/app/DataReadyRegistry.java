package app;

/**
 * Interface used when objects can register their interest in being notified when data become
 * available. The data itself are not returned and the receivers of this callback need to know the
 * location / objects from where data can be retrieved.
 */
public interface DataReadyRegistry {

    /**
     * Listeners get no data and must fetch it themselves when notified.
     */
    void registerListener(OnDataReady listener);
}
