/*
 * A grid-shaped store of comparable values. A GridData supplies the cell count and maps each (x,
 * z) pair to a flat index, and a TypedValues buffer created for the element class holds the value
 * at each index. setFrom and setAll check the input length against the grid size through Guard;
 * replaceAll, appendFrom and the row setters pass data straight to the buffer. The GridValues
 * methods take the size from the grid and read values as doubles from the buffer.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public class TypedGridValues<T extends Comparable<T>> implements GridValues {
    public static final String SIZE_MISMATCH_MESSAGE = "values should have same size as GridData";
    public final TypedValues<T> values;
    public final GridData builders;

    public TypedGridValues(Class<T> cls, GridData gridCalculator) {
        // The buffer is created for, and then set to, the grid's cell count, so its size matches
        // size() from the start.
        this.values = TypedValuesFactory.create(cls, gridCalculator.size);
        this.builders = gridCalculator;
        this.values.setSize(gridCalculator.size);
    }

    public final void setSource(ValueSource<T> resource) {
        this.values.setSource(resource);
    }

    public final T getAt(int xIndex, int zIndex) {
        int index = this.builders.getIndex(xIndex, zIndex);
        return this.values.get(index);
    }

    public final void setAt(int xIndex, int zIndex, T value) {
        this.values.set(this.builders.getIndex(xIndex, zIndex), value);
    }

    public final void setFrom(ValueList<T> values) {
        // A length mismatch makes Guard fail with this message; for example, a grid of size 12
        // accepts only a 12-element list.
        Guard.isTrue(values.size() == this.builders.size, "values should have same size as GridData");
        this.values.setAll(values);
    }

    public final void setAll(T[] values) {
        Guard.isTrue(values.length == this.builders.size, "values should have same size as GridData");
        this.values.setAll(values);
    }

    public final void replaceAll(T[] values) {
        // Unlike setAll, this call checks no length against the grid.
        this.values.setAll(values);
    }

    public final void appendFrom(ValueList<T> values) {
        this.values.setAll(values);
    }

    public final void setRowFrom(int yIndex, ValueList<T> values) {
        // The write starts at the flat index of cell (0, yIndex), and no check limits it to one
        // row.
        this.values.setRange(this.builders.getIndex(0, yIndex), values);
    }

    public final void setRow(int yIndex, T[] values) {
        this.values.setRange(this.builders.getIndex(0, yIndex), values);
    }

    @Override
    public final int size() {
        return this.builders.size;
    }

    @Override
    public final double getDoubleAt(int index) {
        // The index is a flat buffer index, not an (x, z) pair.
        return this.values.getDoubleAt(index);
    }

    @Override
    public final void copyTo(DoubleValues xValuesOut, int separator, int size) {
        this.values.copyTo(xValuesOut, separator, size);
    }

    @Override
    public final void copyTo(DoubleValues xValuesOut, IntegerValues indexesOut) {
        this.values.copyTo(xValuesOut, indexesOut);
    }
}
