/*
 * Gesture modifier that drives a TooltipBehavior from touch gestures and runs locked hit tests on
 * series. The adapter is built once from the count, a ProjectionCollection over this modifier, and
 * this as its callback, and the attach, detach, clear, render and enabled calls are forwarded to
 * it. While the modifier is active, gesture start and move pass the touch point to the adapter,
 * and gesture end clears it.
 */
package o;
import charting.HitTestInfo;
import com.ixvevio.charting.modifiers.GestureModifierBase;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.core.observable.ProjectionCollection;

public class ProjectionEnabledBase<T extends SeriesInfoBase> extends GestureModifierBase<T> implements TooltipBehavior.Callback {
    /**
     * One buffer is overwritten by every hit test, so a target that keeps the reference sees later
     * results.
     */
    private final HitTestInfo buffer = new HitTestInfo();
    private final TooltipBehavior<HitTestSource, HitTestTarget> adapter;

    public ProjectionEnabledBase(Class<T> type, int count) {
        super(type);
        adapter = new TooltipBehavior<HitTestSource, HitTestTarget>(
                count,
                new ProjectionCollection<>(this),
                this);
    }

    @Override
    public void clear() {
        adapter.clear();
        super.clear();
    }

    public void setTooltipPosition(TooltipPosition value) {
        adapter.setTooltipPosition(value);
    }

    @Override
    public void detach() {
        adapter.detach();
        super.detach();
    }

    @Override
    public void onGestureStart(PointF value, final boolean isDataPoint) {
        super.onGestureStart(value, isDataPoint);
        if (isActive()) {
            adapter.update(value);
        }
    }

    @Override
    public boolean performHitTest(final HitTestCandidate modifier, float xCoord, float yCoord) {
        // The candidate must be a HitTestTarget; any other type fails the cast with
        // ClassCastException.
        return tryPerformRead((HitTestTarget)modifier, xCoord, yCoord);
    }

    @Override
    public void onGestureEnd(PointF value, final boolean isDataPoint) {
        super.onGestureEnd(value, isDataPoint);
        adapter.clear();
    }

    public TooltipPosition getTooltipPosition() {
        return adapter.getTooltipPosition();
    }

    @Override
    public void onGestureMove(PointF value, final boolean isDataPoint) {
        super.onGestureMove(value, isDataPoint);
        if (isActive()) {
            adapter.update(value);
        }
    }

    @Override
    public void attachTo(ServiceRegistry surface) {
        super.attachTo(surface);
        adapter.attachTo(surface);
    }

    @Override
    protected void onEnabledChanged() {
        // Mirrors the modifier's enabled state into the adapter.
        adapter.setEnabled(isEnabled());
    }

    @Override
    public void onRender(RenderArgs modifier) {
        super.onRender(modifier);
        adapter.onRender(modifier);
    }

    /**
     * Returns true only when the source allows hit testing and the filled buffer passes
     * isValidHit; the target's onHit runs while both locks are still held.
     */
    public boolean tryPerformRead(HitTestTarget modifier, float xCoord, float yCoord) {
        final HitTestSource modifierSurface = modifier.getSource();
        if (canHitTest(modifierSurface)) {
            final ReadLock shader = modifierSurface.getDataLock();
            final ReadLock shaderProgram = modifierSurface.getSeriesLock();
            // Both locks are taken before hitTest and released in finally, so they are freed on
            // the early return and also when hitTest or onHit throws.
            shader.lock();
            shaderProgram.lock();
            try {
                modifierSurface.hitTest(buffer, xCoord, yCoord);
                if (isValidHit(buffer)) {
                    modifier.onHit(buffer);
                    return true;
                }
            } finally {
                // locks are released in reverse order of acquisition
                shaderProgram.unlock();
                shader.unlock();
            }
        }
        return false;
    }
}
