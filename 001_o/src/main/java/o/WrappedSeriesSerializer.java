/*
 * Hit-tests chart elements and keeps a TooltipController in step with this modifier. The
 * controller is built over a projection of this object and receives this object as its callback.
 * Most overrides let the superclass handle the event first and then refresh or update the
 * controller. Point changes reach the controller only when hasTarget is true. Attach and detach do
 * the reverse: the controller is refreshed or detached before the superclass runs.
 */
package o;
import chart.ChartElement;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.TooltipPosition;
import com.ixvevio.core.observable.ProjectionCollection;

public class WrappedSeriesSerializer<T extends ChartElement> extends HitTestModifierBase<T> implements TooltipController.Callback {
    /**
     * One scratch point is reused by every hitTestInternal call and is overwritten each time.
     */
    private final PointHolder tempPoint = new PointHolder();
    private final TooltipController<SeriesState, SeriesHost> wrapper;

    public WrappedSeriesSerializer(final Class<T> typeClass, final int typeIdProperty) {
        super(typeClass);
        // The controller gets the type id, a ProjectionCollection wrapping this modifier, and this
        // object as its callback.
        this.wrapper = new TooltipController<SeriesState, SeriesHost>(typeIdProperty, new ProjectionCollection<>(this), this);
    }

    @Override
    public void onAttached() {
        // The controller is refreshed before the superclass attach, and it is detached before the
        // superclass detach.
        this.wrapper.refresh();
        super.onAttached();
    }

    @Override
    public void onDetached() {
        this.wrapper.detach();
        super.onDetached();
    }

    @Override
    public void onPointChanged(final PointF point, final boolean hasGaps) {
        super.onPointChanged(point, hasGaps);
        // Without a target the superclass still sees the point, but the controller is not updated.
        if (this.hasTarget()) {
            this.wrapper.update(point);
        }
    }

    public void setTooltipPosition(final TooltipPosition position) {
        this.wrapper.update(position);
    }

    @Override
    public boolean hitTest(final ElementRef ref, final float x, final float y) {
        // A ref that is not a SeriesHost fails this cast.
        return this.hitTestInternal((SeriesHost)ref, x, y);
    }

    @Override
    public void onPointUpdated(final PointF point, final boolean isPointSet) {
        super.onPointUpdated(point, isPointSet);
        // The superclass handles the point first, then the controller is refreshed.
        this.wrapper.refresh();
    }

    @Override
    protected void onCollectionChanged() {
        // Passes whatever getCollection returns, including null, to the controller.
        this.wrapper.refresh(this.getCollection());
    }

    @Override
    public void onPointSet(final PointF point, final boolean hasGaps) {
        super.onPointSet(point, hasGaps);
        if (this.hasTarget()) {
            this.wrapper.update(point);
        }
    }

    @Override
    public void onKeyChanged(final ModifierKey newKey) {
        super.onKeyChanged(newKey);
        // The controller is refreshed with the new key only after the superclass has processed it.
        this.wrapper.refresh(newKey);
    }

    public TooltipPosition getTooltipPosition() {
        return this.wrapper.getTooltipPosition();
    }

    @Override
    public void onInsertion(final Insertion insertion) {
        super.onInsertion(insertion);
        this.wrapper.setInsertion(insertion);
    }

    public boolean hitTestInternal(final SeriesHost host, final float x, final float y) {
        final SeriesState state = host.getSeriesState();
        // Returns true only when the state is valid and the point written into tempPoint passes
        // isPointInside; only then is the host updated with that point.
        if (this.isStateValid(state)) {
            state.hitTest(this.tempPoint, x, y);
            if (this.isPointInside(this.tempPoint)) {
                host.updatePoint(this.tempPoint);
                return true;
            }
        }
        return false;
    }
}
