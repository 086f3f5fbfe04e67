/*
 * Draws way points onto an Android Canvas. serialize stores the style node's stroke width, and
 * writeTo copies it into the SizedSerializer. drawSeries writes the background, a row at the base
 * width, optional bars, then flushes.
 */
package internal;

import android.graphics.Canvas;

import java.util.ArrayList;

public class WayPointDrawer extends WayPointDrawerBase {
	protected float strokeWidth;

	public WayPointDrawer() {
		this(new SizedSerializer(), new DefaultDrawerStyle());
	}

	@Override protected void writeTo(ValueWriter override) {
		super.writeTo(override);
		((SizedSerializer) override).strokeWidth = strokeWidth;
	}

	@Override public void serialize(StrokeStyleNode d) {
		// The width is stored before delegating, so it is already set while the superclass handles
		// the node.
		strokeWidth = d.strokeWidth;
		super.serialize(d);
	}

	@Override protected void drawSeries(Canvas canvas, ValueWriter override) {
		// The holder is cast to SizedSerializer; another holder type throws ClassCastException.
		EntryData wayPoint = (SizedSerializer) getHolder();
		ListWriter wayPointsRenderer = getTypeKey().getTypeHandler(ListWriter.class);
		wayPointsRenderer.writeBackground(canvas, wayPoint);
		ArrayList<ValueEntry> points = wayPoint.entries;
		float y = getBaseWidth();
		wayPointsRenderer.writeRow(points, y);
		if (shouldDrawBars()) {
			// With strokeWidth 2 and endWidth 6, the bars are drawn at (2 + 6) * 0.5 = 4.
			float x = strokeWidth, z = endWidth;
			// Bars sit at the midpoint of the start and end widths
			wayPointsRenderer.writeCell(points, barWidth, (x + z) * 0.5f, y);
		}
		wayPointsRenderer.flush();
	}

	protected WayPointDrawer(SizedSerializer _nc, DrawerStyle element) {
		super(_nc, element);
	}
}
