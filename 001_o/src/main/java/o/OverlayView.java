/*
 * A View that holds a list of overlay items, draws them on top of its own content and lets the
 * user drag them. The items sit in an observable collection that this view observes, so adding or
 * removing an item schedules a redraw. Touch handling works as a small state machine: a down that
 * hits any item records the position, each move passes the delta since the last event to every
 * item, and an up or a miss ends the drag for all items and clears the position.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import common.Observer;

public class OverlayView extends View
  implements OverlayHost, Observer<OverlayItem>
{
  /**
   * Drawing follows list order, so later items are painted over earlier ones.
   */
  private ObservableCollection<OverlayItem> items = new ObservableCollection<OverlayItem>();
  /**
   * Position of the last accepted down or move; resetTouch sets it to NaN when a drag ends.
   */
  private float lastX;
  private float lastY;

  public OverlayView(Context paramContext)
  {
    super(paramContext);
    // Every constructor registers this view as an observer, so any construction path gets redraws
    // on collection changes.
    registerListener();
  }

  public OverlayView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    registerListener();
  }

  public OverlayView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    registerListener();
  }

  public OverlayView(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    registerListener();
  }

  @Override
  public final View asView()
  {
    return this;
  }

  @Override
  public final void addItem(OverlayItem paramOverlayItem)
  {
    this.items.add(paramOverlayItem);
  }

  @Override
  public final boolean containsPoint(float paramFloat1, float paramFloat2)
  {
    return HitTestUtil.contains(this, paramFloat1, paramFloat2);
  }

  @Override
  public final boolean hitTest(float paramFloat1, float paramFloat2, ViewProvider paramViewport)
  {
    return HitTestUtil.hitsView(this, paramFloat1, paramFloat2, paramViewport);
  }

  @Override
  public final boolean hitTest(PointF paramPointF, ViewProvider paramViewport)
  {
    return HitTestUtil.mapPoint(this, paramPointF, paramViewport);
  }

  @Override
  public final boolean hitTestRect(Rect paramRect, ViewProvider paramViewport)
  {
    return HitTestUtil.getRelativeRect(this, paramViewport, paramRect);
  }

  @Override
  public final boolean hitTestRectF(RectF paramRectF, ViewProvider paramViewport)
  {
    return HitTestUtil.getRelativeRect(this, paramViewport, paramRectF);
  }

  /**
   * Uses |= instead of a short-circuit, so every item gets its hitTest call even after an earlier
   * one hits; returns true if any item hit.
   */
  private boolean hitTestItems(float paramFloat1, float paramFloat2)
  {
    boolean bool = false;
    int i = 0;
    while (true)
    {
      if (i >= this.items.size())
        return bool;
      bool |= this.items.get(i).hitTest(paramFloat1, paramFloat2, this);
      ++i;
    }
  }

  /**
   * Offers the same delta to every item and returns true if at least one reports that it moved.
   */
  private boolean moveItems(float paramFloat1, float paramFloat2)
  {
    boolean bool = false;
    int i = 0;
    while (true)
    {
      if (i >= this.items.size())
        return bool;
      bool |= this.items.get(i).moveBy(paramFloat1, paramFloat2);
      ++i;
    }
  }

  private void registerListener()
  {
    this.items.addObserver(this);
  }

  /**
   * Ends the drag on every item, forgets the last position and redraws.
   */
  private void resetTouch()
  {
    for (int i = 0; ; ++i)
    {
      if (i >= this.items.size())
      {
        this.lastX = Float.NaN;
        this.lastY = Float.NaN;
        invalidate();
        return;
      }
      this.items.get(i).endDrag();
    }
  }

  @Override
  public void onCollectionChanged(ObservableCollection<OverlayItem> paramObservableCollection, CollectionChangedEventArgs<OverlayItem> paramCollectionChangedEventArgs)
    throws Exception
  {
    // postInvalidate may be called off the UI thread, so a collection change from any thread
    // schedules a redraw.
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    int i = this.items.size();
    for (int j = 0; j < i; ++j)
      this.items.get(j).draw(paramCanvas);
  }

  @Override
  public final void removeItem(OverlayItem paramOverlayItem)
  {
    this.items.remove(paramOverlayItem);
  }

  /**
   * This and the next two overrides are empty, so background setters have no effect on this view.
   */
  @Override
  public void setBackground(Drawable paramDrawable)
  {
  }

  @Override
  public void setBackgroundColor(int paramInt)
  {
  }

  @Override
  public void setBackgroundResource(int paramInt)
  {
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // The base handling always runs first, and its result is returned whenever no item takes the
    // event.
    boolean bool = super.onTouchEvent(paramMotionEvent);
    if (this.items.size() > 0)
    {
      float f1 = paramMotionEvent.getX();
      float f2 = paramMotionEvent.getY();
      // 0: down, 1: up, 2: move
      switch (0xFF & paramMotionEvent.getAction())
      {
      // The action is masked to its low byte, which drops the pointer index bits, so these cases
      // match whichever pointer is involved.
      case 0:
        // A down that misses every item ends any drag and leaves the event with the base result.
        if (!hitTestItems(f1, f2))
        {
          resetTouch();
          return bool;
        }
        this.lastX = f1;
        this.lastY = f2;
        invalidate();
        // Returning true on a down claims the gesture, so the following move and up events reach
        // this view.
        return true;
      case 1:
        resetTouch();
        return bool;
      case 2:
        // The delta is measured from the previous event, e.g. last (10, 20) and now (15, 18) gives
        // moveBy(5, -2); if no item moves, the drag ends.
        if (!moveItems(f1 - this.lastX, f2 - this.lastY))
        {
          resetTouch();
          return bool;
        }
        // Storing the new position makes the next move relative to this event and not to the down
        // point.
        this.lastX = f1;
        this.lastY = f2;
        invalidate();
        return true;
      // Any other action leaves the drag state unchanged.
      default:
        return bool;
      }
    }
    // With no items, the view adds nothing to the base handling.
    return bool;
  }
}
