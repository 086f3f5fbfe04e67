/*
 * Wraps another ChartVariable and passes every call straight through, except that serialize then
 * overrides the delegate's tooltip styling. After the delegate serializes, its tooltip background
 * and stroke are set to 0 and its text colour comes from the ThemeProvider fetched during bind, so
 * bind must come before serialize; reset drops that provider before resetting the delegate.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

public class ForwardingVariable implements ChartVariable {

  /**
   * Fetched from the registry in bind and cleared in reset; only serialize reads it.
   */
  private ThemeProvider target;

  private final ChartVariable delegate;

  public ForwardingVariable(ChartVariable delegate) {

    super();
    this.delegate = delegate;
  }

  @Override
  public final VariableModel getSerializer() {

    return delegate.getSerializer();
  }

  @Override
  public final void draw(Canvas canvas) {

    delegate.draw(canvas);
  }

  @Override
  public final void serialize(ChartModel chartModel, boolean estimateMaximumWidth) {

    delegate.serialize(chartModel, estimateMaximumWidth);

    // These calls come after delegate.serialize so they replace whatever tooltip style the
    // delegate set while serializing.
    delegate.setTooltipBackgroundColor(0);
    delegate.setTooltipStroke(0);
    delegate.setTooltipTextColor(ThemeColors.getTextColor(target.getTheme()));

  }

  @Override
  public void reset() {

    target = null;
    delegate.reset();
  }

  @Override
  public final void reset(ChartContainer parent) {

    delegate.reset(parent);
  }

  @Override
  public void bind(ComponentRegistry registry) {

    delegate.bind(registry);
    target = registry.get(ThemeProvider.class);
  }

  @Override
  public final void prepare(ChartContainer parent) {

    delegate.prepare(parent);
  }

  @Override
  public final void addChild(ChartDrawable drawable) {

    delegate.addChild(drawable);
  }

  @Override
  public final void layout(GridBundle<View, PointF> gridBundle, PointF drawingRange) {

    delegate.layout(gridBundle, drawingRange);
  }

  @Override
  public final boolean contains(ChartFeature feature) {

    return delegate.contains(feature);
  }

  @Override
  public final ChartFeature getField() {

    return delegate.getField();
  }

  @Override
  public final boolean isReady() {

    return delegate.isReady();
  }

  @Override
  public final void clear() {

    delegate.clear();
  }

  @Override
  public final void invalidate() {

    delegate.invalidate();
  }

  @Override
  public final void requestLayout() {

    delegate.requestLayout();
  }

  /**
   * Not final, unlike most forwarding methods here, so subclasses may intercept tooltip styling;
   * serialize still calls the delegate directly.
   */
  @Override
  public void setTooltipBackgroundColor(int color) {

    delegate.setTooltipBackgroundColor(color);
  }

  @Override
  public void setTooltipStroke(int stroke) {

    delegate.setTooltipStroke(stroke);
  }

  @Override
  public void setTooltipTextColor(int color) {

    delegate.setTooltipTextColor(color);
  }
}
