/*
 * Buffer that pairs double x values with float y values and keeps both lists at the same size.
 * Resize, reset and clear act on both lists together: reset releases their items and clear empties
 * them after the base class.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public abstract class ValueBuffer extends BaseBuffer {
    public final DoubleValues xValues = new DoubleValues();
    public final FloatValues yValues = new FloatValues();

    @Override
    protected void resize(int i) {
        this.xValues.setSize(i);
        this.yValues.setSize(i);
        // x is resized with y; its array goes to NativeMath.fill together with y's, using count
        // i.
        NativeMath.fill(this.xValues.getItemsArray(), this.yValues.getItemsArray(), i);
    }

    @Override
    public void onReset() {
        super.onReset();
        this.xValues.disposeItems();
        this.yValues.disposeItems();
    }

    @Override
    public final int getCount() {
        // Count reads only x, which holds because both lists are always resized and cleared
        // together.
        return this.xValues.size();
    }

    @Override
    public void clear() {
        super.clear();
        this.xValues.clear();
        this.yValues.clear();
    }
}
