/*
 * Compares views by the WindowId read at construction. Equal WindowIds give equal instances and
 * matching hash codes, so instances work as hash keys.
 */
package o;

import android.view.View;
import android.view.WindowId;

class ViewWindowIdentity implements WindowIdentity {

    private final WindowId windowId;

    ViewWindowIdentity(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewWindowIdentity &&
                ((ViewWindowIdentity) o).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
