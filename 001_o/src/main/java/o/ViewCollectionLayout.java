/*
 * A FrameLayout that serves as an overlay host: the hit-test methods delegate to ViewBoundsUtils
 * with this layout as the view, and the overlay methods work only on an observable collection of
 * views. Every constructor calls initOverlays, which passes a ViewCollectionObserver bound to this
 * layout to that collection's JNIDtsCfgAndr_getApkName.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvevio.core.observable.ObservableCollection;

public class ViewCollectionLayout extends FrameLayout implements OverlayHost {

    /**
     * Initialized with the field, so it exists before any constructor body calls initOverlays.
     */
    private final ObservableCollection<View> overlays = new ObservableCollection<View>();

    public ViewCollectionLayout(Context context)
    {
        super(context);
        initOverlays();
    }

    public ViewCollectionLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initOverlays();
    }

    public ViewCollectionLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initOverlays();
    }

    @Override
    public final boolean hitTestRect(Rect rect, HitMode hitType) {
        // The utility takes the hit mode before the rectangle.
        return ViewBoundsUtils.hitTestRect(this, hitType, rect);
    }

    @Override
    public final boolean hitTestRectF(RectF rectF, HitMode hitType) {
        return ViewBoundsUtils.hitTestRectF(this, hitType, rectF);
    }

    @Override
    public final boolean hitTest(float x, float y) {
        return ViewBoundsUtils.hitTest(this, x, y);
    }

    @Override
    public final boolean hitTestPoint(float x, float y, HitMode hitType) {
        return ViewBoundsUtils.hitTestPoint(this, x, y, hitType);
    }

    @Override
    public final boolean hitTestPoint(PointF point, HitMode hitType) {
        return ViewBoundsUtils.hitTestPoint(this, point, hitType);
    }

    @Override
    public final View asView() {
        return this;
    }

    private void initOverlays() {
        overlays.JNIDtsCfgAndr_getApkName(new ViewCollectionObserver(this));
    }

    @Override
    public final void addOverlay(View view) {
        CollectionUtil.addItem(this.overlays, view);
    }

    @Override
    public final void addOverlay(View view, ViewGroup.LayoutParams layoutParams) {
        // The params are set before the view enters the collection, so they are already in place
        // when anything handles the addition.
        view.setLayoutParams(layoutParams);
        CollectionUtil.addItem(this.overlays, view);
    }

    @Override
    public final void removeOverlay(View view) {
        // Removal and clearing go straight to the collection, while additions go through
        // CollectionUtil.addItem.
        overlays.remove(view);
    }

    @Override
    public final void clear() {
        this.overlays.clear();
    }
}
