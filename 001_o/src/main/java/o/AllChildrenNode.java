/*
 * A composite tree node whose draw, visit, transform, invalidation, layout and tooltip calls each
 * go to every child in its child list, which ParentNode keeps in step with the source collection.
 * Children are reached in list index order, so begin and end on a visitor run from first child to
 * last each time. No child is skipped or filtered. With an empty child list every forwarding
 * method does nothing.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

// Forwards every call to all children.
public class AllChildrenNode extends ParentNode {
    public AllChildrenNode(CollectionSource collectionSource) {
        super(collectionSource);
    }

    @Override
    public void draw(Canvas canvas) {
        // The count is read once and indices run 0 to count-1. For three children, drawing happens
        // at 0, 1 and 2, so later children paint over earlier ones on the same canvas.
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).draw(canvas);
        }
    }

    @Override
    public void begin(Visitor visitor) {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).begin(visitor);
        }
    }

    @Override
    public Object project(Object item) {
        return select((TreeContext) item);
    }

    /**
     * Each source item is turned into a child by returning the root of its tree. project casts its
     * argument to TreeContext before calling this, so any other item type fails with
     * ClassCastException.
     */
    @Override
    public ChildNode select(TreeContext context) {
        return context.getTree().getRoot();
    }

    @Override
    public void end(Visitor visitor) {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).end(visitor);
        }
    }

    /**
     * Every child receives the same mapping and the same PointF instance, so any change one child
     * makes to point is seen by the children after it.
     */
    @Override
    public void transform(ViewMapping<View, PointF> viewToPoint, PointF point) {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).transform(viewToPoint, point);
        }
    }

    @Override
    public void invalidate() {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).invalidate();
        }
    }

    @Override
    public void requestLayout() {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).requestLayout();
        }
    }

    /**
     * The tooltip setters pass the int unchanged to each child, in index order.
     */
    @Override
    public void setTooltipBackgroundColor(int i) {
        int count = this.children.size();
        for (int n = 0; n < count; n++) {
            this.children.get(n).setTooltipBackgroundColor(i);
        }
    }

    @Override
    public void setTooltipStroke(int i) {
        int count = this.children.size();
        for (int n = 0; n < count; n++) {
            this.children.get(n).setTooltipStroke(i);
        }
    }

    @Override
    public void setTooltipTextColor(int i) {
        int count = this.children.size();
        for (int n = 0; n < count; n++) {
            this.children.get(n).setTooltipTextColor(i);
        }
    }
}
