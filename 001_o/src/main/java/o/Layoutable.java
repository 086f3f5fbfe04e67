/*
 * Combines ChartElement and ChartComponent with a LayoutSpec query and a layout step that fills a
 * GridBundle.
 */
package o;
import chart.ChartElement;
import charting.ChartComponent;

import android.graphics.PointF;
import android.view.View;

public interface Layoutable extends ChartElement, ChartComponent {

  LayoutSpec getCollectionType();

  public void layout(GridBundle<View, PointF> gridBundle, PointF drawingRange);
}
