package o;

/**
 * Updates can be requested with or without a CompletionListener.
 */
public interface LocationCallback {
    void requestUpdates(LocationRequest request);
    
    void requestUpdates(LocationRequest request, CompletionListener onComplete);
    
    void getLastLocation(CompletionListener onComplete);
}
