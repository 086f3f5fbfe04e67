/*
 * Draws and places the items of a set of pages in an overlay view bound to a target. onBind
 * creates a PageLayout and attaches it to the target. onBounds and onSize run every page through
 * layoutPage, which either attaches and measures each item or takes it off the layout. PageLayout
 * gathers each child's offset rect, sorts the rects by top or left according to the host's
 * vertical-stacking setting, and pushes overlapping rects apart in onLayout. onStart and
 * onPosition detach and clear every item.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;
import java.util.List;

public abstract class PageOverlayBase extends AsBaseSerializer {
    public final ObservableCollection<Page> pages = new ObservableCollection<>();
    private PageLayout layoutHelper;
    /**
     * -1 is MATCH_PARENT, so the page layout fills the target in both directions.
     */
    private PointLayout.LayoutParams layoutParams = new PointLayout.LayoutParams(-1, -1);
    private final PositionSetter positionSetter = new PositionSetter();
    /**
     * Copied from the host settings on each layoutPages pass and read by PageLayout to choose the
     * stacking axis.
     */
    private boolean verticalStacking;
    /**
     * Shared scratch state, refilled by view.layout for each item, so its contents hold only
     * within one loop step of layoutPage.
     */
    private final LayoutState tmpState = new LayoutState();

    /**
     * The bounds rect is filled by PageLayout.layoutChild and kept by reference in
     * PageLayout.rects until the next onLayout clears that list.
     */
    public static class PageLayoutParams extends PointLayout.LayoutParams {
        private final Rect bounds = new Rect();

        PageLayoutParams(int width, int height) {
            super(width, height);
        }

        PageLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        PageLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Moves a view to a point by writing the point into its PointLayout params.
     */
    static final class PositionSetter implements Setter<View, PointF> {
        private PositionSetter() {
        }

        @Override
        public void set(View view, PointF value) {
            PointLayout.LayoutParams params = LayoutUtil.find(view.getLayoutParams(), PointLayout.LayoutParams.class);
            // A view without PointLayout params gets new wrap-content page params, and
            // setLayoutParams itself schedules the new layout.
            if (params == null) {
                PageLayoutParams created = new PageLayoutParams(-2, -2);
                setPosition(value, created);
                view.setLayoutParams(created);
                return;
            }
            setPosition(value, params);
            // Changing the existing params in place does not notify the view, so layout and redraw
            // are requested here.
            view.requestLayout();
            view.invalidate();
        }

        private void setPosition(PointF value, PointLayout.LayoutParams p) {
            // Coordinates are truncated toward zero, so 12.9 becomes 12.
            p.setX((int) value.x);
            p.setY((int) value.y);
        }
    }

    /**
     * Places children next to their anchor points, collecting their rects during the children's
     * layout and positioning them only after all rects are known.
     */
    public static class PageLayout extends BaseLayout {
        private final IntegerValues indices = new IntegerValues();
        protected final PageOverlayBase owner;
        private final List<Rect> rects = new ArrayList<>();

        public PageLayout(Context c, PageOverlayBase owner) {
            super(c);
            this.owner = owner;
            // ViewGroups skip onDraw by default; this is needed for the page items drawn in
            // onDraw.
            setWillNotDraw(false);
        }

        /**
         * The three background setters ignore their argument, so the layout never takes a
         * background.
         */
        @Override
        public void setBackground(Drawable background) {
        }

        @Override
        public void setBackgroundColor(int color) {
        }

        @Override
        public void setBackgroundResource(int resid) {
        }

        // Offsets the child from its anchor point and keeps it inside this layout.
        @Override
        protected void layoutChild(View child, int l, int t, int r, int b) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Example with MARGIN 6, a layout 160 wide and a child 50 wide at l=100, r=150: the
            // shift gives 106..156, which fits; in a layout 150 wide, r=156 overflows, delta is 62
            // and the child flips to 44..94 on the left of the anchor.
            l = (int) (((float) l) + PointOffsetLayout.MARGIN);
            r = (int) (((float) r) + PointOffsetLayout.MARGIN);
            t = (int) (((float) t) + PointOffsetLayout.MARGIN);
            b = (int) (((float) b) + PointOffsetLayout.MARGIN);
            if (r > getWidth()) {
                float delta = ((float) width) + (PointOffsetLayout.MARGIN * 2.0f);
                l = (int) (((float) l) - delta);
                r = (int) (((float) r) - delta);
            }
            // After a flip the left edge can go negative; the child is then pushed right to start
            // at 0.
            if (l < 0) {
                int delta = -l;
                l += delta;
                r += delta;
            }
            if (b > getHeight()) {
                float delta = ((float) height) + (PointOffsetLayout.MARGIN * 2.0f);
                t = (int) (((float) t) - delta);
                b = (int) (((float) b) - delta);
            }
            if (t < 0) {
                int delta = -t;
                t += delta;
                b += delta;
            }
            // The cast holds because checkLayoutParams accepts only PageLayoutParams and any other
            // params are converted by generateLayoutParams.
            Rect bounds = ((PageLayoutParams) child.getLayoutParams()).bounds;
            bounds.set(l, t, r, b);
            // The child is not laid out here; onLayout lays it out once every rect is sorted.
            placeRect(bounds);
        }

        private void placeRect(Rect bounds) {
            int count = this.rects.size();
            if (count > 0) {
                if (this.owner.verticalStacking) {
                    insertByTop(bounds, count);
                } else {
                    insertByLeft(bounds, count);
                }
            } else {
                addRect(0, bounds);
            }
        }

        /**
         * Inserts before the first rect with a strictly greater top, so a rect with an equal top
         * goes after the ones already there.
         */
        private void insertByTop(Rect bounds, int count) {
            int top = bounds.top;
            if (top < this.rects.get(0).top) {
                addRect(0, bounds);
                return;
            }
            for (int i = 0; i < count; i++) {
                if (top < this.rects.get(i).top) {
                    addRect(i, bounds);
                    return;
                }
            }
            addRect(count, bounds);
        }

        private void insertByLeft(Rect bounds, int count) {
            int left = bounds.left;
            if (left < this.rects.get(0).left) {
                addRect(0, bounds);
                return;
            }
            for (int i = 0; i < count; i++) {
                if (left < this.rects.get(i).left) {
                    addRect(i, bounds);
                    return;
                }
            }
            addRect(count, bounds);
        }

        // Keeps the rects sorted and records the child index of each in arrival order.
        private void addRect(int index, Rect bounds) {
            // Each stored rect is inserted at the sorted position index, keeping the list ordered
            // by top or left.
            this.rects.add(index, bounds);
            // The value stored is the number of rects before this one; onLayout passes it to
            // getChildAt as the child index.
            this.indices.add(index, this.indices.size());
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams source) {
            // Returning false for other params makes the ViewGroup convert them with
            // generateLayoutParams(source).
            return source instanceof PageLayoutParams;
        }

        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
            return new PageLayoutParams(-2, -2);
        }

        @Override
        public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new PageLayoutParams(getContext(), attrs);
        }

        @Override
        protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
            return new PageLayoutParams(source);
        }

        @Override
        protected void onDraw(Canvas c) {
            super.onDraw(c);
            if (this.owner.isEnabled()) {
                // Items are drawn straight onto this layout's canvas, page by page, skipping items
                // whose state is not visible.
                for (Page page : this.owner.pages) {
                    List items = page.items;
                    for (int i = 0; i < items.size(); i++) {
                        PageItem item = (PageItem) items.get(i);
                        if (item.getState().visible) {
                            item.draw(c);
                        }
                    }
                }
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            int n = this.indices.size();
            // Both lists are cleared in finally, so the next layout pass starts empty even if
            // positioning throws.
            if (n > 0) {
                try {
                    if (this.owner.verticalStacking) {
                        layoutVertical(this.indices, this.rects, n);
                    } else {
                        layoutHorizontal(this.indices, this.rects, n);
                    }
                } finally {
                    this.indices.clear();
                    this.rects.clear();
                }
            }
        }

        /**
         * The first pass walks from the last sorted rect back to the first, moving each one up so
         * its bottom is at most the top of the rect after it, starting from the layout height. The
         * second pass walks forward, moving each rect down below the previous bottom, then lays
         * the child out. Example, height 100, rects 10..40 and 30..60: pass one keeps 30..60 and
         * moves 10..40 up to 0..30; pass two keeps both, and they no longer overlap.
         */
        protected void layoutVertical(IntegerValues indices, List<Rect> bounds, int count) {
            int maxTop = getHeight();
            for (int i = count - 1; i >= 0; i--) {
                Rect bound = bounds.get(i);
                int bottom = bound.bottom;
                if (bottom > maxTop) {
                    int delta = maxTop - bottom;
                    bound.top += delta;
                    bound.bottom += delta;
                }
                maxTop = bound.top;
            }
            int offset = 0;
            for (int i = 0; i < count; i++) {
                int k = indices.get(i);
                Rect bound2 = bounds.get(i);
                int top = bound2.top;
                if (top < offset) {
                    // top now holds the overlap amount, which is added to both edges.
                    top = offset - top;
                    bound2.top += top;
                    bound2.bottom += top;
                }
                getChildAt(k).layout(bound2.left, bound2.top, bound2.right, bound2.bottom);
                offset = bound2.bottom;
            }
        }

        /**
         * Same two passes as layoutVertical along x: rects are first pulled left to end before the
         * next rect's left edge, starting from the layout width, then pushed right past the
         * previous right edge.
         */
        protected void layoutHorizontal(IntegerValues indices, List<Rect> bounds, int count) {
            int maxRight = getWidth();
            for (int i = count - 1; i >= 0; i--) {
                Rect bound = bounds.get(i);
                int right = bound.right;
                if (right > maxRight) {
                    int delta = maxRight - right;
                    bound.left += delta;
                    bound.right += delta;
                }
                maxRight = bound.left;
            }
            int offset = 0;
            for (int i = 0; i < count; i++) {
                int k = indices.get(i);
                Rect bound2 = bounds.get(i);
                int left = bound2.left;
                if (left < offset) {
                    left = offset - left;
                    bound2.left += left;
                    bound2.right += left;
                }
                getChildAt(k).layout(bound2.left, bound2.top, bound2.right, bound2.bottom);
                offset = bound2.right;
            }
        }
    }

    protected PageLayout createLayout(Context context) {
        return new PageLayout(context, this);
    }

    protected PageOverlayBase(Class proxyType) {
        super(proxyType);
    }

    @Override
    public void onStart() {
        super.onStart();
        layoutAllPages();
    }

    @Override
    public void onStop() {
        ((Host) this.host).getPageHost().detach(this.layoutHelper);
        super.onStop();
        this.layoutHelper = null;
    }

    @Override
    public void onPosition(PointF value, boolean force) {
        super.onPosition(value, force);
        layoutAllPages();
    }

    @Override
    public void onBounds(PointF value, boolean force) {
        super.onBounds(value, force);
        // The x and y of the point are used as the width and height for each page's layout.
        layoutPages(value);
    }

    @Override
    public void onSize(PointF value, boolean force) {
        super.onSize(value, force);
        layoutPages(value);
    }

    @Override
    public void dispatch(Dispatcher d) {
        super.dispatch(d);
        for (Page page : this.pages) {
            page.dispatch(d);
        }
    }

    @Override
    public void onBind(BindTarget t) {
        super.onBind(t);
        this.layoutHelper = createLayout(this.target.getContext());
        this.target.write().attach(this.layoutHelper, this.layoutParams);
    }

    /**
     * Despite taking a layout, this detaches every item of the page from that layout and clears
     * it.
     */
    protected void attachPage(Page page, PageLayout layout) {
        int i = 0;
        int n = page.items.size();
        while (i < n) {
            PageItem item = (PageItem) page.items.get(i);
            item.detach(layout);
            item.clear();
            i++;
        }
    }

    protected void layoutPage(Page page, float width, float height) {
        for (PageItem item : page.items) {
            ItemView view = item.getItemView();
            if (isVisible(view)) {
                Snapshot transform = view.getTransform();
                Snapshot clip = view.getClip();
                // Transform and clip are applied for the duration of view.layout and restored in
                // reverse order in finally.
                transform.apply();
                clip.apply();
                try {
                    view.layout(this.tmpState, width, height);
                    if (canLayout(this.tmpState)) {
                        item.attach(this.tmpState, getViewport());
                        item.measure(this.layoutHelper);
                        item.measure(this.positionSetter, page.index);
                        // continue still runs the finally block, so the snapshots are restored for
                        // laid-out items too.
                        continue;
                    }
                } finally {
                    clip.restore();
                    transform.restore();
                }
            }
            // Items that are hidden or cannot be laid out are taken off the layout.
            item.detach(this.layoutHelper);
            item.clear();
        }
    }

    @Override
    protected boolean canLayout(LayoutState state) {
        // True only when the state is not full and it overflows or splits; in every other case the
        // item is detached.
        return (state.isFull() || (!state.overflow && !state.split)) ? false : true;
    }

    @Override
    protected void onLayoutChildren() {
        ObservableCollection view = getTracePath();
        for (Page page : this.pages) {
            page.items.detach(view);
        }
    }

    private void layoutPages(PointF bounds) {
        if (isEnabled() && isAttached()) {
            // Stacking is horizontal when the host has no settings.
            boolean vertical = false;
            Settings settings = ((Host) this.host).getSettings();
            if (settings != null) {
                vertical = settings.isVerticalStacking();
            }
            this.verticalStacking = vertical;
            for (Page page : this.pages) {
                layoutPage(page, bounds.x, bounds.y);
            }
            // Redraws the page layout so onDraw paints the items just measured.
            this.layoutHelper.invalidate();
        }
    }

    private void layoutAllPages() {
        for (Page page : this.pages) {
            attachPage(page, this.layoutHelper);
        }
    }
}
