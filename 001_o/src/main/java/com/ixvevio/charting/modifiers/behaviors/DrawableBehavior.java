/*
 * Gives a modifier behavior a full-size overlay View on the modifier surface, which subclasses
 * draw on through onDrawOverlay. The view is created and added on attach and removed on detach.
 * Begin and update notifications set the updating flag and request a redraw. End and clear reset
 * the flag and request a redraw that draws nothing, which wipes the previous overlay. Drawing
 * happens only while the behavior is enabled and updating.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.IServiceContainer;

/**
 * Implements an extension to {@link com.ixvevio.charting.modifiers.behaviors.ModifierBehavior} which allows a consumer to draw an overlay onto the
 * modifier surface.
 */
public abstract class DrawableBehavior<T extends IChartModifierCore> extends ModifierBehavior<T> {
    /**
     * Read by OverlayView.onDraw; it is set before each invalidation so the redraw sees the new
     * state.
     */
    private boolean isUpdating;

    private OverlayView overlayView;

    protected DrawableBehavior(final Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);

        // Relies on parentSurface, which super.attachTo supplies, so the super call must come
        // first.
        final IChartModifierSurface modifierSurface = this.parentSurface.getModifierSurface();
        overlayView = new OverlayView(parentSurface.getContext());
        modifierSurface.safeAdd(overlayView);
    }

    @Override
    public void detach() {
        // Removes the overlay before super.detach runs.
        modifier.getModifierSurface().safeRemove(overlayView);
        super.detach();
    }

    @Override
    public void onBeginUpdate(final PointF lastPoint, final boolean isSourceEvent) {
        super.onBeginUpdate(lastPoint, isSourceEvent);
        this.isUpdating = true;
        this.invalidateOverlay();
    }

    private void invalidateOverlay() {
        // Before the first attach, overlayView is null, so this check keeps invalidation from
        // reaching it.
        if (isAttached()) {
            // postInvalidate may be called off the UI thread; the redraw is posted to the view's
            // thread.
            this.overlayView.postInvalidate();
        }
    }

    @Override
    public void onUpdate(final PointF lastPoint, final boolean isSourceEvent) {
        super.onUpdate(lastPoint, isSourceEvent);
        this.isUpdating = true;
        this.invalidateOverlay();
    }

    @Override
    public void onEndUpdate(final PointF lastPoint, final boolean isSourceEvent) {
        super.onEndUpdate(lastPoint, isSourceEvent);
        // Clearing the flag makes the next onDraw draw nothing, which erases the marker left by
        // the last update.
        this.isUpdating = false;
        this.invalidateOverlay();
    }

    @Override
    public void clear() {
        super.clear();
        this.isUpdating = false;
        this.invalidateOverlay();
    }

    /**
     * Invoked when the overlay surface is ready to be drawn
     * @param canvas the {@link Canvas} of the modifier surface canvas to draw into
     */
    protected abstract void onDrawOverlay(final Canvas canvas);

    private class OverlayView extends View {
        private final CanvasLayout.LayoutParams layoutParams;

        public OverlayView(final Context context) {
            super(context);
            // Fills the whole modifier surface, so the overlay's canvas coordinates match the
            // surface's coordinates.
            this.layoutParams = new CanvasLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            setLayoutParams(this.layoutParams);
            // Makes sure the framework calls onDraw for this view.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            // getIsEnabled and isUpdating belong to the enclosing behavior.
            if (getIsEnabled() && isUpdating) {
                onDrawOverlay(canvas);
            }
        }
    }
}
