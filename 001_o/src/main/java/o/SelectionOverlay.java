/*
 * Lets the user drag out a rectangle over a pairing, draws a ColorView over it, and zooms the
 * children to that rectangle on release. handleDown fixes an anchor point inside the pairing.
 * handleMove rebuilds mBounds from the anchor and the latest point, and apply lays the overlay
 * over it. handleUp ends the drag and runs the zoom only when the drag distance exceeds
 * getScale(). The colour and icon slots configure the two paints that ColorView draws with.
 * onAttach must run before any touch handling, because it creates the overlay view.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;

public class SelectionOverlay extends BaseOverlay {

    /**
     * One layout object is rewritten and rebound on each apply, so no new size object is made per
     * touch event.
     */
    private final PositionedLayout.SizeImpl mSize = new PositionedLayout.SizeImpl(-2, -2);
    /**
     * Anchor of the drag: set on down and kept through move and up.
     */
    private final PointF mCurrentPoint = new PointF();
    private final PointF mLastPoint = new PointF();
    private final PointF mTempPoint = new PointF();
    private final Rect mBounds = new Rect();
    private final PointF mTouchPoint = new PointF();
    /**
     * When a colour is set, the Outline configures mFillPaint for the current bounds; null clears
     * the paint colour to 0. The overlay is then redrawn if one is attached.
     */
    private final Slot<Outline> mColorSlot = new SlotImpl<>(new SlotImpl.Callback() {
        @Override
        public void apply(Object sender, Object value) {
            Outline newValue = (Outline) value;
            if ( newValue != null) {
                newValue.drawShape(mFillPaint, mBounds.left, mBounds.top, mBounds.width(), mBounds.height());
            } else {
                mFillPaint.setColor(0);
            }
            if (mSelectedOverlay != null){
                mSelectedOverlay.invalidate();
            }
        }
    });
    /**
     * Same pattern for the icon: it configures mStrokePaint, null clears its colour, and an
     * attached overlay redraws.
     */
    private final Slot<Marker> mIconSlot = new SlotImpl<>(new SlotImpl.Callback() {
        @Override
        public void apply(Object sender, Object value) {
            Marker icon = (Marker) value;
            if (icon != null) {
                icon.setPaint(mStrokePaint);
            } else {
                mStrokePaint.setColor(0);
            }
            if (mSelectedOverlay != null){
                mSelectedOverlay.invalidate();
            }
        }
    });
    private final Paint mFillPaint = new Paint();
    private final Paint mStrokePaint = new Paint();

    /**
     * Minimum drag distance, compared in handleUp; the default is 10.
     */
    private double mScale;
    private boolean mVisible;
    private boolean mLocked;
    private ColorView mSelectedOverlay;
    private boolean mSelected;
    /**
     * Read by isInitial, which picks an animation length of 500 or 0 during the zoom.
     */
    private boolean mInitialState = true;

    {
        mScale = 10.0;
        mVisible = false;
        mLocked = false;
    }

    /**
     * Stores into mInitialState, which isInitial returns.
     */
    public final void setVisible(boolean value) {
        mInitialState = value;
    }

    public final void setScale(double d) {
        mScale = d;
    }

    public final double getScale() {
        return mScale;
    }

    public final void setColor(Outline color) {
        mColorSlot.set(color);
    }

    public final Outline getColorSlotValue() {
        return mColorSlot.get();
    }

    public final void setIcon(Marker icon) {
        mIconSlot.set(icon);
    }

    public final Marker getIconSlotValue() {
        return mIconSlot.get();
    }

    public final boolean isScaled() {
        return mVisible;
    }

    public final boolean isInitial() {
        return mInitialState;
    }

    public final void setInitial(boolean currentViewport) {
        mLocked = currentViewport;
    }

    public final boolean isLocked() {
        return mLocked;
    }

    protected Iterable<Child> getItems() {
        return getBounds();
    }

    protected Iterable<Child> getChildIterable() {
        return getTouchChildren();
    }

    /**
     * Stores into mVisible, which isScaled returns and apply uses to choose between spanning and
     * exact bounds.
     */
    public final void setEnabled(boolean mode) {
        mVisible = mode;
    }

    @Override
    public void onAttach(OverlayHost overlay) {
        super.onAttach(overlay);
        // The paints are shared with this view by reference, so later slot changes show on its
        // next draw.
        mSelectedOverlay = new ColorView(getContext());
        mSelectedOverlay.setStrokePaint(mFillPaint);
        mSelectedOverlay.setFillPaint(mStrokePaint);

    }

    private void applyToPairing (Pairing pair) {
        pair.setOwner(mSelectedOverlay);
    }

    @Override
    public void onInit(Params params) {
        super.onInit(params);
        // Slot owners come from the init params.
        mColorSlot.setOwner(params.getSlotOwner());
        mIconSlot.setOwner(params.getIconOwner());

    }

    // Positions the overlay over the selection; when scaled it spans the full extent of the other axis.
    private void apply(Pairing pair) {
        if (mVisible) {
            // For example, a horizontal layout with bounds left 40 and right 100 gives left 40,
            // top 0, width 60 and height -1.
            if (getSize().isHorizontal()) {
                mSize.setLeft(mBounds.left);
                mSize.setTop(0);
                mSize.setWidth(mBounds.width());
                mSize.setHeight(-1);
            } else {
                mSize.setLeft(0);
                mSize.setTop(mBounds.top);
                mSize.setWidth(-1);
                mSize.setHeight(mBounds.height());
            }
        } else {
            mSize.setLeft(mBounds.left);
            mSize.setTop(mBounds.top);
            mSize.setWidth(mBounds.width());
            mSize.setHeight(mBounds.height());
        }
        pair.bind(mSelectedOverlay, mSize);
    }

    @Override
    public void reset() {
        // The current pairing is handed to setOwner with the overlay before that reference is
        // dropped.
        Pairing pair = getChildren();
        if (pair != null) {
            applyToPairing(pair);
        }
        mSelectedOverlay = null;
        super.reset();
    }

    @Override
    protected boolean handleDown(Event event) {
        // A second down is ignored while a drag is already active.
        if (mSelected) {
            return false;
        }
        Pairing pairing = getChildren();
        if (pairing == null) {
            return false;
        }
        event.getPoint(mTouchPoint, pairing);
        // A drag starts only when the touch falls inside the pairing.
        boolean contains = pairing.contains(mTouchPoint.x, mTouchPoint.y);
        if (!contains) {
            return false;
        }
        mCurrentPoint.set(mTouchPoint);
        Geometry.adjust(mCurrentPoint, pairing.getBounds(), pairing.getScale());
        mSelected = true;
        // The rectangle starts with zero size at the anchor.
        RectUtil.compute(mBounds, mCurrentPoint.x, mCurrentPoint.y, mCurrentPoint.x, mCurrentPoint.y);
        apply(pairing);
        return true;
    }

    @Override
    protected boolean handleMove(Event event) {
        if (!mSelected) {
            return false;
        }
        Pairing pairing = getChildren();
        if (pairing == null) {
            return false;
        }
        event.getPoint(mTouchPoint, pairing);
        mLastPoint.set(mTouchPoint);
        Geometry.adjust(mLastPoint, pairing.getBounds(), pairing.getScale());
        // Each move rebuilds the rectangle from the fixed anchor and the newest point, so its
        // corners can lie in any direction from the anchor.
        RectUtil.compute(mBounds, mCurrentPoint.x, mCurrentPoint.y, mLastPoint.x, mLastPoint.y);
        apply(pairing);
        return true;
    }

    @Override
    protected boolean handleUp(Event event) {
        if (!mSelected) {
            return false;
        }
        Pairing pairing = getChildren();
        if (pairing == null) {
            return false;
        }
        event.getPoint(mTouchPoint, pairing);
        mTempPoint.set(mTouchPoint);
        Geometry.adjust(mTempPoint, pairing.getBounds(), pairing.getScale());
        RectUtil.compute(mBounds, mCurrentPoint.x, mCurrentPoint.y, mTempPoint.x, mTempPoint.y);
        applyToPairing(pairing);
        // The drag ends here whether or not a zoom follows.
        mSelected = false;
        double distance = Geometry.distance(mCurrentPoint.x, mCurrentPoint.y, mTempPoint.x, mTempPoint.y);
        // The comparison is strict: with the default scale of 10, a distance of 12 zooms and a
        // distance of 10 does not.
        if (distance > getScale()) {
            reset(mBounds);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Performs the zoom: builds a resource for each axis that matches this overlay's orientation,
     * then updates the children under a lock.
     */
    private void reset(Rect bounds) {
        Logger logger = Logger.getInstance();
        logger.log(TAG, "Perform Zoom on rect %s", bounds);

        Iterable<Child> axisIter = getChildIterable();
        Iterable<Child> childIter = getItems();

        // Both iterables are required; if either is null, the zoom is skipped.
        if (axisIter == null || childIter == null) {
            return;
        }
        // Work runs while the lock is held, and try-with-resources releases it on every path.
        // Exceptions are reported, not thrown.
        try (Lock hold = getLockProvider().acquire()) {
            HashMap<String, ResourceEntry> pendingFetches = new HashMap<>();
            for (Child axis : axisIter) {
                if (axis.isHorizontal() != getSize().isHorizontal()) {
                    continue;
                }
                // Horizontal axes take left and right. The others take bottom as the start and top
                // as the end.
                float low = axis.isHorizontal() ? bounds.left : bounds.bottom;
                float high = axis.isHorizontal() ? bounds.right : bounds.top;
                Resource resource = createResource(axis, low, high);
                // Null or empty resources are skipped. An axis whose key repeats overwrites the
                // earlier entry.
                if (resource != null && !resource.isEmpty()) {
                    pendingFetches.put(axis.getKey(), axis.apply(resource));
                }
            }
            // When scaled, the children are animated with the collected fetches only if locked.
            // When not scaled, each child gets its own resource from the bounds.
            if (isScaled()) {
                if (isLocked()) {
                    for (Child child : childIter) {
                        child.animate(child.apply(pendingFetches), isInitial() ? 500 : 0);
                    }
                }
            } else {
                for (Child child : childIter) {
                    computeResource(child, bounds);
                }
            }
        } catch (java.lang.Exception e) {
            Logger.getInstance().report(e);
        }
    }

    /**
     * Uses the same edge mapping as the axis loop in reset, applied to a child.
     */
    private Resource computeResource(Child child, Rect bounds) {
        float viewportStart = child.isHorizontal() ? bounds.left : bounds.bottom;
        float viewportEnd = child.isHorizontal() ? bounds.right : bounds.top;
        return createResource(child, viewportStart, viewportEnd);
    }

    private Resource createResource(Child child, float viewportStart, float viewportEnd) {
        if (child == null) {
            return null;
        }
        Owner provider = child.getProvider();
        if (provider == null) {
            return null;
        }
        Resource resource = Holder.obtain(child.getResourceSpec());
        // The end is passed minus one, so a range from 40 to 100 is passed as 40 and 99.
        provider.place(resource, viewportStart, viewportEnd - 1);
        // The child animates as soon as its resource is placed, so axes in reset animate here too.
        child.animate(resource, isInitial() ? 500 : 0);
        return resource;
    }

    /**
     * Fills its whole canvas with the stroke paint, then draws the fill paint starting one pixel
     * in from the top and left.
     */
    static final class ColorView extends View {
        private Paint mFill;
        private Paint mStroke;

        public ColorView(Context context) {
            super(context);
        }

        public Paint getFill() {
            return mFill;
        }

        public Paint getStroke() {
            return mStroke;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            final int height = canvas.getHeight();
            final int width = canvas.getWidth();
            Paint stroke = getStroke();
            if (stroke != null) {
                canvas.drawRect(0, 0, width, height, stroke);
            }
            Paint fill = getFill();
            if (fill != null) {
                // Starting at (1, 1) and running to the full size leaves the first row and column
                // drawn only by the stroke paint.
                canvas.drawRect(1, 1, width, height, fill);
            }
        }

        public void setFillPaint(Paint fill) {
            mFill = fill;
            // Invalidation makes the new paint appear on the next draw.
            invalidate();
        }

        public void setStrokePaint(Paint stroke) {
            mStroke = stroke;
            invalidate();
        }
    }
}
