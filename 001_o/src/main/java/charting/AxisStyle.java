/*
 * The contract giving the tick label font and the title font.
 */
package charting;

import o.FontStyle;

/**
 * The fonts a chart theme gives its axes.
 */
public interface AxisStyle {
    FontStyle getTickLabelStyle();

    FontStyle getTitleStyle();
}
