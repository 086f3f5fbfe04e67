/*
 * Works like the single bounds data but for a series with two y lists. One BoundsCalculator fills
 * values1 to values4 from x and y, then values5 to values8 from x and y1, using the same point
 * count for both. The shared calculator also adjusts the visible index range after the parent
 * computes it.
 */
package app;
import o.ValueList;

import com.ixvevio.core.model.FloatValues;

public class DualBoundsDrawingData extends XyyDrawingData {
    protected final BoundsCalculator node;
    public final FloatValues values1 = new FloatValues();
    public final FloatValues values2 = new FloatValues();
    public final FloatValues values3 = new FloatValues();
    public final FloatValues values4 = new FloatValues();
    public final FloatValues values5 = new FloatValues();
    public final FloatValues values6 = new FloatValues();
    public final FloatValues values7 = new FloatValues();
    public final FloatValues values8 = new FloatValues();

    public DualBoundsDrawingData(BoundsCalculator node) {
        this.node = node;
    }

    @Override
    protected void prepareData(int counter) {
        super.prepareData(counter);
        // Both passes share xValues, so the two output groups line up point by point.
        this.node.calculate(this.xValues, this.yValues, this.values1, this.values2, this.values3, this.values4, counter);
        this.node.calculate(this.xValues, this.y1Values, this.values5, this.values6, this.values7, this.values8, counter);
    }

    @Override
    public boolean prepareIndices(RenderingParams<?, ?> renderingParams, ValueList xIndex, ValueList yIndex) {
        boolean result = super.prepareIndices(renderingParams, xIndex, yIndex);
        // The result is true only if the parent found a range and that range is still defined
        // after the calculator's update.
        this.node.updateIndicesRange(this.indexRange, renderingParams, xIndex);
        return result && this.indexRange.isDefined();
    }

    @Override
    public void dispose() {
        // Both teardown paths run the parent step first. dispose then calls disposeItems on all
        // eight buffers, while clear only empties them.
        super.dispose();
        this.values1.disposeItems();
        this.values2.disposeItems();
        this.values3.disposeItems();
        this.values4.disposeItems();
        this.values5.disposeItems();
        this.values6.disposeItems();
        this.values7.disposeItems();
        this.values8.disposeItems();
    }

    @Override
    public void clear() {
        super.clear();
        this.values1.clear();
        this.values2.clear();
        this.values3.clear();
        this.values4.clear();
        this.values5.clear();
        this.values6.clear();
        this.values7.clear();
        this.values8.clear();
    }
}
