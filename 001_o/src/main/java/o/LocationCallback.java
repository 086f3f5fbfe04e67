package o;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Updates can be requested with or without a OnCompleteListener.
 */
public interface LocationCallback {
    void requestUpdates(LocationRequest request);
    
    void requestUpdates(LocationRequest request, OnCompleteListener onComplete);
    
    void getLastLocation(OnCompleteListener onComplete);
}
