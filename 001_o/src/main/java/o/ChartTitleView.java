/*
 * A TextView for a chart title, used as is; both constructors only pass their arguments to
 * TextView and add no setup of their own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title shown above a chart.
 */
public class ChartTitleView extends TextView {
    public ChartTitleView(Context context) {
        super(context);
    }

    public ChartTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
