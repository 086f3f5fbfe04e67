/*
 * A text label whose look and parent container depend on where it is placed relative to an axis.
 * attachTo looks up the LabelPlacementService, keeps it as a LabelPlacementProvider, applies a
 * style and then registers the label with the container for its placement. detach undoes this.
 * Setting a placement moves the label between containers. Setting either style property calls
 * updateStyle, which applies the axis style when the placement resolves to Axis and the ordinary
 * style otherwise.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.ixvevio.charting.visuals.annotations.LabelPlacement;

public class AnnotationLabel extends LabelTextView {
  protected final ObservableProperty<LabelPlacement> placementProperty = new ListenerProperty<>(new ListenerProperty.OnValueChangedListener() {
    @Override
    public void onValueChanged(Object oldValue, Object newValue) {
      // While the label is not ready, the new placement is only stored, so attachTo later
      // registers it with the container for the current value.
      if (!isReady()) {
        return;
      }

      LabelPlacement oldMode = (LabelPlacement) oldValue;
      LabelPlacement newMode = (LabelPlacement) newValue;

      // Move the label from the old placement's container into the new one
      labelProperties.getLabelContainer(oldMode).removeLabel(AnnotationLabel.this);
      labelProperties.getLabelContainer(newMode).addLabel(AnnotationLabel.this);

      // Both containers have changed, so the labels are invalidated once, after the move is
      // complete.
      labelProperties.invalidateLabels();
    }
  }, LabelPlacement.Auto);

  private static int getBackgroundColor(AnnotationLabel label) {
    BackgroundStyle backgroundStyle = label.labelProperties.getBackgroundStyle();
    // Falls back to black when the provider has no background style.
    return backgroundStyle != null ? backgroundStyle.getColor() : Color.BLACK;
  }

  /**
   * Copies the current font style with the given color, keeping typeface, size and text style, and
   * installs the copy as the font property's default value.
   */
  private static void applyBackgroundColor(AnnotationLabel label, int color) {
    FontStyle props = label.getFontStyle();
    FontStyle propsNew = new FontStyle(props.typeface, props.textSize, color, props.textStyle);
    label.fontStyleProperty.setDefaultValue(propsNew);
  }

  public static final LabelStyle<AnnotationLabel> clearBackground = new LabelStyle<AnnotationLabel>() {
    @Override
    public void apply(AnnotationLabel value) {
      // Drops any drawn background and colors the text with the background style's color, or
      // black.
      value.setBackground(null);

      int bgColor = getBackgroundColor(value);
      applyBackgroundColor(value, bgColor);
    }
  };

  public static final LabelStyle<AnnotationLabel> roundedBackground = new LabelStyle<AnnotationLabel>() {
    @Override
    public void apply(AnnotationLabel label) {
      int bgColor = getBackgroundColor(label);

      // Converts a 2dp corner radius to whole pixels; at a display density of 3.0 this gives 6px.
      int r = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, label.getContext().getResources().getDisplayMetrics()));

      final PaintDrawable pd = new PaintDrawable(bgColor);
      pd.setCornerRadius(r);
      label.setBackground(pd);

      // The text gets a color that contrasts with the fill, so it stays readable on the rounded
      // background.
      int textColor = ColorUtil.getContrastColor(bgColor);

      applyBackgroundColor(label, textColor);
    }
  };

  /**
   * Shared by both style properties, so changing either one restyles the label immediately.
   */
  private final InvalidationCallback refreshCallback = new InvalidationCallback() {
    @Override
    public void onChanged() {
      updateStyle();
    }
  };

  protected final ObservableProperty<LabelStyle<AnnotationLabel>> labelStyle = new CallbackProperty<>(refreshCallback, clearBackground);

  protected final ObservableProperty<LabelStyle<AnnotationLabel>> axisLabelStyle = new CallbackProperty<>(refreshCallback, roundedBackground);

  /**
   * Null until attachTo and again after detach; refresh and updateStyle return early while it is
   * null.
   */
  protected LabelPlacementProvider labelProperties;

  final AnnotationContainerView.LayoutParams layoutParams = new AnnotationContainerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

  public AnnotationLabel(Context context) {
    super(context);

    setLayoutParams(layoutParams);

    // Pads every side by 2dp, rounded to pixels.
    int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
    setPadding(padding, padding, padding, padding);
  }

  /**
   * Needs labelProperties to be set, so it may only be used while the label is attached.
   */
  private LabelContainer getPlacementBuilder() {
    return labelProperties.getLabelContainer(getPlacement());
  }

  @Override
  public void detach() {
    // Removes the label from its placement's container before the provider reference is cleared,
    // because the lookup needs that reference.
    getPlacementBuilder().removeLabel(this);
    labelProperties = null;
    super.detach();
  }

  public final LabelStyle<AnnotationLabel> getAxisLabelStyle() {
    return axisLabelStyle.getValue();
  }

  protected void refresh() {
    if (labelProperties != null) {
      LayoutUtil.requestLayout(labelProperties.getLabelLayout());
    }
  }

  final void updateStyle() {
    if (labelProperties == null) {
      return;
    }

    // Resolves the placement first, because the provider decides whether a placement such as Auto
    // actually lands on the axis.
    if (labelProperties.resolveLabelPlacement(getPlacement()) == LabelPlacement.Axis) {
      getAxisLabelStyle().apply(this);
    } else {
      getLabelStyle().apply(this);
    }
  }

  public final LabelStyle<AnnotationLabel> getLabelStyle() {
    return labelStyle.getValue();
  }

  public final LabelPlacement getPlacement() {
    return placementProperty.getValue();
  }

  public final void setAxisLabelStyle(LabelStyle<AnnotationLabel> style) {
    axisLabelStyle.setValue(style);
  }

  public final void setLabelPlacement(LabelPlacement placement) {
    placementProperty.setValue(placement);
  }

  public final void setLabelStyle(LabelStyle<AnnotationLabel> style) {
    labelStyle.setValue(style);
  }

  @Override
  public void attachTo(ServiceContainer context) {
    super.attachTo(context);

    this.labelProperties = TypeUtil.castTo(context.getService(LabelPlacementService.class), LabelPlacementProvider.class);

    // The style is applied before the label is added to its container, so the container receives
    // the label already styled.
    updateStyle();

    getPlacementBuilder().addLabel(this);
  }
}
