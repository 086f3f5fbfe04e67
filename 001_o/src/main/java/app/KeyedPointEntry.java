/*
 * Holds one series' hit-test result: the hit point, the point index, a within-data-bounds flag and
 * cached series tag, name and type. update refreshes the cached series metadata and then copies
 * the hit fields. clear restores the empty values (NaN point, index -1, unflagged).
 */
package app;
import charting.HitTestInfo;
import o.ChartSeries;
import o.SeriesData;

import android.graphics.PointF;

public class KeyedPointEntry<T extends ChartSeries> extends SeriesHitEntry<T> implements
        HitTestEntry {

    /**
     * Reused in place, and clear sets it to NaN rather than replacing it.
     */
    public final PointF point = new PointF();

    public boolean flagged;
    /**
     * -1 means no point index, the value clear restores.
     */
    public int position = -1;
    public com.ixvevio.charting.model.dataSeries.DataSeriesType seriesType;

    public KeyedPointEntry(final T modifier) {
        super(modifier);
    }

    protected final CharSequence readText(Comparable<?> x) {
        return ((ChartSeries) series).read().formatValue(x);
    }

    protected final CharSequence writeText(Comparable<?> y) {
        return ((ChartSeries) series).write().formatValue(y);
    }

    public void refresh() {
        seriesTag = ((ChartSeries) series).getSeriesTag();

        SeriesData format = ((ChartSeries) series).getSeriesData();

        // With no series data, the name and type are nulled so values cached from an earlier
        // refresh do not linger.
        if (format != null) {
            seriesName = format.getSeriesName();
            seriesType = format.getDataSeriesType();
        } else {
            seriesName = null;
            seriesType = null;
        }
    }

    @Override
    public final ChartSeries getSeries() {
        return (ChartSeries) series;
    }

    @Override
    public void clear() {
        super.clear();

        point.set(Float.NaN, Float.NaN);

        seriesType = null;
        position = -1;
        flagged = false;
    }

    @Override
    public void update(final HitTestInfo modifierDataEntry, final boolean full) {
        // refresh runs first, so the cached series metadata matches the series before the hit
        // fields are copied.
        refresh();

        position = modifierDataEntry.hitIndex;
        isHit = modifierDataEntry.isHit;
        flagged = modifierDataEntry.isWithinDataBounds;
    }

}
