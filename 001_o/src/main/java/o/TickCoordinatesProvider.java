package o;

/**
 * Gives the pixel coordinates of an axis's ticks.
 */
public interface TickCoordinatesProvider extends AxisAttachable {
}
