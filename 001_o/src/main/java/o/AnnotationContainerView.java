package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer above a chart's series that annotations are placed in: each annotation is laid out at
 * the bounds its renderer computed, in the order of its z index.
 */
public class AnnotationContainerView extends FrameLayout implements PlotArea {
    public AnnotationContainerView(Context context) {
        super(context);
    }

    public AnnotationContainerView(Context context, AttributeSet attrs) {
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
    public Rect getArea() {
        return new Rect(getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                final LayoutParams params = (LayoutParams) child.getLayoutParams();
                child.layout(params.x, params.y, params.x + child.getMeasuredWidth(), params.y + child.getMeasuredHeight());
            } else {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    /**
     * Where an annotation goes in the layer, and its z index.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int x;
        public int y;
        public int zIndex;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
