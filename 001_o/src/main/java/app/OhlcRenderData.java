/*
 * Render data for open, high, low and close series, where four double buffers hold the values and
 * four float buffers hold converted copies. resize sets each float buffer to the new count and
 * converts that many values from its matching double buffer. clear empties all eight buffers and
 * disposeCachedData releases them, and both reset nanValue to NaN after the superclass has run.
 */
package app;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public class OhlcRenderData extends PointSeriesRenderData {
    public float nanValue;
    public final DoubleValues openValues = new DoubleValues();
    public final DoubleValues highValues = new DoubleValues();
    public final DoubleValues lowValues = new DoubleValues();
    public final DoubleValues closeValues = new DoubleValues();
    public final FloatValues openCoords = new FloatValues();
    public final FloatValues highCoords = new FloatValues();
    public final FloatValues lowCoords = new FloatValues();
    public final FloatValues closeCoords = new FloatValues();

    // Each value series is converted into its matching float buffer.
    @Override
    protected void resize(int i) {
        // The superclass resizes first. Then each float buffer is set to size i before the first i
        // values of its double buffer are copied in, so for i = 3, open values 0 to 2 land in
        // openCoords 0 to 2.
        super.resize(i);
        this.openCoords.setSize(i);
        ValueConversions.copyToFloats(this.openValues.getItemsArray(), this.openCoords.getItemsArray(), i);
        this.highCoords.setSize(i);
        ValueConversions.copyToFloats(this.highValues.getItemsArray(), this.highCoords.getItemsArray(), i);
        this.lowCoords.setSize(i);
        ValueConversions.copyToFloats(this.lowValues.getItemsArray(), this.lowCoords.getItemsArray(), i);
        this.closeCoords.setSize(i);
        ValueConversions.copyToFloats(this.closeValues.getItemsArray(), this.closeCoords.getItemsArray(), i);
    }

    @Override
    public void clear() {
        super.clear();
        this.openValues.clear();
        this.openCoords.clear();
        this.highValues.clear();
        this.highCoords.clear();
        this.lowValues.clear();
        this.lowCoords.clear();
        this.closeValues.clear();
        this.closeCoords.clear();
        this.nanValue = Float.NaN;
    }

    @Override
    public void disposeCachedData() {
        super.disposeCachedData();
        this.openValues.disposeItems();
        this.openCoords.disposeItems();
        this.highValues.disposeItems();
        this.highCoords.disposeItems();
        this.lowValues.disposeItems();
        this.lowCoords.disposeItems();
        this.closeValues.disposeItems();
        this.closeCoords.disposeItems();
        this.nanValue = Float.NaN;
    }
}
