package o;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Static helpers that forward to {@link Gravity}.
 */
public final class GravityUtils {
    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private GravityUtils(){

    }

    /**
     * These values equal the Gravity constants of the same names. START and END each carry this
     * bit plus a horizontal side.
     */
    public static final int RELATIVE_LAYOUT_DIRECTION = 0x00800000;
    public static final int START = 0x00800003;
    public final static int END = 0x00800005;
    /**
     * This mask is START | END: 0x00800003 | 0x00800005 = 0x00800007. It covers the relative bit
     * and both horizontal sides.
     */
    public static final int RELATIVE_HORIZONTAL_GRAVITY_MASK = 0x00800007;
    /**
     * Apply a gravity constant to an object.
     *
     * @param gravity The desired placement of the object.
     * @param w The horizontal size of the object.
     * @param h The vertical size of the object.
     * @param container The frame of the containing space, in which the object will be placed.
     * @param outRect Receives the computed frame of the object in its container.
     * @param layoutDirection The layout direction.
     */
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection){
        // The computed frame is written into outRect, and container is only read.
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }
    /**
     * Apply a gravity constant to an object.
     *
     * @param gravity The desired placement of the object.
     * @param w The horizontal size of the object.
     * @param h The vertical size of the object.
     * @param container The frame of the containing space, in which the object
     *        will be placed.
     * @param xAdj Offset to apply to the X axis.
     * @param yAdj Offset to apply to the Y axis.
     * @param outRect Receives the computed frame of the object in its
     *        container.
     * @param layoutDirection The layout direction.
     */
    public static void apply(int gravity, int w, int h, Rect container,
                             int xAdj, int yAdj, Rect outRect, int layoutDirection) {
        // Same as the overload above, with xAdj and yAdj shifting the placed frame along each
        // axis.
        Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
    }
    /**
     * Apply gravity to a region within a containing one.
     * @param gravity The kind of placement desired.
     * @param display The outer bounds of the display region in which to place
     *                the region.
     * @param inoutObj On input, the frame of the region to be placed.  On output,
     *                 the placed frame.
     * @param layoutDirection The layout direction.
     */
    public static void applyDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
        // inoutObj is overwritten with the placed frame, so pass a copy if the input frame is
        // still needed.
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }
    /**
     * Apply the gravity to resolve layout direction.
     *
     * @param gravity the gravity to resolve, which can include relative layout
     *        directions such as {@link #START} and {@link #END}
     * @param layoutDirection the layout direction to apply
     * @return an absolute Gravity value with resolved direction
     */
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        // START and END are turned into absolute sides according to layoutDirection.
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
