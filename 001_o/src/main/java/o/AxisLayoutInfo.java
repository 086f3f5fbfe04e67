package o;

/**
 * The sizes an axis takes in the layout.
 */
public class AxisLayoutInfo {
}
