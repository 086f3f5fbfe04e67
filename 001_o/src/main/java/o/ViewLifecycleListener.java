/*
 * Callbacks for a view being attached, detached or recycled.
 */
package o;

import android.view.View;

public interface ViewLifecycleListener {
    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewRecycled(View view);
}
