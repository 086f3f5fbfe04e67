package com.ixvevio.charting.visuals.rendering;

import android.view.View;

import o.ChartView;

/**
 * Readies a chart view for export to a bitmap of a given size, also when it is not on screen:
 * the view is measured and laid out at that size.
 */
public final class IxveVioSurfaceExportUtil {
    private IxveVioSurfaceExportUtil() {
    }

    public static void prepareSurfaceForExport(ChartView surface, int width, int height) {
        surface.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, width, height);
    }
}
