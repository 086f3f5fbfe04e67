/*
 * Copies the colour and icon of existing drawing parameters into this subclass.
 */
package charting;

/**
 * Marker drawing whose colours a palette provider sets per point.
 */
public class PaletteDrawingParameters extends DrawingParameters {
    public PaletteDrawingParameters(DrawingParameters parameters) {
        super(parameters.color, parameters.icon);
    }
}
