/*
 * Integer codes for the x axis (1) and the y axis (2).
 */
package o;

public final class AxisConstants extends BaseConstants {
    public static final int AXIS_X = 1;
    public static final int AXIS_Y = 2;
}
