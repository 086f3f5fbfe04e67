/*
 * Tooltip for 3D xyz series that writes an optional name line, then X, Y and Z lines, and tints
 * itself with the series color.
 */
package app;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.text.DecimalFormat;

public class XyzSeriesTooltip extends SeriesTooltipBase {
    /**
     * The pattern "0.00" gives exactly two decimals and at least one integer digit, so a z of 0.5
     * shows as "0.50" and 12 as "12.00".
     */
    private final DecimalFormat zValueFormat;

    public XyzSeriesTooltip(Context context, XyzSeriesInfo seriesInfo) {
        super(context, seriesInfo);
        this.zValueFormat = new DecimalFormat("0.00");
    }

    protected void updateXyzTooltip(XyzSeriesInfo seriesInfo) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Without a series name, the text starts directly at the X line.
        if(seriesInfo.seriesName != null) {
            text.append(seriesInfo.seriesName);
            text.append("\n");
        }

        // X and Y use the formatting supplied by the series info, while Z uses only the fixed
        // local format.
        text.append("X: ").append(seriesInfo.getFormattedXValue());
        text.append("\n");
        text.append("Y: ").append(seriesInfo.getFormattedYValue());
        text.append("\n");
        text.append("Z: ").append(this.zValueFormat.format(seriesInfo.zValue));
        this.setText(text);
        this.setTooltipColor(seriesInfo.seriesColor);
    }

    @Override
    protected void updateTooltip(SeriesInfo seriesInfo) {
        // The cast requires an XyzSeriesInfo; any other SeriesInfo throws ClassCastException.
        this.updateXyzTooltip((XyzSeriesInfo) seriesInfo);
    }
}
