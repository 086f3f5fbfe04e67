/*
 * Exposes a surface series' value math and value range for each of its three axes, plus series
 * info.
 */
package o;

public interface SurfaceSeriesData<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends BaseSeriesData {
    ValueMath<TX> getXMath();

    ValueRange<TY> getYRange();

    ValueMath<TY> getYMath();

    SeriesInfo getSeriesInfo();

    ValueRange<TX> getXRange();

    ValueRange<TZ> getZRange();

    ValueMath<TZ> getZMath();
}
