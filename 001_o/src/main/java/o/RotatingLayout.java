/*
 * Lays out children rotated by a single angle about their own centers, sizes itself to the
 * bounding box of the rotated content, and maps incoming touch and generic motion events back
 * through the opposite rotation so children receive coordinates in their unrotated frame. Changing
 * the angle schedules the update runnable through UiThreadUtil, and the new angle reaches the
 * children on the next measure pass. One Matrix is reused by both measuring and event mapping.
 */
package o;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class RotatingLayout extends ViewGroup {

    private float rotationAngle = 0;

    private final Runnable invalidateRunnable = new UiThreadUtil.ViewUpdateRunnable(this);

    private final RectF rotatedBounds = new RectF();
    private final Matrix rotationMatrix = new Matrix();

    public RotatingLayout(Context context) {
        super(context);
    }

    public RotatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RotatingLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean hasRotation() {
        return rotationAngle != 0;
    }

    public final float getRotationAngle() {
        return this.rotationAngle;
    }

    public final void setRotationAngle(float value) {
        // Equal values return early, so repeated sets schedule no extra update.
        if(this.rotationAngle == value) {
            return;
        }
        this.rotationAngle = value;
        UiThreadUtil.runOnUiThread(this.invalidateRunnable);
    }

    private void mapTouchEvent(MotionEvent event) {
        int w = this.getWidth();
        int h = this.getHeight();
        // Rotates by the negative angle around the layout center; for example, at 90 degrees on a
        // 100 by 100 layout, a touch at (100, 50) becomes (50, 0).
        this.rotationMatrix.setRotate(-this.rotationAngle, w / 2f, h / 2f);
        float[] points = {
                event.getX(), event.getY()
        };
        this.rotationMatrix.mapPoints(points);
        // The event is changed in place, so the superclass dispatch and every child see the mapped
        // position.
        event.setLocation(points[0], points[1]);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        mapTouchEvent(ev);
        return super.dispatchGenericMotionEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mapTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout in both directions.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = this.getChildCount();

        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;

        for (int i = 0; i < count; i++) {
            View view = this.getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }

            this.measureChild(view, widthMeasureSpec, heightMeasureSpec);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            maxWidth = Math.max(maxWidth, width);
            maxHeight = Math.max(maxHeight, height);
            childState = ViewGroup.combineMeasuredStates(childState, view.getMeasuredState());

            // Children are measured unrotated and then rotated about their center, so the size
            // gathered here is the unrotated one until the bounds step below.
            view.setPivotX(width / 2);
            view.setPivotY(height / 2);

            view.setRotation(this.rotationAngle);
        }

        // Account for padding too
        maxHeight += this.getPaddingTop() + this.getPaddingBottom();
        maxWidth += this.getPaddingLeft() + this.getPaddingRight();

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, this.getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, this.getSuggestedMinimumWidth());

        maxWidth = ViewGroup.resolveSizeAndState(maxWidth, widthMeasureSpec, childState);
        maxHeight = ViewGroup.resolveSizeAndState(
                maxHeight,
                heightMeasureSpec,
                childState << ViewGroup.MEASURED_HEIGHT_STATE_SHIFT
        );

        // Grows the result to the axis-aligned box of the rotated size: 100 by 50 at 90 degrees
        // becomes 50 by 100, and at 45 degrees about 106 by 106.
        if (this.hasRotation()) {
            this.rotationMatrix.setRotate(this.rotationAngle, maxWidth / 2f, maxHeight / 2f);
            this.rotatedBounds.set(0, 0, maxWidth, maxHeight);
            this.rotationMatrix.mapRect(this.rotatedBounds);
            maxWidth = Math.round(this.rotatedBounds.width());
            maxHeight = Math.round(this.rotatedBounds.height());
        }

        this.setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        int parentLeft = l + paddingLeft;
        int parentTop = t + paddingTop;
        int parentRight = r - paddingRight;
        int parentBottom = b - paddingBottom;
        // l, t, r and b are in parent coordinates, but only their differences are used; children
        // are placed relative to this layout's own padding.
        int width = parentRight - parentLeft;
        int height = parentBottom - parentTop;

        // When rotated, each child keeps its measured size and is centered in the padded area;
        // halves use integer division, so a child measured 101 wide is laid out 100 wide.
        if (this.hasRotation()) {
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            int centerX = paddingLeft + halfWidth;
            int centerY = paddingTop + halfHeight;

            int count = this.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = this.getChildAt(i);
                if (view.getVisibility() == GONE) {
                    continue;
                }

                int halfMeasuredWidth = view.getMeasuredWidth() / 2;
                int halfMeasuredHeight = view.getMeasuredHeight() / 2;

                view.layout(
                        centerX - halfMeasuredWidth,
                        centerY - halfMeasuredHeight,
                        centerX + halfMeasuredWidth,
                        centerY + halfMeasuredHeight
                );
            }
        } else {
            // Unrotated, every visible child fills the whole padded area regardless of its
            // measured size.
            int count = this.getChildCount();

            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                child.layout(
                        paddingLeft,
                        paddingTop,
                        paddingLeft + width,
                        paddingTop + height
                );
            }
        }
    }
}
