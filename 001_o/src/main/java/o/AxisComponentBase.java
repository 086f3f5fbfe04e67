/*
 * Base for axis components that keep a typed reference to their axis while attached.
 */
package o;

/**
 * A part of an axis (ticks, labels) that works on the axis it is attached to, seen as the given
 * type.
 */
public abstract class AxisComponentBase<T> implements AxisAttachable {
    private final Class<T> axisType;
    protected T axis;

    protected AxisComponentBase(Class<T> axisType) {
        this.axisType = axisType;
    }

    @Override
    public void attachTo(IAxisCore axis) {
        // Class.cast throws ClassCastException for an axis of another type and passes null
        // through, which leaves the component detached.
        this.axis = axisType.cast(axis);
    }

    @Override
    public void detach() {
        this.axis = null;
    }

    public final boolean isAttached() {
        return axis != null;
    }
}
