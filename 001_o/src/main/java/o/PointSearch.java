/*
 * Hit-testing helpers that compare a touch position against a series' point coordinates. The
 * findNearest methods return the index of the best candidate or -1, and with a nonzero pickWidth
 * on sorted x values they first narrow the scan to an x window around the touch; applyIfValid then
 * records a found index into a HitResult. computeBounds and checkSegment instead decide whether
 * the area around an already chosen point contains the touch, setting isHit and isWithinBounds.
 * NearestSegment is a reusable holder that checkSegment fills with the segment beside that point.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

final class PointSearch {

  /**
   * Returns the index of the point closest to (x, y), or -1 when there are no points. With a zero
   * pickWidth only x is compared, through the nearest-value search; otherwise each candidate is
   * scored by the sum of its x and y distances, and a sorted series limits candidates to the index
   * range found for x - pickWidth rounded down and x + pickWidth rounded up, while an unsorted one
   * scans all points.
   */
  protected static int findNearest2(final FloatValues xValues, final FloatValues yValues, final boolean isSorted, final float x, final float y, final float pickWidth) {
    int bestIndex = -1;
    final int count = xValues.size();
    if (count == 0){
      return bestIndex;
    }
    float bestDist = Float.MAX_VALUE;
    int lbound = 0;
    int ubound = count - 1;
    final float[] xArr = xValues.getItemsArray();
    if (pickWidth == 0f) {
      final SciListUtil.JNIDtsCfgAndr_getNativeLibPath utils = SciListUtil.getInstance();
      // y plays no part here: the result depends on x alone, and isSorted is passed on to the
      // search unchanged.
      bestIndex = utils.find(xArr, 0, count, isSorted, x, SearchMode.Nearest);
    } else {
      final float[] yArr = yValues.getItemsArray();
      if (isSorted) {
        final SciListUtil.JNIDtsCfgAndr_getNativeLibPath clipPointsUtil = SciListUtil.getInstance();
        // Only sorted x values let the window be located by search; the loop below treats both
        // returned indices as inclusive bounds.
        lbound = clipPointsUtil.find(xArr, 0, count, true, x - pickWidth, SearchMode.RoundDown);
        ubound = clipPointsUtil.find(xArr, 0, count, true, x + pickWidth, SearchMode.RoundUp);
      }

      for (int i = lbound; i <= ubound; i++) {
        final float dx = Math.abs(xArr[i] - x);
        final float dy = Math.abs(yArr[i] - y);
        // Manhattan distance: a point 3 px right of and 4 px above the touch scores 7, not the
        // Euclidean 5.
        final float currentDist = dx + dy;
        // Strict comparison keeps the lowest index among equally distant points.
        if (currentDist < bestDist ) {
          bestDist = currentDist;
          bestIndex = i;
        }
      }
    }
    return bestIndex;
  }

  /**
   * Same search as findNearest2, but each point i is scored by GeometryUtil.distanceToLine from
   * the touch to the vertical through (x[i], y[i]) and (x[i], z[i]), so a point carrying both a y
   * and a z value at one x is matched by that span.
   */
  protected static int findNearest3(final FloatValues xValues, final FloatValues yValues, final FloatValues zValues, final boolean isSorted, final float x, final float y, final float pickWidth) {
    int bestIndex = -1;
    final int count = xValues.size();
    if (count == 0){
      return bestIndex;
    }
    float bestDist = Float.MAX_VALUE;
    int lbound = 0;
    int ubound = count - 1;
    final float[] xArr = xValues.getItemsArray();
    if (pickWidth == 0f) {
      final SciListUtil.JNIDtsCfgAndr_getNativeLibPath utils = SciListUtil.getInstance();
      bestIndex = utils.find(xArr, 0, count, isSorted, x, SearchMode.Nearest);
    } else {
      final float[] yArr = yValues.getItemsArray();
      final float[] zArr = zValues.getItemsArray();
      if (isSorted) {
        final SciListUtil.JNIDtsCfgAndr_getNativeLibPath clipPointsUtil = SciListUtil.getInstance();
        lbound = clipPointsUtil.find(xArr, 0, count, true, x - pickWidth, SearchMode.RoundDown);
        ubound = clipPointsUtil.find(xArr, 0, count, true, x + pickWidth, SearchMode.RoundUp);
      }

      for (int i = lbound; i <= ubound; i++) {

        final float currentDist = GeometryUtil.distanceToLine(x, y, xArr[i], yArr[i], xArr[i], zArr[i]);

        if (currentDist < bestDist ) {
          bestDist = currentDist;
          bestIndex = i;
        }
      }
    }
    return bestIndex;
  }

  /**
   * Like findNearest3, except that the second end uses the single value z for every point, so each
   * point is measured against the vertical from its y to z.
   */
  protected static int findNearestWithTarget(final FloatValues xValues, final FloatValues yValues, final float z, final boolean isSorted, final float x, final float y, final float pickWidth) {
    int bestIndex = -1;
    final int count = xValues.size();
    if (count == 0){
      return bestIndex;
    }
    float bestDist = Float.MAX_VALUE;
    int lbound = 0;
    int ubound = count - 1;
    final float[] xArr = xValues.getItemsArray();
    if (pickWidth == 0f) {
      final SciListUtil.JNIDtsCfgAndr_getNativeLibPath utils = SciListUtil.getInstance();
      bestIndex = utils.find(xArr, 0, count, isSorted, x, SearchMode.Nearest);
    } else {
      final float[] yArr = yValues.getItemsArray();
      if (isSorted) {
        final SciListUtil.JNIDtsCfgAndr_getNativeLibPath clipPointsUtil = SciListUtil.getInstance();
        lbound = clipPointsUtil.find(xArr, 0, count, true, x - pickWidth, SearchMode.RoundDown);
        ubound = clipPointsUtil.find(xArr, 0, count, true, x + pickWidth, SearchMode.RoundUp);
      }

      for (int i = lbound; i <= ubound; i++) {

        final float currentDist = GeometryUtil.distanceToLine(x, y, xArr[i], yArr[i], xArr[i], z);

        if (currentDist < bestDist ) {
          bestDist = currentDist;
          bestIndex = i;
        }
      }
    }
    return bestIndex;
  }

  /**
   * Returns the closest point whose own size reaches the touch, or -1. A candidate counts only
   * when its distance from (x, y), from GeometryUtil.distance, is below sizeArr[i]; the
   * zero-pickWidth case still returns the nearest x with no size check.
   */
  public static int findNearestBounded(final FloatValues xValues, final FloatValues yValues, FloatValues sizeValues, final boolean isSorted, final float x, final float y, final float pickWidth) {
    int bestIndex = -1;
    final int count = xValues.size();
    if (count == 0){
      return bestIndex;
    }
    float bestDist = Float.MAX_VALUE;
    int lbound = 0;
    int ubound = count - 1;
    final float[] xArr = xValues.getItemsArray();
    if (pickWidth == 0f) {
      final SciListUtil.JNIDtsCfgAndr_getNativeLibPath utils = SciListUtil.getInstance();
      bestIndex = utils.find(xArr, 0, count, isSorted, x, SearchMode.Nearest);
    } else {
      final float[] yArr = yValues.getItemsArray();
      final float[] sizeArr = sizeValues.getItemsArray();
      if (isSorted) {
        final SciListUtil.JNIDtsCfgAndr_getNativeLibPath clipPointsUtil = SciListUtil.getInstance();
        // For sorted data the x window is widened on both sides, on top of pickWidth, by the float
        // this call computes from the whole size array.
        final float size = clipPointsUtil.JNIDtsCfgAndr_getNativeLibPath(sizeArr, 0, sizeArr.length);
        lbound = clipPointsUtil.find(xArr, 0, count, true, x - pickWidth - size, SearchMode.RoundDown);
        ubound = clipPointsUtil.find(xArr, 0, count, true, x + pickWidth + size, SearchMode.RoundUp);
      }

      for (int i = lbound; i <= ubound; i++) {

        final float currentDist = GeometryUtil.distance(x, y, xArr[i], yArr[i]);

        // A point exactly its size away does not count; among those that do, the first of equal
        // distance wins.
        if (currentDist < sizeArr[i]) {
          if (currentDist < bestDist) {
            bestDist = currentDist;
            bestIndex = i;
          }
        }
      }
    }
    return bestIndex;
  }

  // Finds the segment next to a data point that lies nearest to a given point, skipping NaN gaps if asked.
  static class NearestSegment {
    /**
     * start and end are overwritten only by a successful find; after a false return they keep the
     * previous segment, so callers must check the result first.
     */
    public final PointF start = new PointF();
    public final PointF end = new PointF();
    /**
     * Index of the segment's first point, which is the neighbour before the data point when the
     * earlier segment is chosen.
     */
    public int index;

    /**
     * Returns the closest index before currIndex whose value is not NaN, or -1. A NaN neighbour is
     * skipped only when hasNaNs is true: for values [1, NaN, NaN, 4] and currIndex 3 it returns 0,
     * but -1 without hasNaNs.
     */
    private static int previousIndex(FloatValues xValues, int currIndex, boolean hasNaNs) {
      int prevIndex = currIndex - 1;
      if (prevIndex >= 0) {
        boolean prevIsNaN = Float.isNaN(xValues.get(prevIndex));
        if (prevIsNaN) {
          if (hasNaNs) {
            // The walk stops at index 0, so if that is NaN as well no previous point exists and -1
            // is returned.
            while (prevIsNaN && prevIndex > 0) {
              prevIsNaN = Float.isNaN(xValues.get(--prevIndex));
            }
            if (!prevIsNaN) {
              return prevIndex;
            }
          }
        } else {
          return prevIndex;
        }
      }
      return -1;
    }

    /**
     * Mirror of previousIndex looking forward, bounded by count instead of 0; a NaN neighbour
     * yields -1 unless hasNaNs lets it skip ahead to a real value.
     */
    private static int nextIndex(FloatValues xValues, int currIndex, int count, boolean hasNaNs) {
      int nextIndex = currIndex + 1;
      if (nextIndex < count) {
        boolean nextIsNaN = Float.isNaN(xValues.get(nextIndex));
        if (nextIsNaN) {
          if (hasNaNs) {
            while (nextIsNaN && nextIndex < count - 1) {
              nextIsNaN = Float.isNaN(xValues.get(++nextIndex));
            }
            if (!nextIsNaN) {
              return nextIndex;
            }
          }
        } else {
          return nextIndex;
        }
      }
      return -1;
    }

    /**
     * Fills start, end and index with whichever segment beside the data point at index lies nearer
     * to (pointX, pointY); returns false when there are under two points or the point has no
     * usable neighbour.
     */
    public boolean find(FloatValues xValues, FloatValues yValues, int index, float pointX, float pointY, boolean hasNaNs) {
      final int count = xValues.size();
      if (count < 2) {
        return false;
      }
      // The neighbour searches check yValues for NaN, so a gap is marked by NaN in y, while count
      // comes from xValues.
      final int prevIndex = previousIndex(yValues, index, hasNaNs);
      final int nextIndex = nextIndex(yValues, index, count, hasNaNs);
      final boolean hasPrev = prevIndex != -1;
      final boolean hasNext = nextIndex != -1;
      if (!hasPrev && !hasNext) {
        return false;
      }
      final float currX = xValues.get(index), currY = yValues.get(index);
      if (hasPrev && hasNext) {
        final float prevX = xValues.get(prevIndex), prevY = yValues.get(prevIndex);
        final float nextX = xValues.get(nextIndex), nextY = yValues.get(nextIndex);
        float prevDist = GeometryUtil.distanceToSegment(pointX, pointY, prevX, prevY, currX, currY);
        float nextDist = GeometryUtil.distanceToSegment(pointX, pointY, currX, currY, nextX, nextY);
        // On a tie the segment leading into the point is chosen.
        if (prevDist <= nextDist) {
          this.start.set(prevX, prevY);
          this.end.set(currX, currY);
          // index names the segment's start, here the previous point rather than the touched one.
          this.index = prevIndex;
        } else {
          this.start.set(currX, currY);
          this.end.set(nextX, nextY);
          this.index = index;
        }
      } else if (hasPrev) {
        final float prevX = xValues.get(prevIndex), prevY = yValues.get(prevIndex);
        this.start.set(prevX, prevY);
        this.end.set(currX, currY);
        this.index = prevIndex;
      } else {
        final float nextX = xValues.get(nextIndex), nextY = yValues.get(nextIndex);
        this.start.set(currX, currY);
        this.end.set(nextX, nextY);
        this.index = index;
      }
      return true;
    }
  }

  /**
   * Linear interpolation of y at x on the line through (x0, y0) and (x1, y1): x = 2 between (0, 0)
   * and (4, 8) gives 0 + 8 * 2 / 4 = 4.
   */
  public static float lerp(float x, float x0, float y0, float x1, float y1) {
    return y0 + (((y1 - y0) * (x - x0)) / (x1 - x0));
  }

  /**
   * Tests whether the touch x falls within the series' horizontal extent on screen. A category
   * axis spans indices 0 to count - 1, any other axis the X range from transformation; both ends
   * are converted by the axis and compared in ascending order, since a reversed axis maps min to
   * the larger coordinate.
   */
  public static boolean isPointInXRange(final PointF touch, final RenderPassState transformation,
                                        final SeriesRenderData series) {
    double min, max;
    final CoordinateMapper xAxis = series.getXCalculator();
    final boolean isCategory = xAxis.isCategoryAxis();
    if (isCategory) {
      max = transformation.getPointSeries().getCount() - 1;
      min = 0.0;
    } else {
      final ValueRange pdt = transformation.getXRange();
      min = pdt.getMinAsDouble();
      max = pdt.getMaxAsDouble();
    }
    final float minXCoord = xAxis.toCoordinate(min);
    final float maxXCoord = xAxis.toCoordinate(max);
    final float touchX = touch.x;
    if (minXCoord < maxXCoord) {
      return isInRange(touchX, minXCoord, maxXCoord);
    }
    return isInRange(touchX, maxXCoord, minXCoord);
  }

  /**
   * Inclusive and widened to whole pixels: with bounds 10.5 and 20.2, a touch at 10.3 passes
   * because floor(10.5) is 10, and 20.9 passes because ceil(20.2) is 21.
   */
  private static boolean isInRange(final float value, final float min, final float max) {
    return Math.floor(min) <= value && value <= Math.ceil(max);
  }

  /**
   * True when the touch lies strictly less than dx horizontally from the x coordinate of the point
   * at touch.pointIndex.
   */
  public static boolean isXClose(final HitResult touch, final RawSerializer series, final float dx) {
    return Math.abs(touch.point.x - series.xCoords.get(touch.pointIndex)) < dx;
  }

  /**
   * Column hit test: isHit is set when the touch is inside the rectangle columnWidth wide, centred
   * on the point and spanning from its y to zeroLineY; isWithinBounds only checks the touch is
   * within half a column of the point's x. touch.pointIndex must already index a point.
   */
  public static void computeBounds(final HitResult touch, final SerializableSerializer tdp, final float columnWidth, final float zeroLineY) {
    final PointF touchPoint = touch.point;
    final FloatValues xValues = tdp.xCoords;
    final FloatValues yValues = tdp.yCoords;
    int index = touch.pointIndex;
    final float segmentPointX = xValues.get(index);
    final float segmentPointY = yValues.get(index);
    final float halfWidth = columnWidth / 2.0f;
    // The rectangle is passed with its smaller y first whichever side of zeroLineY the point lies
    // on; with columnWidth 10 and point x 50 it spans x 45 to 55.
    if (zeroLineY > segmentPointY) {
      touch.isHit = GeometryUtil.isPointInRect(touchPoint.x, touchPoint.y, segmentPointX - halfWidth, segmentPointY, segmentPointX + halfWidth, zeroLineY);
    } else {
      touch.isHit = GeometryUtil.isPointInRect(touchPoint.x, touchPoint.y, segmentPointX - halfWidth, zeroLineY, segmentPointX + halfWidth, segmentPointY);
    }
    touch.isWithinBounds = isXClose(touch, tdp, halfWidth);
  }

  /**
   * Area hit test for line-like series: finds the segment beside touch.pointIndex into the
   * caller's reusable result, then sets isHit when the touch y lies between minY and the segment's
   * height at the touch x. If no segment exists it returns with touch unchanged.
   */
  public static void checkSegment(final HitResult touch, final SerializableSerializer tdp, final RenderPassState transformation, final boolean hasNaNs, final boolean isClosedLoop, final float minY, final NearestSegment result) {
    PointF touchPoint = touch.point;
    float pointX = touchPoint.x, pointY = touchPoint.y;
    final boolean foundSegment = result.find(tdp.xCoords, tdp.yCoords, touch.pointIndex, pointX, pointY, hasNaNs);
    if (!foundSegment) {
      return;
    }
    final PointF start = result.start;
    final float startX = start.x, startY = start.y;
    final PointF end = result.end;
    final float endX = end.x, endY = end.y;
    // For a closed loop the segment's start y is used as the height instead of interpolating along
    // the segment.
    if (isClosedLoop) {
      if (startY < minY) {
        touch.isHit = pointY >= startY && pointY <= minY ? true : false;
      } else {
        touch.isHit = pointY >= minY && pointY <= startY ? true : false;
      }
    } else {
      // Height of the segment at the touch x: from (0, 100) to (10, 50), a touch at x 4 gives 80,
      // so with minY 120 it hits when its y is between 80 and 120.
      final float lineY = lerp(pointX, startX, startY, endX, endY);
      if (lineY < minY) {
        touch.isHit = pointY >= lineY && pointY <= minY ? true : false;
      } else {
        touch.isHit = pointY >= minY && pointY <= lineY ? true : false;
      }
    }
    // isWithinBounds is decided apart from isHit, by whether the touch x lies inside the series' x
    // extent.
    touch.isWithinBounds = isPointInXRange(touch.point, transformation, tdp);
  }

  /**
   * The searches report no match as -1, leaving touch as it was; otherwise it is updated with that
   * point's metadata and index.
   */
  protected static void applyIfValid(final HitResult touch, float x, float y, float pickWidth, final RawSerializer series, int bestIndex) {
    if (bestIndex != -1) {
      touch.update(x, y, pickWidth, series.metadata.get(bestIndex), bestIndex);
    }
  }

}
