package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

/**
 * A double tap zooms the chart to the extents of its data, animated.
 */
public class ZoomExtentsModifier extends GestureModifierBase {
    private static final long ANIMATION_DURATION = 500L;

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (getParentSurface() == null) {
            return false;
        }
        getParentSurface().animateZoomExtents(ANIMATION_DURATION);
        return true;
    }
}
