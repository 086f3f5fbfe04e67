/*
 * Holds double input coordinates and their float results. resize first sizes the base class, then
 * maps xValues and yValues through verticalTransform into xResult and yResult. clear and dispose
 * reset all four buffers after the base class does.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public class MapSerializer extends BaseSerializer {
    public final DoubleValues xValues = new DoubleValues();
    public final DoubleValues yValues = new DoubleValues();
    public final FloatValues xResult = new FloatValues();
    public final FloatValues yResult = new FloatValues();

    @Override
    public void clear () {
        super.clear();
        this.xValues.clear();
        this.xResult.clear();
        this.yValues.clear();
        this.yResult.clear();
    }

    @Override
    protected void resize (int size) {
        super.resize(size);
        // verticalTransform is always the one passed here, though an override may ignore it.
        updateValues(size, this.verticalTransform);
    }

    /**
     * Each result buffer is sized before transform writes size items into its array. Subclasses
     * override this method to fill xValues and yValues before transforming.
     */
    protected void updateValues (int size, Transform transform) {
        this.xResult.setSize(size);
        transform.transform(this.xValues.getItemsArray(), this.xResult.getItemsArray(), size);
        this.yResult.setSize(size);
        transform.transform(this.yValues.getItemsArray(), this.yResult.getItemsArray(), size);
    }

    @Override
    public void dispose () {
        super.dispose();
        this.xValues.disposeItems();
        this.xResult.disposeItems();
        this.yValues.disposeItems();
        this.yResult.disposeItems();
    }
}
