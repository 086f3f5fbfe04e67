/*
 * Base viewport manager that binds to a parent surface of a given class and runs auto-range and
 * zoom-to-extents requests on axes. attachTo looks the parent up in a ServiceContainer by the
 * class passed to the constructor and marks the manager bound. detach clears both, and
 * invalidateViewport and flush reach the parent only while bound. Each axis operation returns
 * early while the manager is suspended, runs inside the axis's own update suspension with redraw
 * on close turned off, and passes any exception to the shared ChartErrorHandler. Subclasses supply
 * the X and Y zoom steps.
 */
package app;
import o.ChartAxis;
import o.ServiceContainer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.visuals.axes.AutoRange;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractChartViewportManager<TParentSurface extends ChartSurfaceCore> implements ChartViewportManager {
    /**
     * Returned by getSuspendCount, while isSuspended asks UpdateSuspensionLock about this manager
     * instead of reading this counter.
     */
    private final AtomicInteger refCount = new AtomicInteger();
    private boolean bound;
    private final Class<TParentSurface> parentClass;
    protected TParentSurface parent;

    protected abstract void performZoomExtentsY(ChartAxis holder);
  
    protected abstract void performZoomExtentsX(@NonNull ChartAxis holder);
    
    protected AbstractChartViewportManager(final Class<TParentSurface> viewClass) {
        parentClass = viewClass;
    }
    
    @NonNull
    @Override
    public final AtomicInteger getSuspendCount() {
        return refCount;
    }

    @Override
    public final void tryAutoRange(@NonNull final ChartAxis context) {
        if (isSuspended()) {
            return;
        }

        // Redraw on close is turned off so that closing the axis suspension does not redraw by
        // itself.
        try (final UpdateSuspension lock = context.suspendAxisUpdates()) {
            lock.setRedrawOnClose(false);

            final AutoRange autoRange = context.getAutoRange();
            // Always re-ranges on every call. Once re-ranges only while the axis lacks a valid
            // range or still holds its default one, so after the first fitted range it stops
            // changing it.
            if (autoRange == AutoRange.Always || (autoRange == AutoRange.Once && (!context.hasValidRange() || context.isDefaultRange()))) {
                performAutoRange(context);
            }
        } catch (final Exception e) {
            ChartErrorHandler.getInstance().handleError(e);
        }
    }

    // Copies the axis data range into its visible range when auto-ranging applies.
    @CallSuper
    protected void performAutoRange(@NonNull final ChartAxis context) {
        if (context.getAutoRange() == AutoRange.Always || context.getAutoRange() == AutoRange.Once) {
            final RangeValue size = context.getDataRange(true);
            // A null or undefined data range leaves the visible range as it was.
            if (size != null && size.isDefined()) {
                context.getVisibleRange().setMinMax(size.getMin(), size.getMax());
            }
        }
    }

    @NonNull
    @Override
    public final UpdateSuspension suspendUpdates() {
        // Each call returns a new lock targeting this manager, and isSuspended queries
        // UpdateSuspensionLock for this same target.
        return new UpdateSuspensionLock(this);
    }

    @Override
    @CallSuper
    public void detach() {
        parent = null;
        bound = false;
    }

    @Override
    public boolean isBound() {
        return bound;
    }

    @Override
    public final void invalidateViewport() {
        if (bound) {
            parent.invalidateElement();
        }
    }

    @Override
    public final void zoomExtentsX(@NonNull final ChartAxis context) {
        if (isSuspended()) {
            return;
        }

        try (final UpdateSuspension lock = context.suspendAxisUpdates()) {
            lock.setRedrawOnClose(false);

            performZoomExtentsX(context);
        } catch (final Exception e) {
            ChartErrorHandler.getInstance().handleError(e);
        }
    }

    @Override
    public final void flush() {
        if (bound) {
            parent.invalidateElement();
        }
    }

    @Override
    public void attachTo(@NonNull final ServiceContainer parent) {
        this.parent = (TParentSurface) parent.getService(parentClass);
        bound = true;
    }

    @Override
    public void onBeginRender() {

    }

    @Override
    public void onAxisRangeChanged(@NonNull final ChartAxis context, @NonNull final RangeValue oldBounds, @NonNull final RangeValue newBounds, final boolean deviceBoundsChanged) {

    }

    @Override
    public void onUpdatesResumed(@Nullable final UpdateSuspension lock) {

    }

    @Override
    public final void zoomExtentsY(@NonNull final ChartAxis context) {
        if (isSuspended()) {
            return;
        }

        try (final UpdateSuspension lock = context.suspendAxisUpdates()) {
            lock.setRedrawOnClose(false);

            performZoomExtentsY(context);
        } catch (final Exception e) {
            ChartErrorHandler.getInstance().handleError(e);
        }
    }

    @Override
    public final boolean isSuspended() {
        return UpdateSuspensionLock.isTargetSuspended(this);
    }
}
