/*
 * Shows, inside an inflated tooltip container, the tooltips from a projected series collection
 * that pass a filter at a crosshair point, and draws or clears their area on a separate overlay
 * added to the host's layout. The constructor subscribes to the projection, so added tooltips
 * receive the shared service container and removed ones are detached, with the container view
 * touched only once it exists. attachTo must run before layout, rendering or clearing has any
 * effect: it fetches the host services, builds the overlay and container, and registers the
 * container. detach undoes this.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;

public class AsWrapperTypeDeserializer<TRenderableSeries extends WritableObjectId, TSeriesTooltip extends SeriesTooltip> implements GooglePlayServicesIncorrectManifestValueException, RenderListener {

    private final int resourceId;
    private final ProjectionCollection<TSeriesTooltip, TRenderableSeries> seriesCollection;
    private final ItemFilter<TSeriesTooltip> itemFilter;

    private FailingSerializer.AnchorParams layoutParams = new FailingSerializer.AnchorParams(-2, -2);
    private FailingSerializer.AnchorParams marginParams = new FailingSerializer.AnchorParams(-1, -1);
    private NodeCursorRootCursor host;
    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;
    private TooltipContainer contentView;
    private SubtypeResolver resolver;
    private AsPropertyTypeSerializer overlay;
    /**
     * Shared with every tooltip through attachServices. Its attached state is what isAttached
     * reports, and the container is registered in it between attachTo and detach.
     */
    protected final ServiceContainer assignIds = new ServiceContainer();

    public interface ItemFilter<T extends SeriesTooltip> {
        boolean test(T item, float xPos, float yPos);
    }

    public AsWrapperTypeDeserializer(int resourceId, ProjectionCollection<TSeriesTooltip, TRenderableSeries> seriesCollection, ItemFilter<TSeriesTooltip> itemFilter) {
        this.resourceId = resourceId;
        this.seriesCollection = seriesCollection;
        this.itemFilter = itemFilter;

        // Keeps tooltips in step with the projection even before attachTo. The null checks let
        // changes arrive while there is no container.
        seriesCollection.JNIDtsCfgAndr_getApkName(new ReflectedParcelable<TSeriesTooltip>() {
            @Override
            public void onCollectionChanged(ObservableCollection<TSeriesTooltip> sender, CollectionChangedEventArgs<TSeriesTooltip> args) throws Exception {
                for (TSeriesTooltip tooltip : args.SolveRo())
                {
                    if (contentView != null) tooltip.removeFrom(contentView);
                    tooltip.detach();
                }

                for (TSeriesTooltip tooltip : args.JNIDtsCfgAndr_getApkName())
                {
                    tooltip.attachServices(assignIds);
                    if (contentView != null) tooltip.addTo(contentView);
                }

                if (contentView == null) return;
                contentView.requestLayout();
                contentView.invalidate();
            }
        });
    }

    /**
     * Requires contentView and overlay, so callers must be attached. The container is cleared,
     * then each tooltip is added and redrawn if the filter accepts it at (x, y), or removed and
     * cleared if not.
     */
    protected void layoutItems(float x, float y, ItemFilter<TSeriesTooltip> itemFilter) {
        if (!seriesCollection.isEmpty()) {
            boolean hasSelectedItem = false;
            contentView.clear();

            for (int i = 0, size = seriesCollection.size(); i < size; i++) {
                TSeriesTooltip tooltip = seriesCollection.get(i);

                if (itemFilter.test(tooltip, x, y)) {
                    hasSelectedItem = true;

                    tooltip.addTo(contentView);
                    tooltip.requestLayout();
                    tooltip.invalidate();
                } else {
                    tooltip.removeFrom(contentView);
                    tooltip.clear();
                }
            }

            // If at least one tooltip is accepted, the container's tooltip bounds are drawn on the
            // overlay. If none is accepted, or the collection is empty, that area is cleared
            // instead.
            if (hasSelectedItem) {
                refreshOverlay();
            } else {
                updateOverlay();
            }
        } else {
            updateOverlay();
        }
    }

    private void updateOverlay() {
        overlay.clearArea(contentView.getTooltipBounds());
        overlay.postInvalidate();
    }

    private void refreshOverlay() {
        overlay.drawArea(contentView.getTooltipBounds());
    }

    public void layoutItems(PointF ptCrossHairPosition) {
        if (isAttached()) {
            layoutItems(ptCrossHairPosition.x, ptCrossHairPosition.y, itemFilter);

            updateLayoutParams(ptCrossHairPosition);

            contentView.requestLayout();
            contentView.invalidate();
        }
    }

    /**
     * TopRight gives top 0 and left 8. BottomLeft sets left 0 and falls into the default, giving
     * top 2. BottomRight gives left 0 and top 0, and any other value gives left 8 and top 2. Top
     * goes with x and left with y: a crosshair at (120.7, 40.2) with BottomLeft yields
     * setHorizontalPosition(120, 2) and setVerticalPosition(40, 0), with the casts truncating.
     */
    private void updateLayoutParams(PointF ptCrossHairPosition) {
        int left = 8;
        int top = 0;
        switch (tooltipPosition) {
            case TopRight:
                break;
            case BottomLeft:
                left = 0;
                // falls through
            default:
                top = 2;
                break;
            case BottomRight:
                left = 0;
                break;
        }

        layoutParams.setHorizontalPosition((int)ptCrossHairPosition.x, top);
        layoutParams.setVerticalPosition((int)ptCrossHairPosition.y, left);
    }

    public final void setTooltipPosition(TooltipPosition tooltipPosition) {
        this.tooltipPosition = tooltipPosition;
    }

    public final TooltipPosition getTooltipPosition() {
        return tooltipPosition;
    }

    @Override
    public final boolean isAttached() {
        return assignIds.isAttached();
    }

    public final void setParentSeriesCollection(ObservableCollection<TRenderableSeries> parentSeriesCollection) {
        seriesCollection.JNIDtsCfgAndr_getApkName(parentSeriesCollection);
    }

    @Override
    public void onRender(RenderContext overlaySurface) {
        if (isAttached()) {
            contentView.drawTooltips(overlaySurface);
        }
    }

    /**
     * The service container is attached first and the container is registered after it is created,
     * so tooltips can find it through the services. Tooltips already in the collection are not
     * added here; layoutItems adds the ones the filter accepts. The local host shadows the field
     * and holds the modifier layout.
     */
    @Override
    public void attachTo(TypeKey surface) {
        assignIds.attachTo(surface);

        host = surface.getService(NodeCursorRootCursor.class);
        resolver = surface.getService(SubtypeResolver.class);

        Context context = host.getContext();

        ModifierLayout host = this.host.getModifierLayout();
        overlay = createOverlay(context);
        contentView = createContentView(context);
        assignIds.register(TooltipContainer.class, contentView);

        host.addChild(overlay, marginParams);

        contentView.setLayoutParams(layoutParams);
    }

    protected AsPropertyTypeSerializer createOverlay(Context context) {
        return new AsPropertyTypeSerializer(context);
    }

    /**
     * The view is inflated with no parent, so the root's XML layout parameters are not applied;
     * attachTo sets layoutParams on it instead.
     */
    protected TooltipContainer createContentView(Context context) {
        final View view = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(resourceId, null);

        return ViewUtil.castView(view, TooltipContainer.class);
    }

    public void clearItems() {
        if (isAttached()) {
            for (TSeriesTooltip tooltip : seriesCollection) {
                tooltip.clear();
            }

            updateOverlay();
        }
    }

    /**
     * Must follow attachTo. The overlay area is cleared while contentView and overlay still exist,
     * and the overlay is removed through the resolver's layout. References are then dropped, and
     * the service container is detached last, so isAttached stays true until then.
     */
    @Override
    public void detach() {
        updateOverlay();
        assignIds.unregister(TooltipContainer.class);
        resolver.getLayout().removeChild(overlay);

        overlay = null;
        contentView = null;
        host = null;
        resolver = null;

        assignIds.detach();
    }
}
