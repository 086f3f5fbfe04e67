package o;

import com.google.android.gms.location.LocationRequest;

/**
 * Updates can be requested with or without a CompletionListener.
 */
public interface LocationCallback {
    void requestUpdates(LocationRequest request);
    
    void requestUpdates(LocationRequest request, CompletionListener onComplete);
    
    void getLastLocation(CompletionListener onComplete);
}
