/*
 * Hit-tests column series by passing the column width and base value to the shared range test in
 * ArrayHelper. The default path uses the bounds check for value and the near-point check with half
 * the column width for visible.
 */
package app;
import common.ItemState;
import o.ArraySerializerBase;

public class ColumnHitTester extends ArraySerializerBase<ColumnSeriesData> {
    public ColumnHitTester() {
        super(ColumnSeriesData.class);
    }

    @Override
    public void compute(ItemState state) {
        ArrayHelper.hitTestRange(state, this.seriesSource, this.seriesSource.width, this.seriesSource.baseValue);
    }

    @Override
    public void assignDefault(ItemState state) {
        state.value = ArrayHelper.isWithinBounds(state.position, owner, seriesSource);
        state.visible = ArrayHelper.isNearPoint(state, seriesSource, seriesSource.width / 2);
    }
}
