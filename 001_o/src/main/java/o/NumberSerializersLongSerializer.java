/*
 * Builds a float view of the stored doubles, each shifted down by offset. When the instance is
 * valid, updateValues passes the count to the base class and zero-fills the doubles if none exist.
 * It then copies them into floatValues and subtracts offset from each entry.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

import java.util.Arrays;

public class NumberSerializersLongSerializer extends SerializableSerializer {
    public float offset;
    public final DoubleValues doubleValues = new DoubleValues();
    public final FloatValues floatValues = new FloatValues();

    /**
     * Empty here; updateValues calls the base-class hook directly through super, so overrides in
     * subclasses are not reached from there.
     */
    @Override
    protected void onSizeChanged(int size) {
    }

    @Override
    public void dispose() {
        super.dispose();
        this.floatValues.disposeItems();
    }

    public void updateValues() {
        if (isValid()) {
            int count = getCount();
            super.onSizeChanged(count);
            // Example: with count 3 and no doubles stored yet, three 0.0 entries are created, so
            // every float ends up as -offset.
            if (this.doubleValues.size() == 0) {
                this.doubleValues.setSize(count);
                Arrays.fill(this.doubleValues.getItemsArray(), 0.0d);
            }
            this.floatValues.setSize(count);
            float[] itemsArray = this.floatValues.getItemsArray();
            // The float array is filled from the doubles first, then shifted in place by the loop
            // below.
            GetDtsInstallPath.copyToFloats(this.doubleValues.getItemsArray(), itemsArray, count);
            for (int i = 0; i < count; i++) {
                itemsArray[i] = itemsArray[i] - this.offset;
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        this.floatValues.clear();
    }
}
