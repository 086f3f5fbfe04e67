/*
 * A LinearLayout that can show its children turned 90 degrees clockwise. While the flag is on,
 * measuring swaps the reported width and height, layout places the children in a box with swapped
 * sides, and drawing rotates the canvas so that box fills the view's real bounds. Changing the
 * flag hands a shared refresh task to ViewUpdates instead of redrawing directly.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RotatableLinearLayout extends LinearLayout {
    /**
     * Built once per view, so every flag change posts the same task.
     */
    private final Runnable invalidateRunnable;
    private boolean rotated;

    public RotatableLinearLayout(Context context) {
        super(context);
        // Every constructor starts unrotated, so the view draws normally until
        // setShouldRotate(true).
        this.rotated = false;
        this.invalidateRunnable = new ViewUpdates.RefreshTask(this);
    }

    public RotatableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rotated = false;
        this.invalidateRunnable = new ViewUpdates.RefreshTask(this);
    }

    public RotatableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rotated = false;
        this.invalidateRunnable = new ViewUpdates.RefreshTask(this);
    }

    public RotatableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.rotated = false;
        this.invalidateRunnable = new ViewUpdates.RefreshTask(this);
    }

    public final boolean isShouldRotate() {
        return this.rotated;
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchDraw(Canvas canvas) {
        // For a 200x100 view, translating by 200 and rotating 90 degrees maps child point (x, y)
        // to (200 - y, x), so children laid out in a 100x200 box fill the view.
        if (this.rotated) {
            canvas.save();
            canvas.translate(getWidth(), 0.0f);
            canvas.rotate(90.0f);
            super.dispatchDraw(canvas);
            // Pairs with save so anything drawn after the children is not rotated.
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.rotated) {
            // Keeps the top-left corner and swaps the sides: l=0, t=0, r=200, b=100 gives right
            // 100 and bottom 200.
            super.onLayout(changed, l, t, (l + b) - t, (t + r) - l);
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children were measured with the unswapped specs; only this view's own size is swapped,
        // so 200x100 is reported as 100x200.
        if (this.rotated) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    public final void setShouldRotate(boolean flag) {
        // An unchanged value returns early and posts nothing.
        if (this.rotated == flag) {
            return;
        }
        this.rotated = flag;
        ViewUpdates.post(this.invalidateRunnable);
    }
}
