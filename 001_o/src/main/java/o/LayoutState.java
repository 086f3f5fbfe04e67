/*
 * Holds the cursor and bounds used while filling a RecyclerView layout. hasMore checks the current
 * adapter position against the item count, and next fetches the view at that position from the
 * Recycler, then steps the position by mItemDirection.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    static final String TAG = "LayoutState";
    public int mAvailable;
    public int mCurrentPosition;
    public int mItemDirection;
    public int mLayoutDirection;
    public int mStartLine = 0;
    public int mEndLine = 0;
    public boolean mStopInFocusable;
    public boolean mRecycle;
    public boolean mInfinite = true;
    /**
     * Equal to Integer.MIN_VALUE.
     */
    static final int INVALID_OFFSET = -2147483648;
    static final int ITEM_DIRECTION_TAIL = 1;
    static final int LAYOUT_START = 1;
	static final int INVALID_LAYOUT = -1;
	static final int SCROLLING_OFFSET_NOT_SET = -1;

    public LayoutState() {
    }

    public boolean hasMore(RecyclerView.State state) {
        // A negative position, such as -1 after stepping backwards from 0, ends the fill, and so
        // does a position equal to getItemCount.
        return this.mCurrentPosition >= 0 && this.mCurrentPosition < state.getItemCount();
    }

    public View next(RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(this.mCurrentPosition);
        // The position advances after the fetch, so a direction of -1 from position 3 returns view
        // 3 and leaves the cursor at 2.
        this.mCurrentPosition += this.mItemDirection;
        return view;
    }

    @Override
    public String toString() {
        return "LayoutState{mAvailable=" + this.mAvailable + ", mCurrentPosition=" + this.mCurrentPosition + ", mItemDirection=" + this.mItemDirection + ", mLayoutDirection=" + this.mLayoutDirection + ", mStartLine=" + this.mStartLine + ", mEndLine=" + this.mEndLine + '}';
    }
}
