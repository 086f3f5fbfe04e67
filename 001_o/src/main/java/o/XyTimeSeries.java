/*
 * Series holding double x values and float y values on top of SeriesBase. Resizing keeps y sized
 * to the series and hands both backing arrays to SeriesArrays. Disposal and clearing apply to the
 * base and both lists.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public class XyTimeSeries extends SeriesBase {
    public final DoubleValues xValues = new DoubleValues();
    public final FloatValues yValues = new FloatValues();

    @Override
    protected void resize(int i) {
        super.resize(i);
        this.yValues.setSize(i);
        // Y's array is taken only after setSize, so fillFrom works on the array y holds at the new
        // size. The new size is passed on as the count.
        float[] items = this.yValues.getItemsArray();
        SeriesArrays.fillFrom(this.xValues.getItemsArray(), items, i);
    }

    /**
     * Base disposal runs first, then the items of both value lists are freed.
     */
    @Override
    public void disposeValues() {
        super.disposeValues();
        this.xValues.disposeItems();
        this.yValues.disposeItems();
    }

    @Override
    public void clear() {
        super.clear();
        this.xValues.clear();
        this.yValues.clear();
    }
}
