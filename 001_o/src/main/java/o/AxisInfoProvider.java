package o;

/**
 * Describes the values of an axis (for tooltips and cursors).
 */
public interface AxisInfoProvider {
}
