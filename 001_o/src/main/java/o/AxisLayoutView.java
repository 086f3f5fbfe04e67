/*
 * Sizes itself from an attached ChartAxis and shifts each child back inside its own edges
 * according to the axis alignment. layoutArea stores an outer rectangle that getBounds,
 * getBoundsWidth and getBoundsHeight read back, then posts a shared task to the view's message
 * queue. The background setters do nothing. attachAxis must run before measuring or layout, since
 * onMeasure and layoutChild read axisProperties without a null check.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AxisLayoutView extends LayoutViewGroup implements AxisLayoutContainer {

    /**
     * Holds the last rectangle given to layoutArea and stays all zero until then; getBounds hands
     * out this same mutable instance, not a copy.
     */
    private final Rect bounds = new Rect();
    /**
     * Created once and reused by every post call.
     */
    private final Runnable updateBoundsTask = new ViewTasks.BoundsChanged(this);
    private ChartAxis axisProperties;

    public AxisLayoutView(Context context) {
        super(context);
    }

    public AxisLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AxisLayoutView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }
    @Override
    public void setBackground(Drawable drawable) {
        // backgrounds are ignored
    }
    @Override
    public void setBackgroundColor(int color) {
        // backgrounds are ignored
    }

    @Override
    public void setBackgroundResource(int resId) {
        // backgrounds are ignored
    }

    @Override
    public void layoutArea(int left, int top, int right, int bottom) {
        // The rectangle is set before posting, so the task already sees the new values when it
        // runs later; each call posts again.
        bounds.set(left, top, right, bottom);
        post(updateBoundsTask);
    }

    @Override
    public final int getBoundsHeight() {
        return bounds.height();
    }

    // Shifts the child back inside this view on the side given by the axis alignment
    @Override
    protected void layoutChild(View view, int left, int top, int right, int bottom) {
        // Works on copies so that Left and Top can still rebuild the child's size from the
        // original coordinates.
        int lastLeft = left;
        int lastTop = top;
        int lastRight = right;
        int lastBottom = bottom;
        // Only one edge is corrected. Right moves a child at 0..120 in a 100-wide view by 20, to
        // -20..100. Left moves -30..50 to 0..80 and keeps the width of 80. Auto acts as Bottom for
        // a horizontal axis and as Right otherwise.
        switch (axisProperties.getAxisAlignment()) {
            case Auto:
                if (axisProperties.isHorizontalAxis()) {
                    int dy = lastBottom - getHeight();
                    if (dy > 0) {
                        lastTop -= dy;
                        lastBottom -= dy;
                    }
                } else {
                    int dx = lastRight - getWidth();
                    if (dx > 0) {
                        lastLeft -= dx;
                        lastRight -= dx;
                    }
                }
                break;
            case Left:
                if (lastLeft < 0) {
                    lastLeft = 0;
                    lastRight = right - left;
                }
                break;
            case Right:
                int dx = lastRight - getWidth();
                if (dx > 0) {
                    lastLeft -= dx;
                    lastRight -= dx;
                }
                break;
            case Top:
                if (lastTop < 0) {
                    lastTop = 0;
                    lastBottom = bottom - top;
                }
                break;
            case Bottom:
                int dy = lastBottom - getHeight();
                if (dy > 0) {
                    lastTop -= dy;
                    lastBottom -= dy;
                }
                break;
            // Any alignment value not listed above is rejected. A null alignment fails earlier,
            // with a NullPointerException from the switch.
            default:
                throw new IllegalArgumentException();
        }
        super.layoutChild(view, lastLeft, lastTop, lastRight, lastBottom);
    }

    @Override
    public void attachAxis(ChartAxis axisProperties) {
        this.axisProperties = axisProperties;
        // Children can still stick out past this view after the shift, so clipping is turned off
        // to draw them in full.
        setClipChildren(false);
    }

    @Override
    public final int getBoundsWidth() {
        return bounds.width();
    }

    @Override
    public final Rect getBounds() {
        return bounds;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Both specs of 0 mean UNSPECIFIED, so each child takes its own preferred size. This view
        // ignores the parent's specs and takes its size from the axis.
        measureChildren(0, 0);
        setMeasuredDimension(axisProperties.getAxisWidth(), axisProperties.getAxisHeight());
    }
}
