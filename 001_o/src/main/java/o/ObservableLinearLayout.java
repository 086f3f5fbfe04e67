/*
 * LinearLayout that keeps its child views in an ObservableCollection rather than handing them
 * straight to the view group. Each constructor registers a ChildCollectionObserver bound to this
 * layout on that collection. The add, remove and clear methods change only the collection and
 * leave any further work to that observer. Hit tests for points and rectangles are delegated to
 * ViewBoundsUtils with this layout as the root.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvevio.core.observable.ObservableCollection;

/**
 * a linear layout whose child views are managed through an observable
 * collection, which an observer attached at construction listens to
 *
 */

public class ObservableLinearLayout extends LinearLayout implements ChildViewContainer {


    /**
     * Field initialisers run after the superclass constructor returns but before the constructor
     * body, so the collection already exists when initChildren is called.
     */
    private final ObservableCollection<View> children = new ObservableCollection<>();


    public ObservableLinearLayout(Context context){
        super(context);
        this.initChildren();
    }

    @Override
    public final View getView(){
        return this;
    }

    /**
     * All three constructors must call this. A new constructor that skips it would leave changes
     * to the collection unobserved.
     */
    private void initChildren(){
        this.children.JNIDtsCfgAndr_getApkName(new ChildCollectionObserver(this));
    }

    @Override
    public final void removeChildView(View view){
        this.children.remove(view);
    }

    @Override
    public final void addChildView(View view){
        CollectionUtil.safeAdd(this.children,view);
    }

    @Override
    public final boolean findViewsAt(float x, float y, ViewHitResults resultStorage){
        return ViewBoundsUtils.hitTest(this,x,y,resultStorage);
    }

    @Override
    public final boolean findViewsAtPoint(PointF pt, ViewHitResults collection){
        return ViewBoundsUtils.hitTestPoint(this,pt,collection);
    }

    @Override
    public final boolean findViewsInRect(Rect rect, ViewHitResults collection){
        // ViewBoundsUtils takes the result storage before the rectangle here, unlike the point
        // tests, which take coordinates first.
        return ViewBoundsUtils.hitTestRect(this,collection,rect);
    }

    @Override
    public final void clear(){
        this.children.clear();
    }

    @Override
    public final boolean findViewsInRectF(RectF rect, ViewHitResults collection){
        return ViewBoundsUtils.hitTestRectF(this,collection,rect);
    }

    @Override
    public final void addChildWithLayout(View view, ViewGroup.LayoutParams params){
        // The layout params are attached before the view enters the collection, so they are
        // already in place when the collection change is seen.
        view.setLayoutParams(params);
        CollectionUtil.safeAdd(this.children,view);
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y){
        return ViewBoundsUtils.isPointWithinBounds(this, x, y);
    }

    public ObservableLinearLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        this.initChildren();
    }

    public ObservableLinearLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.initChildren();
    }
}
