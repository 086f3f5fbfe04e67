package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public class PlaceholderView extends View {
    @Deprecated
    public PlaceholderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Deprecated
    public PlaceholderView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Starts invisible; it only takes up space and draws nothing.
        if (this.getVisibility() == View.VISIBLE) {
            // Only a VISIBLE view is switched to INVISIBLE, so a view set to GONE keeps
            // taking no space.
            this.setVisibility(View.INVISIBLE);
        }
    }

    @Deprecated
    public PlaceholderView(Context context) {
        this(context, null);
    }

    // Applies the measure spec to the suggested minimum size.
    private static int resolveMeasuredSize(int n, int n2) {
        int n3 = PlaceholderView.MeasureSpec.getMode(n2);
        n2 = PlaceholderView.MeasureSpec.getSize(n2);
        // MIN_VALUE is AT_MOST, which caps the minimum at the spec size: a minimum of 120 with
        // AT_MOST 80 gives 80.
        if (n3 != Integer.MIN_VALUE) {
            // 1073741824 is EXACTLY, which uses the spec size. UNSPECIFIED keeps the suggested
            // minimum.
            if (n3 != 1073741824) {
                return n;
            }
            return n2;
        }
        return Math.min(n, n2);
    }

    /**
     * Not even the background is drawn, because super.draw is never called.
     */
    @Override
    @Deprecated
    public void draw(Canvas canvas) {
    }

    @Override
    @Deprecated
    protected void onMeasure(int n, int n2) {
        this.setMeasuredDimension(PlaceholderView.resolveMeasuredSize(this.getSuggestedMinimumWidth(), n), PlaceholderView.resolveMeasuredSize(this.getSuggestedMinimumHeight(), n2));
    }
}
