/*
 * Lets a touch drag on a chart axis either scale or pan that axis. onDown hit-tests the touch
 * point against each applicable axis and records the axis that was hit and whether the drag runs
 * inverted. onScroll uses that recorded state. onTouchUp and onTouchCancel clear the selection, so
 * any later scroll returns false until the next hit. Subclasses choose the axes and supply the pan
 * and scale math.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.Objects;

import o.ChartAxis;
import com.ixvevio.charting.modifiers.GestureModifierBase;
import internal.HitTestHelper;
import internal.ModifierLookup;
import internal.UpdateSuspendable;
import com.ixvevio.core.framework.UpdateSuspender;
import o.ValueRange;
import o.RuntimeExecutionException;

public abstract class AxisDragModifierBase
  extends GestureModifierBase
{
  private AxisDragMode dragMode = AxisDragMode.Scale;
  private final RectF hitRect = new RectF();
  private boolean isInverted;
  private float minHitSize = 0.0F;
  /**
   * The axis grabbed by the current gesture, or null when no gesture holds an axis; onScroll acts
   * only while this is set.
   */
  private ChartAxis selectedSeries;
  
  /**
   * Tests axes in the order getApplicableAxes returns them, and the first hit wins. hitRect is a
   * shared scratch rect that is overwritten for each axis. An empty iterable returns false. On a
   * miss, selectedSeries and isInverted keep their earlier values.
   */
  private boolean hitTest(float x, float y)
  {
    boolean isHit = false;
    for (ChartAxis axis : getApplicableAxes())
    {
      axis.getBoundsRelativeTo(this.hitRect, getParentSurface());
      boolean isHorizontal = axis.isHorizontalAxis();
      float height = this.hitRect.height();
      if ((isHorizontal) && (height < this.minHitSize))
      {
        // grow a thin axis to the minimal hit size, keeping it centered
        this.hitRect.top -= (this.minHitSize - height) / 2.0F;
        this.hitRect.bottom = (this.hitRect.top + this.minHitSize);
      }
      float width = this.hitRect.width();
      if ((!isHorizontal) && (width < this.minHitSize))
      {
        // Example: with minHitSize 20 and width 8, left moves 6 to the left and right becomes left
        // + 20, so the rect stays centred.
        this.hitRect.left -= (this.minHitSize - width) / 2.0F;
        this.hitRect.right = (this.hitRect.left + this.minHitSize);
      }
      isHit = this.hitRect.contains(x, y);
      if (isHit)
      {
        this.selectedSeries = axis;
        // The half test runs against the enlarged rect, so minHitSize also moves the midpoint
        // line.
        this.isInverted = isInvertedDrag(x, y, this.hitRect, isHorizontal);
        break;
      }
    }
    return isHit;
  }
  
  public final void setDragMode(AxisDragMode dragMode)
  {
    if (Objects.equals(this.dragMode, dragMode)) {
      return;
    }
    this.dragMode = dragMode;
  }
  
  public final void setMinHitSize(float minHitSize)
  {
    if (this.minHitSize != minHitSize) {
      this.minHitSize = minHitSize;
    }
  }
  
  @Override
  public void onTouchUp(MotionEvent event)
  {
    super.onTouchUp(event);
    this.selectedSeries = null;
  }
  
  // the drag is inverted unless it starts in the left half of a horizontal axis or the top half of a vertical one
  public boolean isInvertedDrag(float x, float y, RectF bounds, boolean isHorizontal)
  {
    boolean inFirstHalf;
    if (isHorizontal) {
      // Example: bounds from left 0 with width 100 split at x 50, so a touch at x 30 is not
      // inverted and one at x 70 is.
      inFirstHalf = HitTestHelper.isPointInRect(x, y, bounds.left, bounds.top, bounds.left + bounds.width() / 2.0F, bounds.bottom);
    } else {
      inFirstHalf = HitTestHelper.isPointInRect(x, y, bounds.left, bounds.top, bounds.right, bounds.top + bounds.height() / 2.0F);
    }
    return !inFirstHalf;
  }
  
  public final AxisDragMode getDragMode()
  {
    return this.dragMode;
  }
  
  public final float getMinHitSize()
  {
    return this.minHitSize;
  }
  
  @Override
  public boolean onDown(MotionEvent event)
  {
    RuntimeExecutionException eventArgs = getEventArgs();
    boolean isFromThisSurface = eventArgs.SolveRo(getParentSurface());
    float x = event.getX();
    float y = event.getY();
    AxisDragModifierBase modifier = this;
    if (!isFromThisSurface) {
      // hit test against the matching modifier of the surface the event came from
      modifier = ModifierLookup.findModifier(this, eventArgs.JNIDtsCfgAndr_getNativeLibPath);
    }
    // A failed lookup leaves modifier null, which counts as a miss.
    boolean isHit = (modifier != null) && (modifier.hitTest(x, y));
    if ((!isFromThisSurface) && (isHit))
    {
      this.isInverted = modifier.isInverted;
      // The hit test ran on the other modifier, so its inverted flag is copied. This modifier then
      // selects its own first applicable axis rather than the axis that was hit. next() throws
      // NoSuchElementException if there are no applicable axes.
      this.selectedSeries = ((ChartAxis)getApplicableAxes().iterator().next());
    }
    return isHit;
  }
  
  @Override
  public boolean onScroll(MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY)
  {
    UpdateSuspendable suspendable = this.selectedSeries;
    if (suspendable == null) {
      return false;
    }
    // Updates on the axis are suspended while the scale or pan is applied. The finally block
    // resumes them even if the subclass code throws.
    UpdateSuspender suspender = suspendable.suspendUpdates();
    try
    {
      if (this.dragMode == AxisDragMode.Scale) {
        performScale(distanceX, distanceY, this.isInverted, this.selectedSeries);
      } else {
        performPan(distanceX, distanceY, this.isInverted, this.selectedSeries);
      }
    }
    finally
    {
      suspender.resumeUpdates();
    }
    return true;
  }
  
  protected abstract void performPan(float distanceX, float distanceY, boolean isInverted, ChartAxis axis);
  
  protected abstract void applyScale(ValueRange visibleRange, float distanceX, float distanceY, boolean isInverted, ChartAxis axis);
  
  protected abstract Iterable<ChartAxis> getApplicableAxes();
  
  /**
   * Reads the axis's current visible range and hands it to applyScale; subclasses may override
   * this to pass a different range.
   */
  protected void performScale(float distanceX, float distanceY, boolean isInverted, ChartAxis axis)
  {
    applyScale(axis.getVisibleRange(), distanceX, distanceY, isInverted, axis);
  }
  
  @Override
  public void onTouchCancel(MotionEvent event)
  {
    super.onTouchCancel(event);
    this.selectedSeries = null;
  }
  
  public enum AxisDragMode
  {
    Scale,  Pan
  }
}
