package o;

import com.ixvevio.core.model.FloatValues;

/**
 * A buffer that keeps copies of four float series in {@link FloatValues}.
 *
 * @param <T> The Type of {@link NullSerializer}.
 */
public class IndexedList<T extends NullSerializer> extends BeanPropertyFilter<T> {
  /**
   * One buffer per series, used to hold copies that restoreValues writes back.
   */
  private final FloatValues firstValues = new FloatValues();
  private final FloatValues secondValues = new FloatValues();
  private final FloatValues thirdValues = new FloatValues();
  private final FloatValues fourthValues = new FloatValues();

  /**
   * Initialize a new instance of the IndexedList.
   *
   * @param yType {@link Class} of the buffered type.
   * @param capacity The capacity passed to the base buffer.
   */
  public IndexedList(final Class<T> yType, final float capacity) {
    super(yType, capacity);
  }

  @Override
  protected void allocate(final float capacity) {
    // All four series get the same capacity, so they stay the same size.
    ensureCapacity(
        capacity,
        series.firstSeries,
        this.firstValues);
    ensureCapacity(
        capacity, series.secondSeries, this.secondValues);
    ensureCapacity(
        capacity,
        series.thirdSeries,
        this.thirdValues);
    ensureCapacity(
        capacity,
        series.fourthSeries,
        this.fourthValues);
  }

  @Override
  protected void saveValues() {
    // Each buffer is paired with the same series here and in restoreValues; changing a pairing in
    // one method and not the other mixes up series.
    SeriesValues.save(
        this.firstValues, series.firstSeries);
    SeriesValues.save(
        this.secondValues, series.secondSeries);
    SeriesValues.save(
        this.thirdValues, series.thirdSeries);
    SeriesValues.save(
        this.fourthValues, series.fourthSeries);
  }

  @Override
  protected void notifySeriesChanged() {
    // If the series has no values, none of them is marked changed.
    if (!series.hasValues()) {
      return;
    }

    markChanged(series.firstSeries);
    markChanged(series.secondSeries);
    markChanged(series.thirdSeries);
    markChanged(series.fourthSeries);
  }

  @Override
  protected void shiftValues() {
    // Every series is moved by the negated shift.
    final float offset = -getShift();
    // For example, a shift of 3 offsets every series by -3.
    SeriesValues.offset(
        series.firstSeries, offset);
    SeriesValues.offset(
        series.secondSeries, offset);
    SeriesValues.offset(
        series.thirdSeries, offset);
    SeriesValues.offset(
        series.fourthSeries, offset);
  }

  @Override
  protected void restoreValues() {
    // Restores use the same series order and pairing as saveValues.
    SeriesValues.restore(
        series.firstSeries, this.firstValues);
    SeriesValues.restore(
        series.secondSeries, this.secondValues);
    SeriesValues.restore(
        series.thirdSeries, this.thirdValues);
    SeriesValues.restore(
        series.fourthSeries, this.fourthValues);
  }
}
