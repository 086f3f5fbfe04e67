/*
 * Holds the settings of a touch-driven chart modifier and passes each lifecycle call on to a
 * TypeSuffixHolder helper after the base class handles it. onAttach fetches the ModifierOwner
 * service and attaches the helper. onDraw attaches this modifier to the owner, while onPrepareDraw
 * and release detach it, so onAttach must run before any of them. handleTouch converts a touch
 * event into a view position and reports whether the modifier surface contains it. bindTo rebuilds
 * the line style from the theme's stroke style.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.charting3d.modifiers.CrosshairMode;
import com.ixvevio.charting3d.modifiers.ProjectionMode;

public class ByteBufferBackedInputStream extends BeanTypeBase {
    /**
     * Fixed at construction; it receives layout, prepare, draw, bind, reset and release calls
     * right after the base class.
     */
    private final TypeSuffixHolder<?> helper;

    /**
     * Set in onAttach and cleared in release; every use dereferences it without a null check.
     */
    private ModifierOwner owner;

    private int count;

    private int index;

    /**
     * Passed to PointUtils.apply for touches that do not use two pointers.
     */
    private float scale = 50f;

    /**
     * Stays null until setPivot, and is passed to PointUtils.apply as it is.
     */
    private PointF pivot = null;

    private com.ixvevio.charting.modifiers.Placement placement = com.ixvevio.charting.modifiers.Placement.Top;

    private CrosshairMode crosshairMode = CrosshairMode.None;

    private ProjectionMode projectionMode = ProjectionMode.Crosshair;

    private LineStyle style = new LineStyle(0xFFFFFFFF, true, 2f, null);

    private boolean enabled;

    @Override
    protected void onDraw(PointF viewPosition) {
        // The owner attachment happens before the base draw and the helper draw on each onDraw
        // call.
        owner.attach(this);

        super.onDraw(viewPosition);

        helper.onDrawChild(viewPosition, true);
    }

    public final void setStyle(LineStyle style) {
        // The early return only skips a redundant assignment; no setter here sends any
        // notification.
        if (this.style == style) {
            return;
        }

        this.style = style;
    }

    public final int getCount() {
        return count;
    }

    public final LineStyle getStyle() {
        return style;
    }

    public PointF getPivot() {
        return pivot;
    }

    public final ProjectionMode getProjectionMode() {
        return projectionMode;
    }

    @Override
    public void release() {
        helper.release();

        // The helper is released before the owner detaches, and the owner is then cleared, so a
        // later onDraw needs a new onAttach.
        owner.detach(this);
        owner = null;

        super.release();
    }

    public final void setCrosshairMode(CrosshairMode crosshairMode) {
        if (this.crosshairMode == crosshairMode) {
            return;
        }

        this.crosshairMode = crosshairMode;
    }

    @Override
    protected void onLayout(PointF viewPosition) {
        super.onLayout(viewPosition);

        helper.onLayoutChild(viewPosition, true);
    }

    public final void setProjectionMode(ProjectionMode projectionMode) {
        if (this.projectionMode == projectionMode) {
            return;
        }

        this.projectionMode = projectionMode;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public final void setIndex(int index) {
        if (this.index == index) {
            return;
        }

        this.index = index;
    }

    @Override
    protected void onPrepareDraw(PointF viewPosition) {
        super.onPrepareDraw(viewPosition);

        helper.onPrepareChild(viewPosition, true);

        owner.detach(this);
    }

    public void setPlacement(com.ixvevio.charting.modifiers.Placement placement) {
        this.placement = placement;
    }

    @Override
    public void onAttach(TypeKey key) {
        super.onAttach(key);
        // The owner must be taken from the key before the helper is attached, since later draw and
        // prepare calls use it.
        owner = key.getService(ModifierOwner.class);

        AsExternalTypeSerializer.attach(helper, this, true);
    }

    public final void setCount(int count) {
        if (this.count == count) {
            return;
        }

        this.count = count;
    }

    @Override
    public void bindTo(final ModifierTheme other) {
        super.bindTo(other);

        final ColorValue otherStyle = other.getStrokeStyle();

        // Only the value, antiAlias and thickness of the theme stroke carry over; the last
        // argument is null, as in the default style.
        style = new LineStyle(
                otherStyle.getValue(), otherStyle.antiAlias, otherStyle.thickness, null);

        // The helper's entry is registered with the theme registry before the helper itself is
        // bound.
        other.getRegistry().register(helper.entry);

        helper.bindChild(other);
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }

        this.enabled = enabled;
    }

    @Override
    protected boolean handleTouch(PointF viewPosition, RuntimeExecutionException touchEvent) {
        PointF pivot;

        // with two pointers the point between them is used
        if (touchEvent.event.getPointerCount() == 2) {
            pivot = PointUtils.midpoint(touchEvent.event.getX(0), touchEvent.event.getY(0),
                    touchEvent.event.getX(1), touchEvent.event.getY(1));
        } else {
            // Unlike the two-pointer midpoint, a single pointer's position is adjusted by
            // PointUtils.apply using the chart layout, the stored pivot, placement and scale.
            pivot = new PointF(touchEvent.event.getX(), touchEvent.event.getY());
            PointUtils.apply(pivot, getServices().getService(ChartLayout.class), this.pivot, placement, scale);
        }

        final ModifierSurface surface = getModifierSurface();

        // A missing surface raises UnsupportedOperationException rather than returning false.
        if (surface == null) {
            throw new UnsupportedOperationException("ModifierSurface should be not null");
        }

        // viewPosition is overwritten in place, so the caller sees the transformed point after the
        // call.
        viewPosition.set(pivot.x, pivot.y);

        touchEvent.applyTo(viewPosition, surface);

        return surface.contains(viewPosition.x, viewPosition.y);
    }

    public void setPivot(PointF pivot) {
        this.pivot = pivot;
    }

    @Override
    protected void onReset() {
        super.onReset();

        helper.reset();
    }

    public final CrosshairMode getCrosshairMode() {
        return crosshairMode;
    }

    public final int getIndex() {
        return index;
    }

    public com.ixvevio.charting.modifiers.Placement getPlacement() {
        return placement;
    }

    public float getScale() {
        return scale;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public ByteBufferBackedInputStream() {
        this(new TypeSuffixHolder<>(ByteBufferBackedInputStream.class));
    }

    public ByteBufferBackedInputStream(final TypeSuffixHolder<?> helper) {
        // Without explicit options, those of VisibilityChecker.DEFAULT are used, and the last
        // constructor wraps them in a ConstructorHolder for the base class.
        this(helper, VisibilityChecker.DEFAULT.options);
    }

    public ByteBufferBackedInputStream(final TypeSuffixHolder<?> helper, final int options) {
        this(new ConstructorHolder(options), helper);
    }

    public ByteBufferBackedInputStream(final ConstructorHolder style, final TypeSuffixHolder<?> helper) {
        super(style);
        this.helper = helper;
    }
}
