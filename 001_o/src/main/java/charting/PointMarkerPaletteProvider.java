package charting;

/**
 * A palette provider that colours point markers: one colour per point.
 */
public interface PointMarkerPaletteProvider extends PaletteProvider {
    int getMarkerColor(int index);
}
