/*
 * Data container whose entries can be rearranged by a list of sorted indices.
 */
package app;

import com.ixvevio.core.model.IntegerValues;

public interface ReorderableData extends DataContainer {
    void reorder(IntegerValues sortedIndices, int originalSize);
}
