/*
 * Changes a ValueRange from pixel gestures: scroll and zoomBy take pixel amounts, zoom takes
 * fractions, and clipRange keeps the range inside a limit under a ClipMode.
 */
package charting;

import com.ixvevio.charting.ClipMode;

import o.ValueRange;

/**
 * Changes a visible range by pixels: scroll, zoom, and clipping to a limit.
 */
public interface InteractivityHelper {
    /**
     * Returns nothing, so the result is only the change made to the given range.
     */
    void scroll(ValueRange range, float pixels);

    void zoom(ValueRange range, double minFraction, double maxFraction);

    void zoomBy(ValueRange range, float minPixels, float maxPixels);

    void clipRange(ValueRange range, ValueRange limit, ClipMode clipMode);
}
