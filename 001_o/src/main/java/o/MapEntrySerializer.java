/*
 * Binds an object through a Binder and exposes its root View, on top of ValueProvider.
 */
package o;

import android.view.View;

public interface  MapEntrySerializer extends ValueProvider {
    void  bind (Object obj, Binder binder);

    View getRootView ();
}
