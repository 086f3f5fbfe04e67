/*
 * Builds a new ColorStateList from an existing one by sampling the source's colors for fixed
 * combinations of pressed, hovered, focused and selected states. The static block builds each
 * combination once as an array of android.R.attr flags. createColorStateList uses these arrays as
 * specs, and getStateColor looks up the matching source color for each one, doubling its alpha
 * through adjustAlpha when ADJUST_ALPHA is set. ADJUST_ALPHA is fixed to true, so callers get the
 * two-entry list.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public class ColorStateListFactory {

    /**
     * Decides both the shape of the result list and whether sampled colors have their alpha
     * doubled.
     */
    public static final boolean ADJUST_ALPHA;

    /**
     * Unselected combinations; a spec matches only when every state in its array is present.
     */
    private static final int[] PRESSED_STATE;
    private static final int[] HOVERED_FOCUSED_STATE;
    private static final int[] FOCUSED_STATE;
    private static final int[] HOVERED_STATE;

    /**
     * The same combinations with state_selected added; in the ten-entry list they come before
     * their unselected counterparts.
     */
    private static final int[] SELECTED_PRESSED_STATE;
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE;
    private static final int[] SELECTED_FOCUSED_STATE;
    private static final int[] SELECTED_HOVERED_STATE;

    private static final int[] SELECTED_STATE;

    static {
        ADJUST_ALPHA = true;

        PRESSED_STATE = new int[]{android.R.attr.state_pressed};
        HOVERED_FOCUSED_STATE = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
        FOCUSED_STATE = new int[]{android.R.attr.state_focused};
        HOVERED_STATE = new int[]{android.R.attr.state_hovered};

        SELECTED_PRESSED_STATE = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
        SELECTED_HOVERED_FOCUSED_STATE = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered,
                android.R.attr.state_focused};
        SELECTED_FOCUSED_STATE = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
        SELECTED_HOVERED_STATE = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
        SELECTED_STATE = new int[]{android.R.attr.state_selected};
    }

    private ColorStateListFactory() {
    }

    public static ColorStateList createColorStateList(final ColorStateList colorStateList) {
        if (ADJUST_ALPHA) {
            // Any selected view gets the source's selected-plus-pressed color, and every other
            // state falls through to the NOTHING entry and gets the source's pressed color; both
            // colors are alpha-adjusted.
            return new ColorStateList(
                    new int[][]{
                            SELECTED_STATE,
                            StateSet.NOTHING,
                    },
                    new int[]{
                            getStateColor(colorStateList, SELECTED_PRESSED_STATE),
                            getStateColor(colorStateList, PRESSED_STATE),
                    }
            );
        } else {
            // ColorStateList takes the first spec whose states are all present, so the most
            // specific selected combinations come first; plain selected and the final NOTHING
            // entry map to 0, which is fully transparent.
            return new ColorStateList(
                    new int[][]{
                            SELECTED_PRESSED_STATE,
                            SELECTED_HOVERED_FOCUSED_STATE,
                            SELECTED_FOCUSED_STATE,
                            SELECTED_HOVERED_STATE,
                            SELECTED_STATE,
                            PRESSED_STATE,
                            HOVERED_FOCUSED_STATE,
                            FOCUSED_STATE,
                            HOVERED_STATE,
                            StateSet.NOTHING,
                    },
                    new int[]{
                            getStateColor(colorStateList, SELECTED_PRESSED_STATE),
                            getStateColor(colorStateList, SELECTED_HOVERED_FOCUSED_STATE),
                            getStateColor(colorStateList, SELECTED_FOCUSED_STATE),
                            getStateColor(colorStateList, SELECTED_HOVERED_STATE),
                            0,
                            getStateColor(colorStateList, PRESSED_STATE),
                            getStateColor(colorStateList, HOVERED_FOCUSED_STATE),
                            getStateColor(colorStateList, FOCUSED_STATE),
                            getStateColor(colorStateList, HOVERED_STATE),
                            0
                    }
            );
        }
    }

    private static int getStateColor(final ColorStateList colorStateList, final int[] state) {
        // A null source yields 0; otherwise, a state the source has no entry for falls back to the
        // source's default color.
        int color = (colorStateList != null) ? colorStateList.getColorForState(state, colorStateList.getDefaultColor()) : 0;

        if (ADJUST_ALPHA) {
            color = adjustAlpha(color);
        }

        return color;
    }

    // Doubles the alpha of the color, capped at fully opaque.
    private static int adjustAlpha(final int color) {
        final int alpha = Color.alpha(color);
        // Example: alpha 64 becomes 128, while alpha 200 doubles to 400 and is capped at 255.
        final int newAlpha = Math.min(alpha * 2, 255);
        return ColorAlphaUtils.withAlpha(color, newAlpha);
    }
}
