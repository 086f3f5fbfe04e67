/*
 * Bridges a Play services Task to blocking code. On completion the listener stores the Location
 * result in a shared AtomicReference and counts down a shared latch, so a thread waiting on that
 * latch can then read the reference.
 */
package o;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class LocationLatchListener implements OnCompleteListener {
    private final AtomicReference locationRef;
    private final CountDownLatch latch;

    LocationLatchListener(AtomicReference locationRef, CountDownLatch latch) {
        this.locationRef = locationRef;
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task result) {
        // On failure the reference is left unchanged, but waiters are still released below.
        if (result.isSuccessful()) {
            // The result is cast to Location, and a successful task whose result is null stores
            // null.
            locationRef.set((Location) result.getResult());
        }

        // The latch is counted down on every outcome so that a waiting thread is always released.
        latch.countDown();
    }
}
