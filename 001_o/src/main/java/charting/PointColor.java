/*
 * An immutable pair of packed int colours, one for the marker's fill and one for its outline.
 */
package charting;

/**
 * The colours a point marker is drawn in.
 */
public final class PointColor {
    public final int fillColor;
    public final int strokeColor;

    public PointColor(int fillColor, int strokeColor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
}
