/*
 * Declares a single render call that draws a 2D point series against typed X and Y axes, with
 * resampling, styling, anti-aliasing, event and offset options.
 */
package o;

import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

public interface SeriesRenderer<TX extends Comparable<TX>, TY extends Comparable<TY>> {
    void render(Point2DSeries data, Axis<TX> xAxis, Axis<TY> yAxis, ResamplingMode resamplingMode, RenderStyle renderStyle, boolean activateAntiAliasing, boolean dispatchEvents, boolean dispatchHitTestOnly, int xVisibleRange, double xOffset, double yOffset) throws Exception;
}
