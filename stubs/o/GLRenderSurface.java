/*
 * Swaps its layer by detaching the old one before attaching the new one; renderTo leaves the
 * bitmap untouched, and every hit test returns false.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the charting library's OpenGL render surface, whose drawing is the library's
 * native renderer: it takes the chart's renderer but draws nothing of its own, and answers no
 * hit tests.
 */
public class GLRenderSurface extends android.opengl.GLSurfaceView implements RenderSurface {
    private Layer layer;

    public GLRenderSurface(Context context) {
        super(context);
    }

    @Override
    public void setRenderer(Layer layer) {
        if (this.layer != null) {
            this.layer.detach(this);
        }
        this.layer = layer;
        if (layer != null) {
            layer.attach(this);
        }
    }

    @Override
    public void renderTo(Bitmap bitmap) {
    }

    @Override
    public void postInvalidateView() {
        postInvalidate();
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    public boolean isHitTestEnabled() {
        return false;
    }

    @Override
    public boolean hitTest(float x, float y) {
        return false;
    }

    @Override
    public boolean hitTest(float x, float y, ViewProvider provider) {
        return false;
    }

    @Override
    public boolean hitTest(PointF point, ViewProvider provider) {
        return false;
    }

    @Override
    public boolean hitTest(Rect bounds, ViewProvider provider) {
        return false;
    }

    @Override
    public boolean hitTest(RectF bounds, ViewProvider provider) {
        return false;
    }

    @Override
    public boolean isGlSurface() {
        return true;
    }
}
