/*
 * Pairs two views over one shared ArrayVariableModel, one tagged FIRST and one SECOND, and sends
 * every lifecycle, layout and tooltip call to both, first then second. Drawing and layout read
 * each view's point, and its value when drawing, from the model's first and second fields, so the
 * model alone decides where the views go. Readiness is a local flag that bind sets and the
 * no-argument reset clears.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

public class ArrayVariable implements ChartVariable {

  /**
   * True between bind and the no-argument reset; reset(parent) leaves it unchanged, so isReady
   * reports only binding state.
   */
  private boolean bound;
  private final ArrayVariableModel serializer;
  private final ArrayVariableView first;
  private final ArrayVariableView second;

  public ArrayVariable(Context context, ArrayVariableModel serializer) {

    super();
    this.serializer = serializer;
    // Both views share this model and differ only by the FIRST or SECOND tag passed to them.
    first = new ArrayVariableView(context, serializer, ArrayVariableView.FIRST);
    second = new ArrayVariableView(context, serializer, ArrayVariableView.SECOND);
  }

  @Override
  public final VariableModel getSerializer() {

    return serializer;
  }

  @Override
  public void draw(Canvas canvas) {

    first.drawAt(canvas,
      serializer.firstPoint,
      serializer.firstValue);
    second.drawAt(canvas,
      serializer.secondPoint,
      serializer.secondValue);
  }

  @Override
  public void serialize(ChartModel chartModel, boolean estimateMaximumWidth) {

    first.serialize(chartModel, estimateMaximumWidth);
    second.serialize(chartModel, estimateMaximumWidth);
  }

  @Override
  public void reset() {

    first.reset();
    second.reset();
    bound = false;
  }

  @Override
  public void reset(ChartContainer parent) {

    first.reset(parent);
    second.reset(parent);
  }

  @Override
  public void bind(ComponentRegistry registry) {

    first.bind(registry);
    second.bind(registry);
    bound = true;
  }

  @Override
  public void prepare(ChartContainer parent) {

    first.prepare(parent);
    second.prepare(parent);
  }

  @Override
  public void addChild(ChartDrawable drawable) {

    first.addChild(drawable);
    second.addChild(drawable);
  }

  @Override
  public void layout(GridBundle<View, PointF> gridBundle, PointF drawingRange) {

    // drawingRange is ignored here; each view is put into the bundle at the point currently stored
    // in the model.
    gridBundle.put(first,
      serializer.firstPoint);
    gridBundle.put(second,
      serializer.secondPoint);
  }

  @Override
  public boolean contains(ChartFeature feature) {

    // Reference equality, so this matches only the exact ChartFeature instance the model returns,
    // not an equal copy.
    return getField() == feature;
  }

  @Override
  public final ChartFeature getField() {

    return serializer.getField();
  }

  @Override
  public final boolean isReady() {

    return bound;
  }

  @Override
  public final void clear() {

    serializer.clear();
  }

  @Override
  public void invalidate() {
    first.invalidate();
    second.invalidate();
  }

  @Override
  public void requestLayout() {

    first.requestLayout();
    second.requestLayout();
  }

  @Override
  public void setTooltipBackgroundColor(int color) {
    first.setTooltipBackgroundColor(color);
    second.setTooltipBackgroundColor(color);
  }

  @Override
  public void setTooltipStroke(int stroke) {
    first.setTooltipStroke(stroke);
    second.setTooltipStroke(stroke);
  }

  @Override
  public void setTooltipTextColor(int color) {
    first.setTooltipTextColor(color);
    second.setTooltipTextColor(color);
  }
}
