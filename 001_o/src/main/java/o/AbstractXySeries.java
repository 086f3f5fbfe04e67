/*
 * Base for series that keep x values as doubles and y values as floats next to the state in
 * SeriesBase. Resizing, disposal and clearing first run the base step, then act on both value
 * lists.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public abstract class AbstractXySeries extends SeriesBase {
    public final DoubleValues xValues = new DoubleValues();
    public final FloatValues yValues = new FloatValues();

    /**
     * Called after the base resize with the same size, so subclasses can size or fill xValues and
     * yValues to match.
     */
    protected abstract void onResize(int i);

    @Override
    protected void resize(int size) {
        super.resize(size);
        onResize(size);
    }


    /**
     * Disposes base values first, then frees the items of both value lists.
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
