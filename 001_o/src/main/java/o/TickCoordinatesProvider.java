/*
 * Maps an axis's ticks to pixel coordinates; ValueAxisBase.bind updates it before reading them.
 */
package o;

/**
 * Turns the axis's ticks into pixel coordinates.
 */
public interface TickCoordinatesProvider extends AxisAttachable, Updatable {
    charting.TickCoordinates getTickCoordinates();
}
