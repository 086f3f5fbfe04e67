package com.ixvevio.data.numerics.pointresamplers;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;

import charting.ResamplerFactory;

/**
 * Stand-in for the charting library's native point resampler (part of its native renderer, which
 * is not rebuilt): it leaves every point in place, so series draw all their points.
 */
public final class NativePointResamplerFactory implements ResamplerFactory {
    private static final NativePointResamplerFactory INSTANCE = new NativePointResamplerFactory();

    private NativePointResamplerFactory() {
    }

    public static NativePointResamplerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The empty body leaves the coordinates as given whatever the mode and width; the library's
     * native resampler thins them to the viewport.
     */
    @Override
    public void resample(FloatValues xCoords, FloatValues yCoords, ResamplingMode mode, int viewportWidth) {
    }
}
