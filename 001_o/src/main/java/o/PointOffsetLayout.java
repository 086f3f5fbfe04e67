/*
 * Lays out each child shifted MARGIN to the right of its anchor, flipping it to the left side when
 * it would pass the right edge and sliding it up or down to stay inside the height.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PointOffsetLayout extends BaseLayout {
    /**
     * Gap in pixels between an anchor and its child, also used by PageLayout.
     */
    public static final float MARGIN = 6.0F;

    public PointOffsetLayout(Context c) {
        super(c);
    }

    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    // Offsets the child horizontally from its anchor and keeps it vertically inside this layout.
    @Override
    protected void layoutChild(View child, int l, int t, int r, int b) {
        int width = child.getMeasuredWidth();
        l = (int) (((float) l) + MARGIN);
        r = (int) (((float) r) + MARGIN);
        if (r > getWidth()) {
            float delta = ((float) width) + (MARGIN * 2.0f);
            l = (int) (((float) l) - delta);
            r = (int) (((float) r) - delta);
        }
        int max = getHeight();
        // Unlike PageLayout, vertical overflow is removed by moving up just the overflow amount,
        // e.g. 80..120 in a height of 100 becomes 60..100.
        if (b > max) {
            int delta = b - max;
            t -= delta;
            b -= delta;
        }
        if (t < 0) {
            int delta = -t;
            t += delta;
            b += delta;
        }
        super.layoutChild(child, l, t, r, b);
    }
}
