/*
 * A FrameLayout that also exposes a Rect for its layout bounds, as LayoutBoundsOwner requires.
 */
package core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over a 3D chart's render surface that holds the chart's views (the legend and the
 * other modifiers' views); it fills the surface.
 */
public class ChartContentView extends FrameLayout implements LayoutBoundsOwner {
    /**
     * One Rect for the view's lifetime. Nothing in this class writes it; it holds whatever callers
     * set through the reference that getLayoutBounds returns.
     */
    private final Rect layoutBounds = new Rect();

    public ChartContentView(Context context) {
        super(context);
    }

    public ChartContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Rect getLayoutBounds() {
        return layoutBounds;
    }
}
