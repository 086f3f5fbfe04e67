/*
 * Tooltip for a series with open, high, low and close values, written one per line under an
 * optional series name and tinted with the series color.
 */
package app;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class OhlcSeriesTooltip extends SeriesTooltipBase {

    public OhlcSeriesTooltip(Context context, OhlcSeriesInfo survey) {
        super(context, survey);
    }

    @Override
    protected void update(SeriesInfo reproSteps) {
        // The cast throws ClassCastException if the base class passes series info that is not
        // OhlcSeriesInfo.
        updateOhlc((OhlcSeriesInfo) reproSteps);
    }

    protected void updateOhlc(OhlcSeriesInfo reproSteps) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // When the name is null, the open value becomes the first line.
        if (reproSteps.seriesName != null) {
            stringBuilder.append(reproSteps.seriesName).append("\n");
        }

        stringBuilder.append("Open: ").append(reproSteps.getOpenValue()).append("\n");
        stringBuilder.append("Highest: ").append(reproSteps.getHighValue()).append("\n");
        stringBuilder.append("Lowest: ").append(reproSteps.getLowValue()).append("\n");
        // Close gets no trailing newline, so the text does not end with an empty line.
        stringBuilder.append("Close: ").append(reproSteps.getCloseValue());
        setText(stringBuilder);

        setSeriesColor(reproSteps.seriesColor);
    }
}
