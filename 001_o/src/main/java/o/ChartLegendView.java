/*
 * Builds a chart legend: both constructors call initLegend, which sets the orientation and then
 * adds a LegendEntry, a LegendDivider and a second LegendEntry, in that order.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ChartLegendView extends LegendLayout {
    public ChartLegendView() {
        super();
        initLegend();
    }

    public ChartLegendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initLegend();
    }

    private void initLegend() {
        setOrientation(1);
        addItem(new LegendEntry(2))
                .addItem(new LegendDivider())
                .addItem(new LegendEntry(1));
    }
}
