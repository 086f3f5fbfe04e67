/*
 * Builds tick data for a chart axis. Subclasses fill the minor and major tick values through
 * prepare, and this class then gives each major tick the index -1 and records whether the result
 * is valid. update recomputes only when the axis draws any ticks, grid lines, major bands or
 * labels; otherwise it empties the held TickData. The same TickData object is reused on every pass
 * and returned from getTicks.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.Arrays;

public abstract class IndexedValuesBase extends AxisComponentBase<ChartAxis> implements TickProvider {
    private final TickData holder = new TickData();

    protected abstract void prepare(DoubleValues doubleValues, DoubleValues doubleValues2);

    public IndexedValuesBase() {
        super(ChartAxis.class);
    }

    protected void computeValues() {
        DoubleValues indices = this.holder.getMajorTicks();
        DoubleValues values = this.holder.getMinorTicks();
        // Both lists are cleared first so prepare appends to empty lists, not to the previous
        // pass's values.
        indices.clear();
        values.clear();
        // Minor ticks go in the first argument, major ticks in the second.
        prepare(values, indices);
        IntegerValues bands = this.holder.getMajorTickIndices();
        bands.clear();
        fillIndices(bands, indices);
        boolean b = isValid(indices);
        this.holder.setValid(b);
    }

    @Override
    public final TickData getTicks() {
        return this.holder;
    }

    @Override
    public final void update() {
        if (needsUpdate()) {
            computeValues();
        } else {
            this.holder.clear();
        }
    }

    protected void fillIndices(IntegerValues bands, DoubleValues doubleValues) {
        int size = doubleValues.size();
        bands.setSize(size);
        // For example, three major ticks give the indices [-1, -1, -1]; subclasses may override
        // this to set real indices.
        Arrays.fill(bands.getItemsArray(), 0, size, -1);
    }

    protected boolean isValid(DoubleValues doubleValues) {
        return true;
    }

    protected boolean needsUpdate() {
        return axis.isDrawMajorTicks() || axis.isDrawMinorTicks() || axis.isDrawMajorGridLines() || axis.isDrawMinorGridLines() || axis.isDrawMajorBands() || axis.isDrawLabels();
    }
}
