/*
 * Serializer that keeps parallel double and float value buffers alongside the base class state,
 * resizing, clearing and releasing both together with it.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public class SerializableSerializer extends RawSerializer {
    public final DoubleValues doubleValues = new DoubleValues();
    public final FloatValues floatValues = new FloatValues();

    @Override
    protected void resize(int size) {
        super.resize(size);
        this.floatValues.setSize(size);
        // refill the float values from the double values after resizing
        converter.fill(this.doubleValues.getItemsArray(), this.floatValues.getItemsArray(), size);
    }

    @Override
    public void release() {
        super.release();

        this.doubleValues.disposeItems();
        this.floatValues.disposeItems();
    }

    @Override
    public void clear() {
        super.clear();

        this.doubleValues.clear();
        this.floatValues.clear();
    }
}
