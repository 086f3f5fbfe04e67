/*
 * Abstract bridge from ChartViewBase to the 3D parts: subclasses supply the lock, bitmap export,
 * the real invalidation work and the layout of each child. The base view's refresh hook,
 * refreshViews, is routed to onInvalidateElement, and invalidateElement goes through
 * postInvalidateView.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.locks.ReadWriteLock;

import o.ChartViewBase;

/**
 * Base of the 3D chart surface: the chart view's services and suspended updates, the surface's
 * own render step, its children laid out one by one, and redraw requests held back while updates
 * are suspended.
 */
public abstract class ChartSurfaceBase extends ChartViewBase implements RenderableElement {

    public ChartSurfaceBase(Context context) {
        super(context);
    }

    public ChartSurfaceBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartSurfaceBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The surface draws nothing of its own: its scene is the renderer's.
     */
    @Override
    public void render(RenderContext renderContext) {
    }

    public abstract ReadWriteLock getLock();

    /**
     * Final and only forwards to getLock, so both names give the same lock.
     */
    @Override
    public final ReadWriteLock getSurfaceLock() {
        return getLock();
    }

    public abstract Bitmap exportToBitmap();

    /**
     * Redraws now, or once updates resume.
     */
    public final void invalidateElement() {
        postInvalidateView();
    }

    /**
     * Final, so subclasses put their redraw work in onInvalidateElement.
     */
    @Override
    protected final void refreshViews() {
        onInvalidateElement();
    }

    protected abstract void onInvalidateElement();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children get the surface's size, not its position: for left 10 and right 410 the width
        // passed is 400. Where each child goes is left to layoutChild.
        final int width = right - left;
        final int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            layoutChild(getChildAt(i), width, height);
        }
    }

    protected abstract void layoutChild(View view, int width, int height);
}
