/*
 * Rendering contract: sizing through resize and measure, drawing onto an Android Canvas, drawing
 * backgrounds and labels within view bounds, and hit-testing markers.
 */
package core;

import android.graphics.Canvas;

public abstract interface Renderer {

    public abstract void resize(float width, float height, int mode);

    public abstract MeasuredSize measure(float maxWidth, float maxHeight, SizeSpec sizeSpec);

    public abstract void draw(Canvas canvas);

    public abstract void drawBackground(ViewBounds viewBounds, Chart.Parameters chartParameters);

    public abstract void drawLabel(ViewBounds viewBounds, float x, float y, Marker paint);

    public abstract boolean hitTest(ViewBounds viewBounds, Marker point);
}
