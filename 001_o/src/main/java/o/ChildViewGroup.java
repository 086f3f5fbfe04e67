/*
 * A view group whose children are kept in an observable collection, with a listener attached at
 * construction that reacts to changes. Views enter the collection through ViewListHelper, both
 * from add and from setChildLayoutParams, and leave it through remove or clear. The hit tests with
 * points and rectangles are passed to ViewBoundsUtils with this view as the subject.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.observable.ObservableCollection;

public abstract class ChildViewGroup extends ViewGroupBase implements ViewContainer {
    private final ObservableCollection<View> childViews = new ObservableCollection<>();

    public ChildViewGroup(Context context) {
        super(context);
        // Each constructor subscribes, so the listener is attached before any child can be added.
        subscribeToChildren();
    }

    public ChildViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        subscribeToChildren();
    }

    public ChildViewGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        subscribeToChildren();
    }

    private void subscribeToChildren() {
        this.childViews.addObserver(new ChildViewListener(this));
    }

    @Override
    public final View asView() {
        return this;
    }

    @Override
    public final void remove(View view) {
        this.childViews.remove(view);
    }

    @Override
    public final void add(View view) {
        ViewListHelper.add(this.childViews, view);
    }

    @Override
    public final boolean hitTest(float x, float y, HitTestTarget hitTestTarget) {
        return ViewBoundsUtils.hitTest(this, x, y, hitTestTarget);
    }

    @Override
    public final boolean hitTest(PointF point, HitTestTarget hitTestTarget) {
        return ViewBoundsUtils.hitTest(this, point, hitTestTarget);
    }

    @Override
    public final boolean hitTest(Rect rect, HitTestTarget hitTestTarget) {
        return ViewBoundsUtils.hitTestRect(this, hitTestTarget, rect);
    }

    @Override
    public final void clear() {
        this.childViews.clear();
    }

    @Override
    public final boolean hitTest(RectF rect, HitTestTarget hitTestTarget) {
        return ViewBoundsUtils.hitTestRectF(this, hitTestTarget, rect);
    }

    @Override
    public final void setChildLayoutParams(View view, ViewGroup.LayoutParams layoutParams) {
        // The params are applied first, so they are already on the view when the collection
        // changes.
        view.setLayoutParams(layoutParams);
        ViewListHelper.add(this.childViews, view);
    }

    @Override
    public final boolean hitTest(float x, float y) {
        // The overload without a target only checks whether the point lies inside this view.
        return ViewBoundsUtils.isPointInside(this, x, y);
    }
}
