/*
 * A series that also exposes y-value ranges for its start and its end.
 */
package o;

public interface SeriesRangeProvider<TX extends Comparable<TX>, TY extends Comparable<TY>> extends SeriesBase<TX, TY> {
    AxisRange<TY> getEndRange();

    AxisRange<TY> getStartRange();
}
