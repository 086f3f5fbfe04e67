/*
 * A composite node that routes visitor and display calls to a single child chosen during
 * serialization. serialize runs the base serialization, then scans the children in index order and
 * keeps the first one that is enabled and reports holding the state's target id. clear forgets
 * that choice. Before a match is found, or after clear, begin, end and the display methods do
 * nothing. draw and transform never forward. A serialize that finds no match leaves any earlier
 * choice in place.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

// Forwards visiting and display calls to the first enabled child that contains the serialized node.
public class FirstMatchNode extends ParentNode {
    /**
     * The child picked by the latest serialize that found a match. It is null before any match and
     * after clear.
     */
    private ChildNode firstMatch;

    public FirstMatchNode(CollectionSource collectionSource) {
        super(collectionSource);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void serialize(SerializationState serializationState, boolean z) {
        // The base serialization runs first, so children without a valid id are cleared and the
        // rest are serialized before the match is chosen.
        super.serialize(serializationState, z);
        int childrenCount = this.children.size();
        for (int i = 0; i < childrenCount; i++) {
            ChildNode child = this.children.get(i);
            // Disabled children are skipped even when they hold the target. With A (disabled, has
            // target) and B (enabled, has target), B is chosen.
            if (child.getSource().enabled && child.hasChild(serializationState.targetId)) {
                this.firstMatch = child;
                // Returning here stops at the first hit, so later matching children are ignored.
                return;
            }
        }
    }

    @Override
    public void begin(Visitor visitor) {
        Visitable maybeMatch = this.firstMatch;
        if (maybeMatch != null) {
            maybeMatch.begin(visitor);
        }
    }

    @Override
    public Object project(Object item) {
        return select((TreeContext) item);
    }

    @Override
    public ChildNode select(TreeContext context) {
        return context.getTree().getRoot();
    }

    @Override
    public void end(Visitor visitor) {
        Visitable maybeMatch = this.firstMatch;
        if (maybeMatch != null) {
            maybeMatch.end(visitor);
        }
    }

    @Override
    public void transform(ViewMapping<View, PointF> viewToPoint, PointF point) {
    }

    @Override
    public void clear() {
        // The base class clears the source, then the match is dropped so forwarding stops until
        // the next matching serialize.
        super.clear();
        this.firstMatch = null;
    }

    @Override
    public void invalidate() {
        Displayable displayable = this.firstMatch;
        if (displayable != null) {
            displayable.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        Displayable displayable = this.firstMatch;
        if (displayable != null) {
            displayable.requestLayout();
        }
    }

    @Override
    public void setTooltipBackgroundColor(int i) {
        Displayable displayable = this.firstMatch;
        if (displayable != null) {
            displayable.setTooltipBackgroundColor(i);
        }
    }

    @Override
    public void setTooltipStroke(int i) {
        Displayable displayable = this.firstMatch;
        if (displayable != null) {
            displayable.setTooltipStroke(i);
        }
    }

    @Override
    public void setTooltipTextColor(int i) {
        Displayable displayable = this.firstMatch;
        if (displayable != null) {
            displayable.setTooltipTextColor(i);
        }
    }
}
