/*
 * Shows one annotation and works with the container view's layout; the renderer's layout params
 * decide where the annotation's view goes.
 */
package o;

import android.graphics.Canvas;

/**
 * Lays out, draws the selection of, and drags one annotation.
 */
public interface AnnotationRenderer {
    /**
     * Fills the x and y that AnnotationContainerView.onLayout uses as the view's top-left corner,
     * with the view kept at its measured size.
     */
    void updateLayoutParams(BoundsState bounds, AnnotationContainerView.LayoutParams layoutParams);

    void onDrag(BoundsState bounds, float dx, float dy, PlotArea plotArea);

    void onDragRange(float x, float y, int cornerType);

    AnnotationDragSession hitTest(float x, float y, OverlayView selectionLayer);

    boolean isInBounds(BoundsState bounds, PlotArea plotArea);

    void draw(Canvas canvas);
}
