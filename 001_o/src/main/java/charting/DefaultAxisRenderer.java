/*
 * Draws an axis from its clip bounds: first a line, then six evenly spaced labels across the
 * visible range, each placed by the axis's current coordinate calculator.
 */
package charting;

import android.graphics.Rect;

import com.ixvevio.drawing.common.PenStyle;

import o.CoordinateCalculator;
import o.Font;
import o.FontStyle;
import o.RenderContext;
import o.RenderParams;
import o.ValueRange;

/**
 * Draws the axis line along the inner edge of the axis area, and the labels of its major ticks.
 */
public class DefaultAxisRenderer extends AxisRendererBase implements AxisRenderer {
    /**
     * This counts intervals, not labels: the loop runs from 0 to TICK_COUNT inclusive, which gives
     * six labels.
     */
    private static final int TICK_COUNT = 5;

    @Override
    public int measure() {
        FontStyle style = axis.getTickLabelStyle();
        // Reserves one text height when labels are drawn and a font is set, and nothing otherwise.
        return axis.isDrawLabels() && style != null ? (int) Math.ceil(style.textSize) : 0;
    }

    @Override
    public void prepare(RenderParams assets) {
        layoutValid = true;
    }

    @Override
    public void draw(RenderContext renderContext, RenderParams assets) {
        Rect bounds = axis.getClipBounds();
        PenStyle lineStyle = axis.getLineStyle();
        // The line is drawn even when labels are off; a horizontal axis draws it along the top of
        // the bounds, a vertical one along the right edge.
        if (lineStyle != null) {
            if (axis.isHorizontalAxis()) {
                renderContext.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, assets.getPen(lineStyle));
            } else {
                renderContext.drawLine(bounds.right, bounds.top, bounds.right, bounds.bottom, assets.getPen(lineStyle));
            }
        }
        FontStyle labelStyle = axis.getTickLabelStyle();
        CoordinateCalculator calculator = axis.getCurrentCoordinateCalculator();
        // Labels need a font and a calculator, and a missing one stops drawing here, after the
        // line.
        if (!axis.isDrawLabels() || labelStyle == null || calculator == null) {
            return;
        }
        Font font = assets.getFont(labelStyle);
        ValueRange range = axis.getVisibleRange();
        double min = range.getMinAsDouble();
        // Example: a range of 0 to 100 gives step 20 and labels at 0, 20, 40, 60, 80 and 100.
        double step = (range.getMaxAsDouble() - min) / TICK_COUNT;
        for (int i = 0; i <= TICK_COUNT; i++) {
            double value = min + i * step;
            float coordinate = calculator.getCoordinate(value);
            CharSequence label = axis.formatLabel(value);
            if (label == null) {
                continue;
            }
            if (axis.isHorizontalAxis()) {
                renderContext.drawText(font, bounds.left + coordinate, bounds.top + labelStyle.textSize, labelStyle.textColor, label.toString());
            } else {
                renderContext.drawText(font, bounds.left, bounds.top + coordinate, labelStyle.textColor, label.toString());
            }
        }
    }
}
