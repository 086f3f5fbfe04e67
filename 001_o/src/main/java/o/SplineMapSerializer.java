/*
 * Animates a cubic Bézier curve so that it is drawn along its arc length. captureData saves the
 * addon's knots and control points into local lists. onPrepare and onStart reset the addon to the
 * first knot only. updateProgress then re-adds whole segments until the summed length reaches
 * totalLength times the fraction, and cuts the segment that crosses that point. restoreData writes
 * the full saved curve back. Steps that rebuild or capture the curve do nothing unless the addon
 * reports isCurved().
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class SplineMapSerializer<T extends CurveData> extends DataAnimator<T>
{
  /**
   * Index i of xs and ys is knot i. Index i of bs, cs, ds and hs holds the two control points of
   * the segment from knot i to knot i + 1.
   */
  private final FloatValues xs = new FloatValues();
  private final FloatValues ys = new FloatValues();
  private final FloatValues bs = new FloatValues();
  private final FloatValues cs = new FloatValues();
  private final FloatValues ds = new FloatValues();
  private final FloatValues hs = new FloatValues();
  
  private float totalLength;
  private final BezierSegment segment = new BezierSegment();
  
  /**
   * These persist between updates: the length of fully emitted segments and the last fully emitted
   * knot. Progress only moves forward until reset.
   */
  private float accumulated;
  private int lastIndex;
  
  private final PointF tmpA = new PointF();
  private final PointF tmpB = new PointF();
  private final PointF tmpC = new PointF();
  private final PointF tmpD = new PointF();
  
  public SplineMapSerializer(Class<T> typeParameterClass)
  {
    super(typeParameterClass);
  }
  
  /**
   * Appends when index equals the current size and overwrites otherwise, so index may be at most
   * the size.
   */
  private void setOrAddPoint(int index, float x, float y)
  {
    if (((CurveData)addon).xValues.size() == index)
    {
      ((CurveData)addon).xValues.add(x);
      ((CurveData)addon).yValues.add(y);
    }
    else
    {
      ((CurveData)addon).xValues.set(index, x);
      ((CurveData)addon).yValues.set(index, y);
    }
  }
  
  @Override
  protected final void updateProgress()
  {
    if (!((CurveData)addon).isCurved()) {
      return;
    }
    // Example: totalLength 100 and fraction 0.3 give a target of 30. With segments of length 20
    // and 20, the first is added whole (accumulated 20, lastIndex 1). The second gives 40 > 30, so
    // fitSegment(2, 0.5) is called.
    float targetLength = totalLength * getFraction();
    for (int i = lastIndex + 1; i < xs.size(); i++)
    {
      segment.start.set(xs.get(i - 1), ys.get(i - 1));
      segment.end.set(xs.get(i), ys.get(i));
      segment.control1.set(bs.get(i - 1), cs.get(i - 1));
      segment.control2.set(ds.get(i - 1), hs.get(i - 1));
      
      float segmentLength = segment.length();
      // The strict > adds a segment that ends exactly at the target as a whole.
      if (accumulated + segmentLength > targetLength)
      {
        // only part of this segment is reached, so cut it at the matching position
        fitSegment(i, (targetLength - accumulated) / segmentLength);
        return;
      }
      // A partial cut from an earlier call leaves lastIndex unchanged, so this pass overwrites
      // that cut knot and its controls with the saved values.
      refreshPoint(i);
      accumulated += segmentLength;
      lastIndex = i;
    }
  }
  
  protected void refreshPoint(int index)
  {
    setOrAddPoint(index, xs.get(index), ys.get(index));
    // The controls of segment index - 1 are replaced as well, undoing any earlier partial cut.
    setOrAddPoint(index - 1, bs.get(index - 1), cs.get(index - 1), ds.get(index - 1), hs.get(index - 1));
  }
  
  protected void fitSegment(int index, float factor)
  {
    segment.start.set(xs.get(index - 1), ys.get(index - 1));
    segment.end.set(xs.get(index), ys.get(index));
    segment.control1.set(bs.get(index - 1), cs.get(index - 1));
    segment.control2.set(ds.get(index - 1), hs.get(index - 1));
    
    // The code writes tmpA as the new start knot, tmpD as the new end knot, and tmpB and tmpC as
    // the controls of the shortened segment.
    segment.subdivide(factor, tmpA, tmpB, tmpC, tmpD);
    
    setOrAddPoint(index - 1, tmpA.x, tmpA.y);
    setOrAddPoint(index, tmpD.x, tmpD.y);
    setOrAddPoint(index - 1, tmpB.x, tmpB.y, tmpC.x, tmpC.y);
  }
  
  @Override
  public void attach(AnimationTarget target)
  {
    super.attach(target);
    if (!((CurveData)addon).isCurved()) {
      return;
    }
    // Sums the saved curve's length for later fraction targets.
    computeTotalLength();
  }
  
  @Override
  protected void restoreData()
  {
    FloatValuesUtil.copy(xs, ((CurveData)addon).xValues);
    FloatValuesUtil.copy(ys, ((CurveData)addon).yValues);
    FloatValuesUtil.copy(bs, ((CurveData)addon).controlX1);
    FloatValuesUtil.copy(cs, ((CurveData)addon).controlY1);
    FloatValuesUtil.copy(ds, ((CurveData)addon).controlX2);
    FloatValuesUtil.copy(hs, ((CurveData)addon).controlY2);
  }
  
  @Override
  protected final void onStart()
  {
    if (!((CurveData)addon).isCurved()) {
      return;
    }
    // Calling updateProgress right away shows the curve for the starting fraction.
    reset();
    computeTotalLength();
    updateProgress();
  }
  
  @Override
  protected final void onPrepare()
  {
    super.onPrepare();
    if (!((CurveData)addon).isCurved()) {
      return;
    }
    reset();
  }
  
  /**
   * Reads xs.get(0), so the saved curve must hold a knot. Afterwards the addon has one knot and no
   * controls, so the setOrAddPoint calls append from there.
   */
  protected void reset()
  {
    accumulated = 0.0F;
    lastIndex = 0;
    
    ((CurveData)addon).xValues.clear();
    ((CurveData)addon).yValues.clear();
    ((CurveData)addon).controlX1.clear();
    ((CurveData)addon).controlY1.clear();
    ((CurveData)addon).controlX2.clear();
    ((CurveData)addon).controlY2.clear();
    
    ((CurveData)addon).xValues.add(xs.get(0));
    ((CurveData)addon).yValues.add(ys.get(0));
  }
  
  @Override
  protected void captureData()
  {
    // Leaves the saved lists unchanged for curves that are not curved.
    if (!((CurveData)addon).isCurved()) {
      return;
    }
    FloatValuesUtil.copy(((CurveData)addon).xValues, xs);
    FloatValuesUtil.copy(((CurveData)addon).yValues, ys);
    FloatValuesUtil.copy(((CurveData)addon).controlX1, bs);
    FloatValuesUtil.copy(((CurveData)addon).controlY1, cs);
    FloatValuesUtil.copy(((CurveData)addon).controlX2, ds);
    FloatValuesUtil.copy(((CurveData)addon).controlY2, hs);
  }
  
  /**
   * Keeps the four control lists the same length, appending at their shared size.
   */
  private void setOrAddPoint(int index, float bx, float by, float cx, float cy)
  {
    if (((CurveData)addon).controlX1.size() == index)
    {
      ((CurveData)addon).controlX1.add(bx);
      ((CurveData)addon).controlY1.add(by);
      ((CurveData)addon).controlX2.add(cx);
      ((CurveData)addon).controlY2.add(cy);
    }
    else
    {
      ((CurveData)addon).controlX1.set(index, bx);
      ((CurveData)addon).controlY1.set(index, by);
      ((CurveData)addon).controlX2.set(index, cx);
      ((CurveData)addon).controlY2.set(index, cy);
    }
  }
  
  /**
   * With fewer than two knots the loop does not run and the length is 0.
   */
  private void computeTotalLength()
  {
    totalLength = 0.0F;
    for (int i = 1; i < xs.size(); i++)
    {
      segment.start.set(xs.get(i - 1), ys.get(i - 1));
      segment.end.set(xs.get(i), ys.get(i));
      segment.control1.set(bs.get(i - 1), cs.get(i - 1));
      segment.control2.set(ds.get(i - 1), hs.get(i - 1));
      
      totalLength += segment.length();
    }
  }
}
