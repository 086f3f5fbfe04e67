package o;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

/**
 * Holds a list of ViewCanvasTargets of which at most one is selected, and routes drawing, tooltip
 * colors and stroke, layout and invalidation requests and point transforms to that one only.
 * onSelect picks the first visible element whose matches accepts the touch position, and update
 * prepares every element before updating the selected one. While nothing is selected these routed
 * calls do nothing.
 */
public class SelectableCollection extends ElementCollection {
    /**
     * Null until a selection matches and again after clear.
     */
    private ViewCanvasTarget selected;

    public SelectableCollection(CollectionConfig config) {
        super(config);
    }

    @Override
    public void onSelect(TouchEvent event, boolean refresh) {
        // The base class handles the touch first, then the selection is searched.
        super.onSelect(event, refresh);
        int size = this.elements.size();
        for (int i = 0; i < size; i++) {
            ViewCanvasTarget viewCanvasTarget = this.elements.get(i);
            // Elements are tried in list order and the first visible hit wins; if none matches,
            // the earlier selection is kept as is.
            if (viewCanvasTarget.getFlags().visible && viewCanvasTarget.matches(event.position)) {
                this.selected = viewCanvasTarget;
                return;
            }
        }
    }

    @Override
    public void prepare(RenderContext context) {
        // Unlike update, only the selected element is prepared here.
        RenderListener listener = this.selected;
        if (listener != null) {
            listener.prepare(context);
        }
    }

    @Override
    public Object createElement(Object input) {
        // The input must be a ComponentContext, or the cast fails.
        return createTarget((ComponentContext) input);
    }

    @Override
    public void update(RenderContext context) {
        int size = this.elements.size();
        for (int i = 0; i < size; i++) {
            // Every element is prepared, visible or not, and only then is the selected one
            // updated, so it is prepared and updated in the same pass.
            this.elements.get(i).prepare(context);
        }
        RenderListener listener = this.selected;
        if (listener != null) {
            listener.update(context);
        }
    }

    @Override
    public ViewCanvasTarget createTarget(ComponentContext context) {
        // Whatever component is registered under HighlightTarget.class is returned as the new
        // element.
        return context.getComponents().get(HighlightTarget.class);
    }

    @Override
    public void setTooltipBackgroundColor(int i) {
        TooltipHost tooltipHost = this.selected;
        if (tooltipHost != null) {
            tooltipHost.setTooltipBackgroundColor(i);
        }
    }

    @Override
    public void setTooltipTextColor(int i) {
        TooltipHost tooltipHost = this.selected;
        if (tooltipHost != null) {
            tooltipHost.setTooltipTextColor(i);
        }
    }

    @Override
    public void setTooltipStroke(int i) {
        TooltipHost tooltipHost = this.selected;
        if (tooltipHost != null) {
            tooltipHost.setTooltipStroke(i);
        }
    }

    @Override
    public void requestLayout() {
        TooltipHost tooltipHost = this.selected;
        if (tooltipHost != null) {
            tooltipHost.requestLayout();
        }
    }

    @Override
    public void invalidate() {
        TooltipHost tooltipHost = this.selected;
        if (tooltipHost != null) {
            tooltipHost.invalidate();
        }
    }

    @Override
    public void transformPoint(PointTransform<View, PointF> transform, PointF pointF) {
        ViewCanvasTarget viewCanvasTarget = this.selected;
        if (viewCanvasTarget != null) {
            viewCanvasTarget.transformPoint(transform, pointF);
        }
    }

    @Override
    public void clear() {
        super.clear();
        // The selection is dropped along with the elements, so no removed element keeps receiving
        // calls.
        this.selected = null;
    }

    @Override
    public void draw(Canvas canvas) {
        ViewCanvasTarget viewCanvasTarget = this.selected;
        if (viewCanvasTarget != null) {
            viewCanvasTarget.draw(canvas);
        }
    }
}
