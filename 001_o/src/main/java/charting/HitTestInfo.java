/*
 * A mutable hit test result whose clear resets it to "nothing found".
 */
package charting;

import o.ChartSeries;

/**
 * What a hit test found: the nearest point, whether the touch hit it, and the series it belongs
 * to when the touch was within the series' bounds.
 */
public class HitTestInfo {
    public ChartSeries series;
    public boolean isHit;
    public boolean withinBounds;
    /**
     * -1 means that no point was found.
     */
    public int dataIndex = -1;
    public float x;
    public float y;
    public double xValue;
    public double yValue;

    public boolean isHit() {
        return isHit;
    }

    public void clear() {
        series = null;
        isHit = false;
        withinBounds = false;
        dataIndex = -1;
        // NaN coordinates and values mark that there is no point; a new object holds zeros until
        // clear is first called.
        x = Float.NaN;
        y = Float.NaN;
        xValue = Double.NaN;
        yValue = Double.NaN;
    }
}
