/*
 * Static entry points that forward overlay creation and preparation to OverlayView, so callers
 * work only against the OverlayController interface.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * Convenience methods for applying overlays to a container.
 */

class OverlayUtils
{
    static OverlayController createOverlay(
            View overlay,
            ViewGroup parent,
            Matrix matrix)
    {
        return OverlayView.createOverlay(overlay, parent, matrix);
    }

    static void prepareOverlay(View root)
    {
        OverlayView.prepareOverlay(root);
    }

    /**
     * The private constructor blocks instantiation, so only the static methods are used.
     */
    private OverlayUtils()
    {
    }
}
