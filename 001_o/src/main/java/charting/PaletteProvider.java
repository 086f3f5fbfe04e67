/*
 * Adds a no-argument update call to a ChartComponent.
 */
package charting;

/**
 * Gives the points of a series their own colours; updated before each draw.
 */
public interface PaletteProvider extends ChartComponent {
    void update();
}
