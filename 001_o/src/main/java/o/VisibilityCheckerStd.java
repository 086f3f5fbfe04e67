/*
 * Declares bind, a four-edge layout, and clear and reset on a PropertyChange.
 */
package o;

public interface VisibilityCheckerStd {
    void bind(int x, int y, LayoutInfo info);

    void clear(PropertyChange change);

    void layout(int left, int top, int right, int bottom);

    void reset(PropertyChange change);
}
