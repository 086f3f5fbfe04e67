/*
 * Android View that paints through a pluggable Layer. Each constructor picks a drawer, a
 * wrapper-based one in the layout editor and a direct one otherwise, then sets drawEnabled through
 * VisibilityApplier. onDraw paints only when a layer is set and drawEnabled is true. It
 * initialises the shared painter with the canvas and view size, then passes it with the cache to
 * the drawer, which calls back into the layer. setRenderer handles attach and detach, and size
 * changes are forwarded to the current layer.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixvevio.core.utility.IxveVioDebugLogger;

public class RenderView extends View implements RenderSurface {
    private boolean drawEnabled;
    private Layer layer;
    private final CanvasDrawer painter = new CanvasDrawer();
    private final Cache cache = new Cache();
    private final Drawer drawer;

    static class DirectDrawer implements Drawer {
        private final RenderView view;

        DirectDrawer(RenderView view) {
            this.view = view;
        }

        @Override
        public void draw(RenderContext target, RenderParams params) {
            // Relies on onDraw having checked that layer is non-null.
            this.view.layer.draw(target, params);
        }
    }

    /* Used in the layout editor: draws through a wrapper bounded by the view's frame. */
    static class EditModeDrawer implements Drawer {
        private final CanvasWrapper canvasWrapper = new CanvasWrapper();
        private final Rect rect = new Rect();
        private final RenderView view;

        EditModeDrawer(RenderView view) {
            this.view = view;
        }

        @Override
        public void draw(RenderContext target, RenderParams params) {
            this.rect.set(this.view.getLeft(), this.view.getTop(), this.view.getRight(), this.view.getBottom());
            // begin and end bracket the layer draw on the same wrapper; the rect is the view's
            // frame in parent coordinates.
            this.canvasWrapper.begin(target, this.rect, false);
            this.view.layer.draw(this.canvasWrapper, params);
            this.canvasWrapper.end();
        }
    }

    static final class VisibilityApplier extends LicenseChecker implements DowngradeableSafeParcel {
        private VisibilityApplier() {
        }

        @Override
        public void apply(Object attachable) {
            // Other objects are ignored; for a RenderView, drawEnabled is assigned only here, from
            // isValid and hasFeature on the default feature, and stays false when either check
            // fails.
            if (attachable instanceof RenderView) {
                ((RenderView) attachable).drawEnabled = isValid() && hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }
        }
    }

    public RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // drawEnabled is evaluated once per construction; nothing shown recomputes it later.
        this.drawer = isInEditMode() ? new EditModeDrawer(this) : new DirectDrawer(this);
        updateDrawEnabled();
    }

    public RenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.drawer = isInEditMode() ? new EditModeDrawer(this) : new DirectDrawer(this);
        updateDrawEnabled();
    }

    public RenderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.drawer = isInEditMode() ? new EditModeDrawer(this) : new DirectDrawer(this);
        updateDrawEnabled();
    }

    public RenderView(Context context) {
        super(context);
        this.drawer = isInEditMode() ? new EditModeDrawer(this) : new DirectDrawer(this);
        updateDrawEnabled();
    }

    @Override
    public void renderTo(Bitmap bitmap) {
        // Goes through View.draw, so the same layer and drawEnabled checks in onDraw also apply
        // when rendering to the bitmap.
        draw(new Canvas(bitmap));
    }

    @Override
    public final boolean isHitTestEnabled() {
        return true;
    }

    @Override
    public final boolean hitTest(PointF point, ViewProvider callback) {
        // Hit testing is delegated to HitTestUtil with this view as the subject; isHitTestEnabled
        // always reports true.
        return HitTestUtil.mapPoint(this, point, callback);
    }

    @Override
    public final boolean hitTest(float x, float y) {
        return HitTestUtil.contains(this, x, y);
    }

    @Override
    public final boolean hitTest(Rect bounds, ViewProvider callback) {
        return HitTestUtil.getRelativeRect(this, callback, bounds);
    }

    @Override
    public final boolean hitTest(RectF bounds, ViewProvider callback) {
        return HitTestUtil.getRelativeRect(this, callback, bounds);
    }

    @Override
    public final boolean hitTest(float x, float y, ViewProvider callback) {
        return HitTestUtil.hitsView(this, x, y, callback);
    }

    @Override
    public void postInvalidateView() {
        postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears per-window drawing state before the superclass detaches, so a later reattach
        // starts from an empty cache.
        this.painter.reset();
        this.cache.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (this.layer != null && this.drawEnabled) {
            // Any exception from the layer is reported to the debug logger rather than propagated,
            // and finally runs reset so each init is paired with a reset even on failure.
            try {
                this.painter.init(canvas, getWidth(), getHeight());
                this.drawer.draw(this.painter, this.cache);
            } catch (java.lang.Exception e) {
                IxveVioDebugLogger.instance().handleException(e);
            } finally {
                this.painter.reset();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.layer != null) {
            this.layer.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void setRenderer(Layer layer) {
        // Setting the same layer is a no-op; otherwise the old layer is detached before the new
        // one is stored and attached, and passing null only detaches.
        if (this.layer != layer) {
            if (this.layer != null) {
                this.layer.detach(this);
            }
            this.layer = layer;
            if (layer != null) {
                layer.attach(this);
            }
        }
    }

    @Override
    public final View asView() {
        return this;
    }

    private void updateDrawEnabled() {
        new VisibilityApplier().apply(this);
    }
}
