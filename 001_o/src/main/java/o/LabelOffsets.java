/*
 * Adjusts where a label is drawn relative to its anchor point. applyOffset moves the given point
 * in place, by an explicit offset or by a padding in the direction of the label's placement, both
 * scaled through the PixelScaler; midpoint gives the centre of two points.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.charting.modifiers.Placement;

public final class LabelOffsets {

  public static void applyOffset(final PointF location, final PixelScaler labelStyle, final PointF labelOffset, final Placement placement, final float labelPadding) {
    float offsetX = 0, offsetY = 0;
    // An explicit offset takes precedence, and placement and labelPadding are then ignored.
    if (labelOffset != null) {
      offsetX = labelStyle.scale(labelOffset.x);
      offsetY = labelStyle.scale(labelOffset.y);
    } else {
      final float scaledPadding = labelStyle.scale(labelPadding);
      // Negative y moves up, as Top uses -padding; diagonals shift both axes by the full padding,
      // so scaled padding 8 moves a TopRight label 8 right and 8 up.
      switch (placement) {
        case Left:
          offsetX = -scaledPadding;
          break;
        case Top:
          offsetY = -scaledPadding;
          break;
        case Right:
          offsetX = scaledPadding;
          break;
        case Bottom:
          offsetY = scaledPadding;
          break;
        case TopLeft:
          offsetX = -scaledPadding;
          offsetY = -scaledPadding;
          break;
        case TopRight:
          offsetX = scaledPadding;
          offsetY = -scaledPadding;
          break;
        case BottomRight:
          offsetX = scaledPadding;
          offsetY = scaledPadding;
          break;
        case BottomLeft:
          offsetX = -scaledPadding;
          offsetY = scaledPadding;
          break;
        // Any other placement leaves the point where it is.
        default:
          break;
      }
    }
    location.x += offsetX;
    location.y += offsetY;
  }

  public static PointF midpoint(float startX, float startY, float stopX, float stopY) {
    return new PointF((startX + stopX) / 2, (startY + stopY) / 2);
  }

}
