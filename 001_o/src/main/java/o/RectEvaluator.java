/*
 * Animates between two Rects by linearly interpolating each of the four edges. If a reusable Rect
 * was passed in, every call writes into it and returns that same object; otherwise each call
 * returns a new Rect.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator {
    private Rect reuseRect;

    RectEvaluator() {
    }

    RectEvaluator(Rect reuseRect) {
        this.reuseRect = reuseRect;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluateRect(fraction, (Rect) startValue, (Rect) endValue);
    }

    public Rect evaluateRect(float fraction, Rect startValue, Rect endValue) {
        // The offset is truncated toward zero by the int cast; for example, start 0, end 100 and
        // fraction 0.25 give 0 + (int) 25.0 = 25.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // With a reused Rect, a caller still holding an earlier result sees it change on the next
        // call.
        Rect rect = reuseRect;
        if (rect == null) {
            return new Rect(left, top, right, bottom);
        }
        rect.set(left, top, right, bottom);
        return reuseRect;
    }
}
