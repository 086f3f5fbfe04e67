package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One of the layers of a chart view (grid, viewport), which the chart's parts put their views in.
 */
public class LayerView extends FrameLayout implements PlotArea {
    public LayerView(Context context) {
        super(context);
    }

    public LayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(BaseAnnotation annotation) {
        if (annotation.getParent() == null) {
            addView(annotation);
        }
    }

    @Override
    public void detach(BaseAnnotation annotation) {
        removeView(annotation);
    }

    @Override
    public android.graphics.Rect getArea() {
        return new android.graphics.Rect(getLeft(), getTop(), getRight(), getBottom());
    }
}
