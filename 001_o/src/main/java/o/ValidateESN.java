/*
 * Lifecycle observer contract with start, stop and destroy callbacks.
 */
package o;

import androidx.lifecycle.LifecycleObserver;

public interface ValidateESN
extends LifecycleObserver {
    public void onStart();

    public void onStop();

    public void onDestroy();
}
