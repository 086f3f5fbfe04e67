package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the views of a chart's annotations, over the series area.
 */
public class AnnotationContainerView extends FrameLayout {
    public AnnotationContainerView(Context context) {
        super(context);
    }

    public AnnotationContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
