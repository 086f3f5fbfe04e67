package charting;

/**
 * An add-on a series carries (tooltip or legend information), attached with the series.
 */
public interface SeriesExtension extends ChartComponent {
}
