package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One of the layers of a chart view (grid, viewport), which the chart's parts put their views in.
 */
public class LayerView extends FrameLayout {
    public LayerView(Context context) {
        super(context);
    }

    public LayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
