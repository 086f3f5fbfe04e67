package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * A rounded view with a customisable stroke.
 */
public class StrokedView extends RoundedCardView {
  private final StrokeHelper impl;

  public StrokedView(final Context context) {
    this(context, null);
  }

  public StrokedView(final Context context, final AttributeSet attrs) {
    // The one-argument constructor falls back to the strokedViewStyle theme attribute as the
    // default style.
    this(context, attrs, R.attr.strokedViewStyle);
  }

  public StrokedView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Values come from the XML attributes first, then defStyleAttr, then the Widget_StrokedView
    // style as the last fallback.
    final TypedArray attributes = CampaignButton
        .obtainStyledAttributes(context, attrs, R.styleable.StrokedView,
            defStyleAttr, R.style.Widget_StrokedView);
    impl = new StrokeHelper(this);

    impl.loadFromAttributes(attributes);
    // The TypedArray is recycled only after StrokeHelper has read it, and must not be used
    // afterwards.
    attributes.recycle();
  }

  /**
   * Sets the colour of the stroke.
   *
   * @param strokeColor The colour of the stroke.
   * @see #getStrokeColor()
   */
  public void setStrokeColor(final int strokeColor) {
    impl.setStrokeColor(strokeColor);
  }

  /**
   * Returns the colour of the stroke.
   *
   * @return The current stroke color.
   */
  public int getStrokeColor() {
    return impl.getStrokeColor();
  }

  /**
   * Sets the width of the stroke.
   *
   * @param strokeWidth The stroke's width.
   * @see #getStrokeWidth()
   */
  public void setStrokeWidth(final int strokeWidth) {
    impl.setStrokeWidth(strokeWidth);
  }

  /**
   * Returns the width of the stroke.
   *
   * @return The current stroke width.
   */
  public int getStrokeWidth() {
    return impl.getStrokeWidth();
  }

  @Override
  public void setRadius(final float radius) {
    super.setRadius(radius);

    // The stroke is recomputed after every radius change so it keeps matching the new corners.
    impl.updateStroke();
  }
}
