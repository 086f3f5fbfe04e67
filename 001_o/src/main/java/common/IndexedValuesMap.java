/*
 * LRUMap that also owns two parallel collections, an index list and a float value list. Clearing
 * or disposing the map applies the same operation to both, after the superclass step.
 */
package common;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class IndexedValuesMap extends LRUMap
{
    public final IntegerValues indexes = new IntegerValues();
    public final FloatValues values = new FloatValues();
    
    @Override
    public void clear() {
        super.clear();
        this.indexes.clear();
        this.values.clear();
    }
    
    @Override
    public void dispose() {
        super.dispose();
        this.indexes.disposeItems();
        this.values.disposeItems();
    }
}
