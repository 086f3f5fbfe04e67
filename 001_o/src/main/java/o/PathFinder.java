/*
 * Declares a lookup from a view, point and type string to a result.
 */
package o;

import android.view.View;

public interface PathFinder {
    Object find(View view, float x, float y, String type);
}
