/*
 * Shows a container of per-series tooltips on a modifier surface and places it at the touch point.
 * Tooltips come from a projection collection. An observer attaches each added tooltip to the
 * helper's own service container and places it in the tooltip container, and it removes and
 * detaches each removed one. attachTo resolves the surface and the modifier, builds a full-size
 * TooltipLayout and an inflated container registered as ITooltipContainer, and adds the layout to
 * the modifier surface; detach undoes this and nulls the references. On each touch, a callback
 * decides which tooltips have data; those are shown, the rest are removed, and the container is
 * shown or hidden and then positioned by TooltipPosition.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltipCore;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;
import com.ixvevio.core.utility.Guard;

import java.util.List;

/**
 * TooltipLayoutHelper is designed to layout ISeriesTooltipCore in the ITooltipContainer depends on modifier touch location
 *
 * @param <TSeriesTooltip>      type of {@link ISeriesTooltipCore}
 * @param <TRenderableSeries> type of {@link IRenderableSeriesCore}
 */
public class TooltipLayoutHelper<TRenderableSeries extends IRenderableSeriesCore, TSeriesTooltip extends ISeriesTooltipCore>
        implements IThemeable, IAttachable {

    // tooltip wraps content if size of tooltip depends on series info it draws
    private CanvasLayout.LayoutParams wrapContentParams = new CanvasLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // tooltip match parent if size of tooltip does not depend on series info it draws.
    private CanvasLayout.LayoutParams matchParentParams = new CanvasLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Layout that fills the modifier surface and hosts the container view; it is null before
     * attach and after detach.
     */
    private TooltipLayout tooltipLayout;
    /**
     * Non-null only between attachTo and detach. Tooltips added while it is null are attached to
     * services but go into the container only when updateTooltip later accepts them.
     */
    private ITooltipContainer tooltipContainer;
    private IChartModifierCore modifier;
    private IIxveVioSurfaceBase surface;

    // layout id to inflate when tooltip creates
    private final int layoutId;

    /**
     * The observer is registered on it in the constructor, so its changes are tracked even while
     * the helper is detached.
     */
    private final ProjectionCollection<TSeriesTooltip, TRenderableSeries> seriesTooltips;

    /**
     * Decides, for each tooltip and touch point, whether that tooltip is shown.
     */
    private final SeriesTooltipCallback<TSeriesTooltip> tooltipCallback;

    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;

    /**
     * Own container attached to the parent services in attachTo. Tooltips attach to it, and it
     * also holds the ITooltipContainer registration.
     */
    protected final AttachableServiceContainer services = new AttachableServiceContainer();

    public TooltipLayoutHelper(
            final int layoutId,
            final ProjectionCollection<TSeriesTooltip, TRenderableSeries> seriesTooltips,
            final SeriesTooltipCallback<TSeriesTooltip> tooltipCallback) {

        this.layoutId = layoutId;

        this.seriesTooltips = seriesTooltips;
        this.tooltipCallback = tooltipCallback;

        this.seriesTooltips.addObserver(new ICollectionObserver<TSeriesTooltip>() {
            @Override
            public void onCollectionChanged(ObservableCollection<TSeriesTooltip> sender, CollectionChangedEventArgs<TSeriesTooltip> e) throws Exception {
                // Removals are handled before additions in the same change.
                final List<TSeriesTooltip> removedTooltips = e.getOldItems();
                for (final TSeriesTooltip tooltip : removedTooltips) {
                    if (tooltipContainer != null) {
                        tooltip.removeFrom(tooltipContainer);
                    }
                    // Detached whether or not a container exists, because attachTo was called for
                    // every added tooltip.
                    tooltip.detach();
                }

                final List<TSeriesTooltip> addedTooltips = e.getNewItems();
                for (final TSeriesTooltip tooltip : addedTooltips) {
                    // Attached even while the helper is detached.
                    tooltip.attachTo(services);
                    if (tooltipContainer != null) {
                        tooltip.placeInto(tooltipContainer);
                    }
                }

                // With no container there is nothing to lay out again.
                if (tooltipContainer == null) {
                    return;
                }

                tooltipContainer.requestLayout();
                tooltipContainer.invalidate();
            }
        });
    }

    public final TooltipPosition getTooltipPosition() {
        return tooltipPosition;
    }

    public final void setTooltipPosition(TooltipPosition value) {
        tooltipPosition = value;
    }

    public final void setObservableSeries(final ObservableCollection<TRenderableSeries> series) {
        this.seriesTooltips.setSourceCollection(series);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        this.services.attachTo(services);

        this.surface = services.getService(IIxveVioSurfaceBase.class);
        this.modifier = services.getService(IChartModifierCore.class);

        final Context context = surface.getContext();

        final IChartModifierSurface modifierSurface = surface.getModifierSurface();

        // The layout fills the surface, while the container wraps its content and is moved within
        // the layout.
        tooltipLayout = createTooltipLayout(context);
        tooltipContainer = createTooltip(context);
        this.services.registerService(ITooltipContainer.class, tooltipContainer);
        // add layout to canvas
        modifierSurface.safeAdd(tooltipLayout, matchParentParams);
        // The container shares this exact params instance, so positionTooltip moves it by mutating
        // wrapContentParams and then requesting layout.
        tooltipContainer.setLayoutParams(wrapContentParams);
    }

    @Override
    public void detach() {
        // Must run before tooltipContainer is nulled, because removeTooltipFromLayout dereferences
        // it.
        removeTooltipFromLayout();
        services.deregisterService(ITooltipContainer.class);

        // The surface is reached through the modifier, which is still set at this point and is
        // nulled just below.
        final IChartModifierSurface modifierSurface = this.modifier.getModifierSurface();
        modifierSurface.safeRemove(this.tooltipLayout);

        // Once these are null, the tooltip observer skips all container work until the next
        // attach.
        this.tooltipLayout = null;
        this.tooltipContainer = null;
        this.surface = null;
        this.modifier = null;

        this.services.detach();
    }

    @Override
    public final boolean isAttached() {
        // The attached state is the service container's: it is set in attachTo and cleared in
        // detach.
        return this.services.isAttached();
    }

    // override to create tooltip layout
    protected TooltipLayout createTooltipLayout(final Context context) {
        return new TooltipLayout(context);
    }

    //override to cast to implementation
    protected ITooltipContainer createTooltip(final Context context) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated root must implement ITooltipContainer, so layoutId has to name such a
        // layout. It is inflated without a parent; its layout params are assigned in attachTo.
        return Guard.instanceOf(layoutInflater.inflate(layoutId, null), ITooltipContainer.class);
    }

    @Override
    public void applyThemeProvider(final IThemeProvider themeProvider) {
        // The container exists only while attached.
        if (isAttached()) {
            tooltipContainer.applyThemeProvider(themeProvider);
        }
    }

    // add tooltip into canvas
    private void addTooltipToLayout() {
        // Adding the container view to the layout is what makes the tooltip visible.
        tooltipLayout.safeAdd(tooltipContainer.getView());
    }

    // remove tooltip layout from canvas
    private void removeTooltipFromLayout() {
        tooltipLayout.safeRemove(tooltipContainer.getView());
        // canvas is not notified about deletion, to require layout we should call invalidate manually
        tooltipLayout.postInvalidate();
    }

    // update tooltip depending on touch location
    public void tryUpdateTooltip(final PointF touchPoint) {
        if (!isAttached()) {
            return;
        }

        // Contents are refreshed first; the position then uses the raw touch point.
        this.updateTooltip(touchPoint.x, touchPoint.y, tooltipCallback);

        positionTooltip(touchPoint);
        // ensure tooltip visible
        tooltipContainer.requestLayout();
        tooltipContainer.invalidate();
    }

    private void positionTooltip(final PointF touchPoint) {

        // alignment flags passed to CanvasLayout.LayoutParams
        int horizontalAlignment = 2;
        int verticalAlignment = 8;

        // TopRight gives (0, 8), BottomLeft gives (2, 0) and BottomRight gives (0, 0); any other
        // position keeps (2, 8).
        switch (tooltipPosition) {
            case TopRight:
                horizontalAlignment = 0;
                break;
            case BottomLeft:
                verticalAlignment = 0;
                break;
            case BottomRight:
                horizontalAlignment = 0;
                verticalAlignment = 0;
                break;
            default:
                break;
        }

        // The casts truncate, so a touch at (120.7, 45.2) gives left 120 and top 45.
        wrapContentParams.setLeftWithAlignment((int) touchPoint.x, horizontalAlignment);
        wrapContentParams.setTopWithAlignment((int) touchPoint.y, verticalAlignment);
    }

    // remove tooltip from canvas
    public void tryRemoveTooltip() {
        if (isAttached()) {
            // Each tooltip is cleared before the container leaves the layout.
            for (final TSeriesTooltip tooltip : seriesTooltips) {
                tooltip.clear();
            }
            removeTooltipFromLayout();
        }
    }

    /**
     * This method should be used to update view that displays data. Updates visual entity of tooltip depends on touch position
     * This method may be overridden by derived class.
     *
     * @param x                                  represents x coordinate of touch event
     * @param y                                  represents y coordinate of touch event
     * @param seriesTooltipCallback callback that updates tooltip of each series
     */

    protected void updateTooltip(final float x, final float y, final SeriesTooltipCallback<TSeriesTooltip> seriesTooltipCallback) {
        // With no tooltips at all, the container is hidden and the callback is never called.
        if (seriesTooltips.isEmpty()) {
            removeTooltipFromLayout();
            return;
        }

        // Emptied first, so only tooltips the callback accepts for this point end up in it.
        this.tooltipContainer.clear();

        boolean canShow = false;

        final int tooltipCount = this.seriesTooltips.size();
        for (int i = 0; i < tooltipCount; i++) {
            final TSeriesTooltip tooltip = this.seriesTooltips.get(i);

            // With three tooltips where only index 1 returns true, only that one is placed.
            // Indexes 0 and 2 are removed and cleared, and canShow becomes true.
            if (seriesTooltipCallback.tryUpdateTooltip(tooltip, x, y)) {
                tooltip.placeInto(this.tooltipContainer);
                tooltip.requestLayout();
                tooltip.invalidate();
                canShow = true;
            } else {
                tooltip.removeFrom(this.tooltipContainer);
                tooltip.clear();
            }
        }

        // Shown only if at least one tooltip accepted the point; otherwise the container view is
        // taken out of the layout.
        if (canShow) {
            addTooltipToLayout();
        } else {
            removeTooltipFromLayout();
        }
    }

    /**
     * Implementations fill the tooltip for point (x, y) and return true when it has something to
     * show, or false to have it removed and cleared.
     */
    public interface SeriesTooltipCallback<T extends ISeriesTooltipCore> {
        boolean tryUpdateTooltip(final T tooltip, final float x, final float y);
    }
}
