package com.ixvevio.charting.visuals.renderableSeries;

import o.DrawingManager;

/**
 * The drawing manager of a 2D surface.
 */
public class SeriesDrawingManager implements DrawingManager {
}
