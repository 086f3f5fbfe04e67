/*
 * Each test builds a fresh series by appending points. The first two tests use the pairs 0→4,
 * 1→-2, 2→9 and 3→7, so the expected bounds and the points that remain can be read straight from
 * that data.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The x/y data series a chart draws: values kept in order, bounds of a span of points, and the
 * rule on x order.
 */
public class XyValueSeriesTest {

    @Test
    public void holdsValuesAndGivesTheBoundsOfASpan() {
        XyValueSeries<Double, Double> series = new XyValueSeries<>(Double.class, Double.class);
        series.append(0d, 4d);
        series.append(1d, -2d);
        series.append(2d, 9d);
        series.append(3d, 7d);

        assertEquals(4, series.getCount());
        assertEquals(Double.valueOf(9d), series.getYValues().get(2));
        // Both indexes 1 and 2 count here, so y values -2 and 9 give min -2 and max 9.
        ValueRange<Double> range = series.getYRange(new IntegerRange(1, 2), false);
        assertEquals(-2d, range.getMin(), 0);
        assertEquals(9d, range.getMax(), 0);
        // only the values above zero
        range = series.getYRange(new IntegerRange(0, 3), true);
        // With the flag set, -2 is dropped from indexes 0..3, and the least of 4, 9 and 7 is 4.
        assertEquals(4d, range.getMin(), 0);
        // The x values 0, 1, 2 and 3 went in ascending, so all four points read as sorted.
        assertTrue(series.getXValues().isSorted(0, 4));
    }

    @Test
    public void removingASpanOfPointsKeepsThoseAroundIt() {
        XyValueSeries<Double, Double> series = new XyValueSeries<>(Double.class, Double.class);
        series.append(0d, 4d);
        series.append(1d, -2d);
        series.append(2d, 9d);
        series.append(3d, 7d);

        // The points at indexes 1 and 2 go, and the first and last points move to indexes 0 and 1.
        series.removeRange(1, 2);

        assertEquals(2, series.getCount());
        assertEquals(Double.valueOf(4d), series.getYValues().get(0));
        assertEquals(Double.valueOf(7d), series.getYValues().get(1));
    }

    @Test
    public void unsortedXIsRefusedUnlessAccepted() {
        XyValueSeries<Double, Double> series = new XyValueSeries<>(Double.class, Double.class);
        series.append(5d, 1d);
        try {
            // An x of 2 after an x of 5 breaks the ascending order, so this append must throw.
            series.append(2d, 1d);
            fail("an x value below the last one was taken");
        } catch (UnsupportedOperationException expected) {
        }
        series = new XyValueSeries<>(Double.class, Double.class);
        // With this flag on, the same pair is kept in the order given, and isSorted then reports
        // it as not sorted.
        series.setAcceptsUnsortedData(true);
        series.append(5d, 1d);
        series.append(2d, 1d);
        assertEquals(2, series.getCount());
        assertFalse(series.getXValues().isSorted(0, 2));
    }
}
