package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of a chart view that holds its legend.
 */
public class LegendLayoutView extends FrameLayout implements LegendLayout {
    public LegendLayoutView(Context context) {
        super(context);
    }

    public LegendLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
