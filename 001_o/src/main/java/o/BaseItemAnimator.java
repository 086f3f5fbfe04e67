/*
 * Adapts RecyclerView's layout-info animation callbacks into four simpler primitives that a
 * subclass implements: remove, add, move and change. Each callback compares the left and top
 * recorded before and after layout and then picks a primitive, or finishes the item at once when
 * nothing moved. Subclasses report progress through the dispatch methods. The finish variants run
 * the overridable hook and then tell the base ItemAnimator the holder is done, while the start
 * variants only run the hook.
 */
package o;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseItemAnimator extends ItemAnimator {
    private static final boolean DEBUG = false;
    private static final String TAG = "SimpleItemAnimator";
    /**
     * When false, canReuseUpdatedViewHolder reports true for every holder, letting RecyclerView
     * keep the same holder through an update; when true, only invalid holders are reported
     * reusable.
     */
    boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(ViewHolder holder) {
        return !this.enabled || holder.isInvalid();
    }

    @Override
    public boolean animateDisappearance(ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // A null postInfo falls back to the view's current left and top. Example: pre top 100,
        // post null, view top 200, holder not removed: the view is laid out at top 200 and
        // animateMove runs from 100 to 200. A removed holder or an unchanged position goes to
        // animateRemove instead.
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View newView = viewHolder.itemView;
        int newLeft = postInfo == null ? newView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? newView.getTop() : postInfo.top;
        if (!viewHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // Puts the view at its final bounds, keeping its width and height, so the move
            // animation starts from the laid-out end position.
            newView.layout(newLeft, newTop, newLeft + newView.getWidth(), newTop + newView.getHeight());
            return this.animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop);
        } else {
            return this.animateRemove(viewHolder);
        }
    }

    @Override
    public boolean animateAppearance(ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // A null preInfo always animates as an add. With preInfo, only a changed left or top turns
        // it into a move: (0,50) to (0,80) moves, and (0,50) to (0,50) adds.
        return preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)?this.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top):this.animateAdd(viewHolder);
    }

    @Override
    public boolean animatePersistence(ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // When nothing moved, the move is finished immediately with oldItem false, and false is
        // returned so no pending animation is reported for this holder.
        if(preInfo.left == postInfo.left && preInfo.top == postInfo.top) {
            this.dispatchMoveFinished(viewHolder, false);
            return false;
        } else {
            return this.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft;
        int toTop;
        // An ignored new holder uses the pre-layout position as its target, so the change runs
        // with zero displacement.
        if(newHolder.shouldIgnore()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }

        return this.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    public final void dispatchRemoveStarting(ViewHolder item) {
        this.onRemoveStarting(item);
    }

    public final void dispatchRemoveFinished(ViewHolder item) {
        this.onRemoveFinished(item);
        this.dispatchAnimationFinished(item);
    }

    public final void dispatchAddStarting(ViewHolder item) {
        this.onAddStarting(item);
    }

    public final void dispatchAddFinished(ViewHolder item) {
        this.onAddFinished(item);
        this.dispatchAnimationFinished(item);
    }

    public final void dispatchMoveStarting(ViewHolder item) {
        this.onMoveStarting(item);
    }

    public final void dispatchChangeStarting(ViewHolder item) {
        this.onChangeStarting(item);
    }

    public final void dispatchChangeFinished(ViewHolder item, boolean oldItem) {
        this.onChangeFinished(item, oldItem);
        this.dispatchAnimationFinished(item);
    }

    public final void dispatchMoveFinished(ViewHolder item, boolean oldItem) {
        this.onMoveFinished(item, oldItem);
        this.dispatchAnimationFinished(item);
    }

    /**
     * Empty hooks for subclasses to override; the oldItem flag in the change and move hooks is
     * whatever the matching finish dispatcher was given.
     */
    public void onRemoveStarting(ViewHolder item) {
    }

    public void onRemoveFinished(ViewHolder item) {
    }

    public void onAddStarting(ViewHolder item) {
    }

    public void onAddFinished(ViewHolder item) {
    }

    public void onMoveStarting(ViewHolder item) {
    }

    public void onChangeStarting(ViewHolder item) {
    }

    public void onChangeFinished(ViewHolder item, boolean oldItem) {
    }

    public void onMoveFinished(ViewHolder item, boolean oldItem) {
    }

    /**
     * Under the ItemAnimator contract, returning true from a primitive asks RecyclerView to call
     * runPendingAnimations later.
     */
    public abstract boolean animateRemove(ViewHolder holder);

    public abstract boolean animateAdd(ViewHolder holder);

    public abstract boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop);
}
