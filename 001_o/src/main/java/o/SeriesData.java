/*
 * Holds one series as parallel index and y-value lists plus a start/end index range and min/max
 * bounds. clear resets it for reuse, and dispose releases the list items.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public class SeriesData extends BaseSeriesData {
    public final IntegerValues indexValues = new IntegerValues();
    public final DoubleValues yValues = new DoubleValues();

    public int startIndex;
    public int endIndex;

    public double minValue;
    public double maxValue;

    @Override
    public void dispose() {
        super.dispose();

        indexValues.disposeItems();
        yValues.disposeItems();
    }

    @Override
    public void clear() {
        super.clear();

        startIndex = 0;
        endIndex = 0;

        // NaN marks min and max as not yet known; any comparison with NaN is false, so code must
        // check for it explicitly.
        minValue = Double.NaN;
        maxValue = Double.NaN;

        indexValues.clear();
        yValues.clear();
    }
}
