/*
 * Extends xy drawing data with four float buffers that an injected BoundsCalculator fills from the
 * x and y values whenever the series is prepared. The same calculator can then adjust the visible
 * index range.
 */
package app;
import o.ValueList;

import com.ixvevio.core.model.FloatValues;

public class BoundsDrawingData extends XyDrawingData {
    public final FloatValues values1 = new FloatValues();
    public final FloatValues values2 = new FloatValues();
    public final FloatValues values3 = new FloatValues();
    public final FloatValues values4 = new FloatValues();
    protected final BoundsCalculator node;

    public BoundsDrawingData(final BoundsCalculator node) {
        this.node = node;
    }

    @Override
    protected void prepareData(int xMax) {
        // The parent step runs first, so the calculator reads the x and y values that step leaves
        // behind.
        super.prepareData(xMax);
        this.node.calculate(this.xValues, this.yValues, this.values1, this.values2, this.values3, this.values4, xMax);
    }

    @Override
    public boolean prepareIndices(final RenderingParams<?, ?> renderingParams, final ValueList xIndex, final ValueList yIndex) {
        final boolean configure = super.prepareIndices(renderingParams, xIndex, yIndex);
        // The calculator may change the range the parent just computed, so success needs both the
        // parent result and a range that is still defined.
        this.node.updateIndicesRange(this.indexRange, renderingParams, xIndex);
        return configure && this.indexRange.isDefined();
    }

    @Override
    public void dispose() {
        // dispose calls disposeItems on each buffer, while clear only calls clear on them.
        super.dispose();
        this.values1.disposeItems();
        this.values2.disposeItems();
        this.values3.disposeItems();
        this.values4.disposeItems();
    }

    @Override
    public void clear() {
        super.clear();
        this.values1.clear();
        this.values2.clear();
        this.values3.clear();
        this.values4.clear();
    }
}
