/*
 * An immutable pair of a point colour and a series icon for one drawing pass.
 */
package charting;

/**
 * How the markers of one pass are drawn: their colours and chip.
 */
public class DrawingParameters {
    public final PointColor color;
    public final SeriesIcon icon;

    public DrawingParameters(PointColor color, SeriesIcon icon) {
        this.color = color;
        this.icon = icon;
    }
}
