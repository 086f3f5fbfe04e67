/*
 * Accumulates scroll deltas into a running offset, locked to the target's allowed direction, and
 * reports the total to the target tagged with this tracker's index.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.charting.Direction2D;

class ScrollOffsetTracker implements ScrollListener {
  private final PointF offset = new PointF();

  private final ScrollTarget target;
  private final int index;

  public ScrollOffsetTracker(final ScrollTarget target, final int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void reset() {
    // Without this call the offset keeps growing from the previous gesture's total.
    offset.set(0f, 0f);
  }

  @Override
  public void onScrollEnd(final float startX, final float startY) {
    target.onScrollEnd(index, offset);
  }

  @Override
  public void onScroll(float deltaX, float deltaY) {
    final Direction2D direction = target.getDirection();
    // For XDirection vertical motion is dropped, so a delta of (5, 3) adds (5, 0); other
    // directions keep both axes.
    if (direction == Direction2D.XDirection) {
      deltaY = 0;
    } else if (direction == Direction2D.YDirection) {
      deltaX = 0;
    }

    offset.offset(deltaX, deltaY);
    target.onScroll(offset.x, offset.y, index);
  }
}
