/*
 * Callbacks for attach, start with or without a context, filter events, stop and destroy.
 */
package o;

import android.content.Context;

public interface LifecycleCallback {
    void onAttach(Context context);

    void onStart(Context context);

    void onStart();

    void onEvent(FilterEvent event);

    void onStop();

    void onDestroy();
}
