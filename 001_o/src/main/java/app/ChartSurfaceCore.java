/*
 * Core surface contract combining invalidation, suspension, theming and disposal with bitmap
 * creation and read and write calls.
 */
package app;
import o.InvalidatableElement;
import o.SuspendableElement;

import android.graphics.Bitmap;

public interface ChartSurfaceCore extends InvalidatableElement, SuspendableElement, ThemeableElement, DisposableElement {
    Bitmap createBitmap();

    int read();

    WriteResult write();
}
