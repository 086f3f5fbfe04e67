package o;

/**
 * Where a chart's legend is placed.
 */
public interface LegendLayout {
}
