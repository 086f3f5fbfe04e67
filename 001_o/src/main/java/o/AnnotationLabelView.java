/*
 * An anchored annotation that shows a label on an axis surface, with Y axis as the default and
 * centered anchors. Conversions between pixels and data values are shifted by the axis offsets.
 * PlacementHelper hands layout, layout params, grip drawing, bounds checks and grip hit-testing to
 * LabelPlacementUtil. Each of those calls receives the axis chosen by resolvePlacement, so
 * changing the annotation surface moves all of that behavior to the other axis.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint;
import com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint;

public class AnnotationLabelView extends AnchoredAnnotation {

  public AnnotationLabelView(Context context) {
    super(context);
    initialize();
  }

  public AnnotationLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public AnnotationLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  public AnnotationLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize();
  }

  /**
   * Every constructor calls this after super, so all four construction paths start with the same
   * surface and anchor defaults.
   */
  private void initialize() {
    annotationSurfaceProperty.setDefaultValue(AnnotationSurfaceEnum.YAxis);

    horizontalAnchorPointProperty.setDefaultValue(HorizontalAnchorPoint.Center);

    verticalAnchorPointProperty.setDefaultValue(VerticalAnchorPoint.Center);
  }

  // Picks the Y axis when the annotation lives on the Y axis surface, otherwise the X axis
  public final AnnotationAxis resolvePlacement() {
    AnnotationSurfaceEnum placement = getAnnotationSurface();
    // Any surface other than YAxis falls through to the X axis.
    if (placement == AnnotationSurfaceEnum.YAxis) {
      return getYAxis();
    } else {
      return getXAxis();
    }
  }

  @Override
  protected Comparable getDataValue(float xPos, AnnotationAxis viewportRect) {
    // The axis offset is added before converting; a position of 50 with an offset of 10 is
    // converted as 60.
    xPos += viewportRect.getOffset();
    return super.getDataValue(xPos, viewportRect);
  }

  @Override
  protected float getCoordinate(Comparable xPos, int pixelToDataMode, CoordinateCalculator xAxis, Direction2D direction) {
    float xPixelPos = super.getCoordinate(xPos, pixelToDataMode, xAxis, direction);
    // The coordinates offset is taken off the base pixel result; 120 with an offset of 10 becomes
    // 110.
    xPixelPos -= xAxis.getCoordinatesOffset();
    return xPixelPos;
  }

  @Override
  protected PlacementStrategy createPlacementStrategy(CoordinateSystem coordinateCalculator) {
    // The helper is always created unreversed for this annotation, whatever coordinate system is
    // passed in.
    return new PlacementHelper(this, false);
  }

  protected static class PlacementHelper extends AnchoredAnnotation.AnchoredPlacementStrategy<AnnotationLabelView> {

    protected PlacementHelper(final AnnotationLabelView value, boolean reverse) {
      super(value, reverse);
    }

    @Override
    protected void layoutAnnotation(AnnotationLayer viewportRect, float xCoord, float yCoord, LabelContainer context) {
      // The label is placed against the axis chosen by resolvePlacement, using the anchor
      // coordinates from the base strategy.
      LabelPlacementUtil.placeLabels(serializer, serializer.resolvePlacement(), xCoord, yCoord, context, viewportRect);
    }

    @Override
    public void updateLayoutParams(AnnotationLayer viewportRect, AnnotationContainerView.LayoutParams parentSizeHint) {
      // The base strategy fills in the layout params first, and then the axis-specific adjustment
      // is applied on top of them.
      super.updateLayoutParams(viewportRect, parentSizeHint);
      LabelPlacementUtil.applyLayoutParams(serializer.resolvePlacement(), parentSizeHint);
    }

    @Override
    protected void drawAdorners(Canvas canvas, AnnotationLayer viewportRect) {
      LabelPlacementUtil.drawResizingGrips(serializer.resolvePlacement(), serializer.getResizingGrip(), canvas, viewportRect);
    }

    @Override
    public boolean isInBounds(AnnotationLayer viewportRect, LabelContainer dataContext) {
      return LabelPlacementUtil.isLabelInBounds(serializer.resolvePlacement(), viewportRect, dataContext);
    }

    @Override
    protected int hitTestResizingGrip(float width, float height, AnnotationLayer viewportRect) {
      return LabelPlacementUtil.hitTestGrip(serializer.resolvePlacement(), serializer.getResizingGrip(), width, height, viewportRect);
    }

    @Override
    protected AnnotationAdorner createAdorner(int beta, int alpha, int yDuration) {
      // Always uses a LabelAnnotationAdorner built for the annotation, whatever sizes are passed
      // in.
      return new LabelAnnotationAdorner(serializer);
    }
  }
}
