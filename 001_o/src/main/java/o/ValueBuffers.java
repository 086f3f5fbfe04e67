/*
 * Adds three reusable buffers, for indices, counts and floats, to the base render buffers. clear
 * empties them for reuse, while dispose calls disposeItems on each; both do the base-class work
 * first.
 */
package o;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class ValueBuffers extends RenderBuffers {
    public final IntegerValues counts = new IntegerValues();
    public final FloatValues floats = new FloatValues();
    public final IntegerValues indices = new IntegerValues();

    public void dispose() {
        super.dispose();
        this.indices.disposeItems();
        this.counts.disposeItems();
        this.floats.disposeItems();
    }

    public void clear() {
        super.clear();
        this.indices.clear();
        this.counts.clear();
        this.floats.clear();
    }
}
