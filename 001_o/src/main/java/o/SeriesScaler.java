/*
 * On resize, fills the x values from the y values, either scaled so the largest y maps to 300 or
 * multiplied by the factor prev.
 */
package o;

import com.ixvevio.data.model.SciListUtil;

public class SeriesScaler extends SeriesBuffer {
    public boolean normalize;
    public float prev;

    protected void resize(int i) {
        this.xValues.setSize(i);
        float[] itemsArray = this.xValues.getItemsArray();
        double[] itemsArray2 = this.yValues.getItemsArray();
        if (this.normalize) {
            // The maximum spans the whole y array, not just the first i entries; for example, y
            // values 1, 2, 4 give x values 75, 150, 300.
            double reference = SciListUtil.getInstance().max(itemsArray2, 0, itemsArray2.length);
            for (int i2 = 0; i2 < i; i2++) {
                itemsArray[i2] = (float) ((itemsArray2[i2] * 300.0d) / reference);
            }
            return;
        }
        for (int i3 = 0; i3 < i; i3++) {
            itemsArray[i3] = (float) (itemsArray2[i3] * ((double) this.prev));
        }
    }

    public void clear() {
        super.clear();
        // While prev is NaN, a resize without normalize makes every x value NaN.
        this.prev = Float.NaN;
    }
}
