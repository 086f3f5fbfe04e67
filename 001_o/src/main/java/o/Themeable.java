/*
 * Lets a chart view part restyle itself when it is handed a ChartTheme.
 */
package o;

/**
 * A chart view part that takes the chart's theme.
 */
public interface Themeable {
    void applyTheme(ChartTheme theme);
}
