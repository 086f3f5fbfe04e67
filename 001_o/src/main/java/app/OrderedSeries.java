/*
 * Declares operations that change a range held in a point sink: set its min or max, shift it, set
 * it from an index and a count, or clip it to bounds.
 */
package app;

public interface OrderedSeries {
    void updateMin(PointSink sink, float min);

    void updateRange(PointSink sink, double dataSeriesIndex, double count);

    void shiftBy(PointSink sink, float indexBase);

    void updateRangeFloat(PointSink sink, float dataSeriesIndex, float count);

    void updateMax(PointSink sink, float indexBase);

    <T extends Comparable<T>> void clip(PointSink<T> range, PointSink<T> bounds, com.ixvevio.charting.ClipMode clipMode);
}
