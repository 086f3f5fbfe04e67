/*
 * Snaps a RecyclerView so that a child's center lines up with the center of the list along its
 * scrolling axis. findCenterView picks the child to settle on, calculateDistanceToCenter turns a
 * child into x and y pixel offsets, and findTargetSnapPosition picks the adapter position after a
 * fling. The LinearSmoothScroller built in createSmoothScroller reuses the same offsets once its
 * target is laid out. Per-axis LayoutHelper objects are cached in fields and rebuilt when a
 * different layout manager is passed in.
 */
package o;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Snap helper that snaps the child view closest to the center of the RecyclerView.
 */
public class CenterSnapHelper extends SnapHelperBase {

    /**
     * Used as the numerator of the milliseconds-per-pixel speed, not as a time limit; the 100 ms
     * cap in calculateTimeForScrolling is a separate literal.
     */
    private static final int MAX_SCROLL_TIME =100;

    /**
     * Cached helpers. centerOffset and findClosestToCenter compare a helper with horizontalHelper
     * by identity to choose width or height, so helpers must come from the getters below.
     */
    private LayoutHelper verticalHelper;
    private LayoutHelper horizontalHelper;

    @NonNull
    @Override
    public int[] calculateDistanceToCenter(@NonNull LayoutManager layoutManager,
                                           @NonNull View targetView) {
        // An axis the layout manager cannot scroll gets 0, so a purely vertical list yields {0,
        // dy}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = centerOffset(layoutManager, targetView, getHorizontalHelper
                    (layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = centerOffset(layoutManager, targetView, getVerticalHelper
                    (layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    public View findCenterView(LayoutManager layoutManager) {
        // When both axes scroll, the vertical axis wins; if neither scrolls there is no view to
        // snap to.
        if (layoutManager.canScrollVertically()) {
            return findClosestToCenter(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findClosestToCenter(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        // An empty adapter has nothing to snap to.
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Despite its name this holds the child with the smallest decorated start, the first child
        // at the leading edge, not the one nearest the center.
        View centerView = null;
        if (layoutManager.canScrollVertically()) {
            centerView = findStartmostChild(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            centerView = findStartmostChild(layoutManager, getHorizontalHelper(layoutManager));
        }

        if (centerView == null) {
            return RecyclerView.NO_POSITION;
        }

        int position = layoutManager.getPosition(centerView);
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // Only a positive velocity counts as forward; zero or negative keeps the leading child's
        // position.
        boolean forwardDirection;
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            // A negative component in the vector toward the last item means the layout runs in
            // reverse, so a forward fling moves to the lower position. Example: leading child at
            // position 5 with positive velocity gives 4 when reversed and 6 otherwise.
            PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount
                    - 1);
            if (vectorForEnd != null && (vectorForEnd.x < 0 || vectorForEnd.y < 0)) {
                if (forwardDirection) {
                    position = position - 1;
                }
                return position;
            }
        }
        if (forwardDirection) {
            position = position + 1;
        }
        return position;
    }

    @Override
    protected LinearSmoothScroller createSmoothScroller(LayoutManager layoutManager) {
        // The scroller needs ScrollVectorProvider to find its target direction, so none is built
        // without it.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }

        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state,
                                      RecyclerView.SmoothScroller.Action action) {
                // Offsets are recomputed for the laid-out target, and the time comes from the
                // larger of the two distances.
                int[] snapDistances = CenterSnapHelper.this.calculateDistanceToCenter(recyclerView
                        .getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs
                        (dy)));
                // Zero distance on both axes gives zero time, so the action is left as it was.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: at densityDpi 400 this is 100 / 400 = 0.25 ms per pixel, so 200 pixels
                // take 50 ms.
                return MAX_SCROLL_TIME / (float)displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx)
            {
                // Caps the linear scroll time at 100 ms for any distance; the deceleration time in
                // onTargetFound is derived from this capped value.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }
        };
    }

    private int centerOffset(LayoutManager layoutManager, View targetView, LayoutHelper layoutHelper) {
        // Example: decorated start 100 and size 200 give a center of 200; with clipToPadding,
        // start padding 20 and total space 600 put the list center at 320, so the offset is -120
        // and the content moves back 120 pixels.
        int targetViewCenter = layoutHelper.getDecoratedStart(targetView)
                + (layoutHelper.getDecoratedMeasurement(targetView)/2);
        return targetViewCenter - (layoutManager.getClipToPadding() ?
                (layoutHelper.getStartAfterPadding() + layoutHelper.getTotalSpace()/2) :
                (layoutHelper == horizontalHelper ? layoutManager.getWidth()
                        : layoutManager.getHeight())/2);
    }

    private View findClosestToCenter(LayoutManager layoutManager, LayoutHelper layoutHelper) {
        int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        int layoutCenter = (layoutManager.getClipToPadding() ?
                (layoutHelper.getStartAfterPadding() + layoutHelper.getTotalSpace()/2) :
                (layoutHelper == horizontalHelper ? layoutManager.getWidth()
                        : layoutManager.getHeight())/2);
        int closestDistance = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = layoutHelper.getDecoratedStart(child) +
                    (layoutHelper.getDecoratedMeasurement(child)/2);
            int distance = Math.abs(childCenter - layoutCenter);
            // The strict comparison keeps the earlier child when two are equally close.
            if (distance < closestDistance) {
                closestDistance = distance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    private View findStartmostChild(LayoutManager layoutManager, LayoutHelper layoutHelper) {
        int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            return null;
        }

        View startmostChild = null;
        // Holds a pixel start, not an adapter position.
        int startmostChildPosition = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childPosition = layoutHelper.getDecoratedStart(child);
            if (childPosition < startmostChildPosition) {
                startmostChildPosition = childPosition;
                startmostChild = child;
            }
        }

        return startmostChild;
    }

    private LayoutHelper getVerticalHelper(LayoutManager layoutManager) {
        // Rebuilt when missing or when it was made for a different layout manager, compared by
        // reference.
        if (verticalHelper == null ||verticalHelper.layoutManager != layoutManager) {
            verticalHelper = LayoutHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private LayoutHelper getHorizontalHelper(
            LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = LayoutHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }}
