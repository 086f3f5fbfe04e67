package charting;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;

/**
 * Reduces the pixel points of a series to what the viewport can show.
 */
public interface ResamplerFactory {
    void resample(FloatValues xCoords, FloatValues yCoords, ResamplingMode mode, int viewportWidth);
}
