/*
 * Static wrapper over View.setTooltipText, which the platform provides from API 26.
 */
package o;

import android.view.View;

public class TooltipHelper {
    private TooltipHelper() {

    }

    public static void setTooltip(final View v, final CharSequence text) {
        v.setTooltipText(text);
    }
}
