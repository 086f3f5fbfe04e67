/*
 * Draws a pie series. It fetches the PieDrawer service for its type key, draws every segment with
 * the segment spacing, overlays selected segments when there is a selection, and wraps all of this
 * in begin and end.
 */
package app;

import android.graphics.Canvas;

import java.util.ArrayList;

public class PieSeries extends PieDonutSeriesBase {


    public PieSeries() {

        this(new PieRenderData(), new PieSegmentHitTester());
    }


    protected PieSeries(PieRenderData renderData, SegmentHitTester hitTester) {

        super(renderData, hitTester);
    }


    @Override
    protected void internalDraw(Canvas canvas, SeriesRenderData seriesRenderData) {
        PieDonutRenderData renderData = (PieRenderData) seriesRenderData;
        PieDrawer drawer = getTypeKey().getService(PieDrawer.class);
        drawer.begin(canvas, renderData);
        ArrayList<PieSegment> arrayList = renderData.segments;
        float spacing = getSegmentSpacing();
        drawer.drawSegments(arrayList, spacing);
        if (hasSelection()) {
            // Selected segments are offset by 70% of the selection offset, so an offset of 10
            // gives 7.
            drawer.drawSelectedSegments(arrayList, selectedSegmentStyle, this.selectionOffset * 0.7f, spacing);
        }
        drawer.end();
    }
}
