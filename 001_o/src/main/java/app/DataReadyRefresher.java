package app;

/**
 * Interface to be used when an interface needs to be notified when the underlying data has changed.
 */
public interface DataReadyRefresher {

  /**
   * Called when the underlying data changed.
   */
  void onDataReady();
}
