/*
 * Abstract pointer handler that turns each down, move or up event into a point on the attached
 * surface and learns whether the surface contains it. Every event kind goes through dispatch with
 * its own callback: down reaches onXYAccepted or onXYRejected, up reaches onYAccepted or
 * onYRejected, and move reaches onXAccepted or onXRejected. One PointF instance is reused for
 * every event and passed to each callback. An event that is filtered out or lands out of bounds,
 * and disabling the handler, both call onInvalid instead.
 */
package o;

import android.graphics.PointF;

public abstract class PointInputHandler
extends SurfaceInputHandler {
    /**
     * Single point instance passed to computePosition in evaluate and then to every callback; it
     * starts as NaN.
     */
    private final PointF point = new PointF(Float.NaN, Float.NaN);
    /**
     * Filter mode given to PointerFilter.accepts for every event; stays -1 until setMode changes
     * it.
     */
    private int mode = -1;
    private final PairCallback<PointF, Boolean> nativeHandler = new PairCallback<PointF, Boolean>(){

        @Override
        public void invoke(PointF pointF, Boolean hit) {
            if (hit.booleanValue()) {
                PointInputHandler.this.onXAccepted(pointF);
            } else {
                PointInputHandler.this.onXRejected(pointF);
            }
        }
    };
    private final PairCallback<PointF, Boolean> defaultHandler = new PairCallback(){

        public void handle(PointF pointF, Boolean hit) {
            if (hit) {
                PointInputHandler.this.onXYAccepted(pointF);
            } else {
                PointInputHandler.this.onXYRejected(pointF);
            }
        }

        @Override
        public void invoke(Object first, Object second) {
            this.handle((PointF)first, (Boolean)second);
        }
    };
    private final PairCallback<PointF, Boolean> altHandler = new PairCallback(){

        public void handle(PointF pointF, Boolean hit) {
            if (hit) {
                PointInputHandler.this.onYAccepted(pointF);
            } else {
                PointInputHandler.this.onYRejected(pointF);
            }
        }

        @Override
        public void invoke(Object first, Object second) {
            this.handle((PointF)first, (Boolean)second);
        }
    };

    /**
     * Gating needs an attached surface, the enabled state and a pointer id the filter accepts for
     * mode. The hit flag from evaluate then serves as checkBounds' checkY, so a point the surface
     * contains must fit both axes, while a miss is checked on x only. Example: x=10, y=-5 on a
     * 100-wide surface with hit=false passes, and the handler receives (point, false).
     */
    private boolean dispatch(PointerEvent event, PairCallback<PointF, Boolean> handler) {
        boolean handled;
        if (this.getSurface() != null && this.isEnabled() && PointerFilter.accepts(event.pointerId, this.mode)) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            boolean hit = this.evaluate(this.point, event);
            handled = this.checkBounds(this.point, hit);
            if (handled) {
                handler.invoke(this.point, hit);
            }
        }
        // A gated-out event and an out-of-bounds point both end here, and false is returned.
        if (!handled) {
            this.onInvalid();
        }
        return handled;
    }

    @Override
    protected boolean onPointerDown(PointerEvent event) {
        return this.dispatch(event, this.defaultHandler);
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    // The x coordinate must lie within the surface width; with checkY the y coordinate must also lie within its height.
    protected boolean checkBounds(PointF pointF, boolean checkY) {
        ModifierSurface surface = this.getSurface();
        boolean inside = NumberUtils.isFinite(pointF.x) && NumberUtils.isFinite(pointF.y) && pointF.x >= 0.0f && pointF.x <= surface.getWidth();
        if (checkY) {
            inside &= pointF.y >= 0.0f && pointF.y <= surface.getHeight();
        }
        return inside;
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        if (!enabled) {
            this.onInvalid();
        }
    }

    @Override
    protected boolean onPointerUp(PointerEvent event) {
        return this.dispatch(event, this.altHandler);
    }

    @Override
    protected boolean onPointerMove(PointerEvent event) {
        return this.dispatch(event, this.nativeHandler);
    }

    /**
     * Dispatch checks the surface first, so this throw matters only to other callers.
     */
    protected boolean evaluate(PointF pointF, PointerEvent event) {
        ModifierSurface surface = this.getSurface();
        if (surface == null) {
            throw new UnsupportedOperationException("ModifierSurface should be not null");
        }
        event.computePosition(pointF, surface);
        return surface.contains(pointF.x, pointF.y);
    }

    protected abstract void onInvalid();

    protected abstract void onXAccepted(PointF point);

    protected abstract void onXRejected(PointF point);

    protected abstract void onXYAccepted(PointF point);

    protected abstract void onXYRejected(PointF point);

    protected abstract void onYAccepted(PointF point);

    protected abstract void onYRejected(PointF point);
}
