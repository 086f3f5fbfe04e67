/*
 * Only holds the given Paint, uncopied and unmodified, in a package-visible field.
 */
package o;

import android.graphics.Paint;

/**
 * A font for CanvasDrawer: the paint text is drawn with.
 */
final class CanvasFont implements Font {
    final Paint paint;

    CanvasFont(Paint paint) {
        this.paint = paint;
    }
}
