/*
 * Derives start and step from the two keys and the bounds from the stored minimum and maximum,
 * then fills the output buffers from those cached fields.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

/**
 * Series of double values that keeps the minimum and maximum of its stored values.
 */
public class DoubleRangeSeries extends NumericSeriesBase<IndexStorage> {

	private double minValue;
	private double maxValue;

	public DoubleRangeSeries() {
		this(new IndexStorage());
	}

	@Override
	protected void fillValues(DoubleValues indices, DoubleValues outGroupByIndices) {
		// Uses the bounds from the last updateRange; before that call, minValue and maxValue are
		// still 0.0.
		ValuesHelper.fill(outGroupByIndices, minValue, maxValue, step, step);
		ValuesHelper.fill(indices, minValue, maxValue, start, step);
	}

	@Override
	protected boolean updateRange(ValuesBuffer store, Comparable keyX, Comparable keyY) {
	    loadValues(store, keyX, keyY);

		start = ComparableUtils.toDouble(keyX);
		step = ComparableUtils.toDouble(keyY);

		minValue = store.getMinimum();
		maxValue = store.getMaximum();

		// Rounds outward; for example, 2.3 and 7.1 become 2 and 8.
		rangeMin = Math.floor(minValue);
		rangeMax = Math.ceil(maxValue);

		// Returns false if start or either bound fails the real-number check, or if step is below
		// 1e-13.
		return MathUtil.isRealNumber(start)
				&& MathUtil.isRealNumber(rangeMax)
				&& MathUtil.isRealNumber(rangeMin)
				&& Double.compare(step, 0.0000000000001) >= 0; // minimal step = 1e-13
	}

	public DoubleRangeSeries(IndexStorage indexStorage) {
		super(indexStorage);
	}
}
