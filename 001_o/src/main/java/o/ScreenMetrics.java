/*
 * Computes the usable screen size of an activity in pixels: the display's real size, with the sum
 * of the two inset values taken off the width. If the activity, its default display, its resources
 * or its display metrics are null, the constructor returns early and width and height stay 0.
 */
package o;

import android.app.Activity;
import android.graphics.Point;
import android.util.Pair;
import android.view.Display;

public class ScreenMetrics {

    public int width;
    public int height;

    public ScreenMetrics(Activity activity) {
        if (activity == null)
            return;
        else if (activity.getWindowManager().getDefaultDisplay() == null)
            return;
        else if (activity.getResources() == null)
            return;
        else if (activity.getResources().getDisplayMetrics() == null)
            return;

        Point point = getRealSize(activity.getWindowManager().getDefaultDisplay());
        Pair<Integer, Integer> insets = SystemInsets.getInsets(activity);
        // Horizontal insets are not part of the usable width.
        int notchWidth = 0;
        if (insets != null)
            notchWidth = insets.first + insets.second;

        // For example, a real size of 1080 by 2340 with insets of 80 and 0 gives a width of 1000
        // and a height of 2340.
        width = point.x - notchWidth;
        height = point.y;

    }



    private Point getRealSize(Display display) {
        Point size = new Point();

        if (display == null)
            return size;

        // A null display returns the new Point unchanged, so the caller gets 0 by 0 rather than an
        // exception.
        display.getRealSize(size);
        return size;
    }
}
