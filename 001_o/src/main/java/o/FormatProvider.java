/*
 * Combines a chart component with a source of ValueFormatter instances.
 */
package o;
import charting.ChartComponent;
import internal.ValueFormatter;

public interface FormatProvider extends ChartComponent, FormatterSource {
    ValueFormatter getFormatter();
}
