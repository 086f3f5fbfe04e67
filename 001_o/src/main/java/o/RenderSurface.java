/*
 * Surface that a Layer renders into, offering bitmap capture, invalidation, and hit tests by
 * point, rectangle or view provider. The default methods describe a canvas surface that needs its
 * background and takes its viewport size from the backing View. Implementations override them only
 * where they differ.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The view a chart is drawn on, by the renderer set on it (see RenderView).
 */
public interface RenderSurface {
    void setRenderer(Layer layer);

    void renderTo(Bitmap bitmap);

    void postInvalidateView();

    View asView();

    boolean isHitTestEnabled();

    boolean hitTest(float x, float y);

    boolean hitTest(float x, float y, ViewProvider provider);

    boolean hitTest(PointF point, ViewProvider provider);

    boolean hitTest(Rect bounds, ViewProvider provider);

    boolean hitTest(RectF bounds, ViewProvider provider);

    /**
     * Whether the surface draws through OpenGL rather than on a canvas.
     */
    default boolean isGlSurface() {
        return false;
    }

    /**
     * Whether the view's background must be drawn under the surface's frames, which the surface
     * leaves transparent.
     */
    default boolean isBackgroundRequired() {
        return true;
    }

    default int getViewportWidth() {
        // This reads the View's current size, which android reports as 0 before the view has been
        // laid out.
        return asView().getWidth();
    }

    default int getViewportHeight() {
        return asView().getHeight();
    }
}
