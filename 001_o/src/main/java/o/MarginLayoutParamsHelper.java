/*
 * Static helpers that forward margin and layout-direction calls straight to a
 * ViewGroup.MarginLayoutParams instance. The class holds no state, and its private constructor
 * leaves only the static methods for callers.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

@Deprecated
public final class MarginLayoutParamsHelper {

    private MarginLayoutParamsHelper() {

    }

    @Deprecated
    public static int getMarginStart(ViewGroup.MarginLayoutParams params) {
        return params.getMarginStart();
    }

    @Deprecated
    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return params.getMarginEnd();
    }

    @Deprecated
    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int marginStart) {
        params.setMarginStart(marginStart);
    }

    @Deprecated
    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        params.setMarginEnd(marginEnd);
    }

    @Deprecated
    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams params) {
        return params.isMarginRelative();
    }

    @Deprecated
    public static int getLayoutDirection(ViewGroup.MarginLayoutParams params) {
        // Any value other than RTL or LTR is reported as LTR, so callers only ever get one of
        // those two directions.
        int layoutDirection = params.getLayoutDirection();
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL ||
                layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            return layoutDirection;
        }

        return View.LAYOUT_DIRECTION_LTR;
    }

    @Deprecated
    public static void setLayoutDirection(ViewGroup.MarginLayoutParams params, int layoutDirection) {
        params.setLayoutDirection(layoutDirection);
    }

    @Deprecated
    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams params, int layoutDirection) {
        params.resolveLayoutDirection(layoutDirection);
    }
}
