/*
 * Paints its GradientDrawable content, then erases a rectangle from it with a DST_OUT paint.
 * setRectBounds stores the hole and invalidates only when it changes. draw keeps the erase
 * confined either by switching the host View to a hardware layer or by saving an offscreen canvas
 * layer, which restoreLayer then restores. The id of a saved layer is kept in a field between
 * those two steps.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gradient with a rectangular hole: pixels of the gradient that fall inside the bounds are erased,
 * so whatever is behind the drawable shows through there.
 */
class SelectionMaskDrawable extends GradientDrawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Hole rectangle in the canvas coordinates draw receives; an empty rectangle means no hole.
     */
    private final RectF bounds;

    /**
     * Count returned by saveLayer, kept so restoreToCount returns the canvas to exactly its state
     * before the layer.
     */
    private int saveLayerId;

    /**
     * Starts with an empty rectangle, so hasBounds stays false until setRectBounds gets a
     * non-empty one.
     */
    SelectionMaskDrawable() {
        super();
        initPaint();
        bounds = new RectF();
    }

    private void initPaint() {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(0xFFFFFFFF);
        // DST_OUT keeps the destination only where the source is transparent, so this paint clears
        // everything it covers. Only its full alpha matters, not the white.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    boolean hasBounds() {
        return !bounds.isEmpty();
    }

    void setRectBounds(float left, float top, float right, float bottom) {
        // Redraws only when the rectangle actually changes, so repeating the same bounds costs
        // nothing.
        if (left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
            bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    /**
     * Copies the four values. The passed RectF is not kept, so later changes to it have no effect
     * until it is passed again.
     */
    void setRectBounds(RectF bounds) {
        setRectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    void clearRectBounds() {
        // An empty rectangle makes hasBounds false, and drawing it erases nothing.
        setRectBounds(0, 0, 0, 0);
    }

    // Draws the gradient, then cuts the bounds rectangle out of it.
    @Override
    public void draw(Canvas canvas) {
        // The erase must hit only this drawable's pixels. A hardware layer on the host view does
        // that; otherwise an offscreen layer is saved here.
        beginLayer(canvas);
        super.draw(canvas);
        canvas.drawRect(bounds, paint);
        restoreLayer(canvas);
    }


    private void beginLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isViewCallback(callback)) {
            ((View) callback).setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            saveLayer(canvas);
        }
    }

    /**
     * The layer covers the whole canvas, not just the bounds, because the gradient itself must be
     * drawn into the layer before the erase.
     */
    private void saveLayer(Canvas canvas) {
        saveLayerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
    }

    private void restoreLayer(Canvas canvas) {
        // Restores only when beginLayer saved a layer. Both check the same callback, so it must
        // not change during draw.
        if (!isViewCallback(getCallback())) {
            canvas.restoreToCount(saveLayerId);
        }
    }

    private boolean isViewCallback(Callback callback) {
        return callback instanceof View;
    }

}
