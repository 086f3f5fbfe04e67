/*
 * Forwards each lifecycle step (prepare, update, layout, tooltip) to an ArraySerializer delegate
 * and turns touch events into a point that the modifier surface tests. The base class step always
 * runs, and the delegate step runs with it. In every case but the no-argument onPrepare, the base
 * step runs first. Placement, size and offset only affect single-pointer touches, where they shift
 * the touch point. Two-pointer touches use the center of both pointers unchanged.
 */
package o;

import android.graphics.Paint;
import android.graphics.PointF;

import com.ixvevio.charting.modifiers.Placement;
import com.ixvevio.charting.modifiers.TooltipPosition;

public class TypeSerializer extends BaseSerializer {
    /**
     * Receives every forwarded lifecycle call; getPaint exposes its delegateRef, which is also
     * passed to the tooltip layout.
     */
    private final ArraySerializer<?> delegate;
    private float size = 50f;
    /**
     * Null until setOffset is called; passed to PointHelper.applyOffset as is, including when
     * null.
     */
    private PointF offset = null;
    private Placement placement = Placement.Top;
    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;

    public TypeSerializer() {
        this(new ArraySerializer(TypeSerializer.class));
    }

    public TypeSerializer(ArraySerializer<?> delegate) {
        // Takes its color from VisibilityChecker.DEFAULT.defaultValue.
        this(delegate, VisibilityChecker.DEFAULT.defaultValue);
    }

    public TypeSerializer(ArraySerializer<?> delegate, int color) {
        // Both public chains end here. The color goes into a ScalarSerializer keyed by this class,
        // which becomes the base-class parent.
        this(new ScalarSerializer(TypeSerializer.class, color), delegate);
    }

    protected TypeSerializer(ScalarSerializer<?> parent, ArraySerializer<?> delegate) {
        super(parent);
        this.delegate = delegate;
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Override
    protected void onUpdate(PointF offset) {
        super.onUpdate(offset);
        delegate.setOffset(offset, true);
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    @Override
    public void onPrepare() {
        // Here the delegate prepares before the base class, the reverse of the other overrides.
        delegate.onPrepare();
        super.onPrepare();
    }

    @Override
    protected void onPrepare(PointF offset) {
        super.onPrepare(offset);
        delegate.onPrepare(offset, true);
    }

    @Override
    protected void onLayout(PointF point) {
        super.onLayout(point);
        delegate.onLayout(point, true);
    }

    @Override
    protected void onLayout() {
        super.onLayout();
        delegate.onLayoutDone();
    }

    @Override
    public void onLayout(TypeKey key) {
        super.onLayout(key);
        AsExternalTypeSerializer.onLayout(delegate, this, true);
    }

    public PointF getOffset() {
        return this.offset;
    }

    public void setTooltipPosition(TooltipPosition position) {
        this.tooltipPosition = position;
    }

    @Override
    public void onTooltipPosition(ModifierContext callback) {
        super.onTooltipPosition(callback);
        // The tooltip layout gets the delegate's paint before the delegate handles the callback
        // itself.
        callback.onLayout().onTooltipPosition(this.delegate.delegateRef);
        this.delegate.onTooltipPosition(callback);
    }

    @Override
    protected boolean onTouch(PointF point, RuntimeExecutionException event) {
        PointF p;

        // With exactly two pointers, the center of pointers 0 and 1 is used, and no offset is
        // applied.
        if (event.pointers.getPointerCount() == 2) {
            p = PointHelper.calculateCenter(
                    event.pointers.getX(0),
                    event.pointers.getY(0),
                    event.pointers.getX(1),
                    event.pointers.getY(1)
            );
        } else {
            p = new PointF(
                    event.pointers.getX(),
                    event.pointers.getY()
            );

            // Single-pointer path: the raw coordinates are shifted using the key's LayoutArea
            // annotation, offset, placement and size.
            PointHelper.applyOffset(
                    p, getTypeKey().getAnnotation(LayoutArea.class),
                    this.offset, this.placement, this.size
            );
        }

        RemoteResource size = getModifierSurface();
        // A missing surface is an error, not a no-op, so the touch can never be reported as
        // unhandled silently.
        if (size == null) {
            throw new UnsupportedOperationException("ModifierSurface should be not null");
        }
        // The caller's point is overwritten and handed to event.onTouch. The surface then
        // hit-tests point's coordinates as they stand after that call, and its answer becomes the
        // return value.
        point.set(p.x, p.y);
        event.onTouch(point, size);
        return size.onTouch(point.x, point.y);
    }

    public Placement getPlacement() {
        return this.placement;
    }

    public float getSize() {
        return this.size;
    }

    public void setOffset(PointF offset) {
        this.offset = offset;
    }

    public final Paint getPaint() {
        return this.delegate.delegateRef;
    }

    public TooltipPosition getTooltipPosition() {
        return this.tooltipPosition;
    }
}
