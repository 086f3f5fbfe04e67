/*
 * Hit-tests marker points for XY series. A point is hit when the hit point lies inside a rectangle
 * of the marker's size centred on that point's coordinates. The bounds-only test sets the hit flag
 * to whether the hit point is within data bounds.
 */
package app;
import charting.HitTestInfo;

import android.graphics.PointF;

public class KeyedPointEntryHandler extends SeriesHitProvider<XyPointData> {

    public KeyedPointEntryHandler() {
        super(XyPointData.class);
    }

    @Override
    public void hitTest(final HitTestInfo modifierDataEntry) {
        final MarkerSize size = renderPassData.getPointMarkerSize();

        // Without a marker size for this render pass, the entry is left unchanged.
        if (size != null) {
            final int position = modifierDataEntry.pointIndex;

            final XyPointData markers = (XyPointData) pointData;

            final float x = markers.xCoords.get(position);
            final float y = markers.yCoords.get(position);

            // Example: a 10 by 6 marker at (50, 40) gives the box 45 to 55 by 37 to 43, so a hit
            // point at (53, 42) is a hit.
            final float w2 = size.getWidth() / 2;
            final float h2 = size.getHeight() / 2;

            modifierDataEntry.isWithinDataBounds =
                    HitTestHelper.isWithinDataBounds(modifierDataEntry.hitPoint, renderPassData, pointData);

            final PointF point = modifierDataEntry.hitPoint;

            modifierDataEntry.isHit =
                    RectUtil.contains(point.x, point.y, x - w2, y - h2, x + w2, y + h2);
        }
    }

    @Override
    public void hitTestBounds(final HitTestInfo modifierDataEntry) {
        if (renderPassData.getPointMarkerSize() != null) {
            // Both flags receive the same within-bounds result.
            modifierDataEntry.isHit = modifierDataEntry.isWithinDataBounds =
                    HitTestHelper.isWithinDataBounds(modifierDataEntry.hitPoint, renderPassData, pointData);
        }
    }

}
