/*
 * Fills a Rect from float edges, swapping each pair into order and then rounding. Example: left
 * 3.6 and right 1.2 become left 1 and right 4.
 */
package app;

import android.graphics.Rect;

public class RectUtils {
    public static void setRectSorted(Rect r, float left, float top, float right, float bottom) {
        if (left > right) {
            float tmp = left;
            left = right;
            right = tmp;
        }
        if (top > bottom) {
            float tmp = top;
            top = bottom;
            bottom = tmp;
        }
        r.set(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }
}
