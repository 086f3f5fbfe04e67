/*
 * Contract for axis parts that bind to one axis core and release it.
 */
package o;

/**
 * A component of an axis (label or tick provider, range animator), attached to the axis it serves.
 */
public interface AxisAttachable {
    void attachTo(IAxisCore axis);

    void detach();
}
