/*
 * Lays out a CoordinatorLayout child and then applies top/bottom and left/right offsets through an
 * OffsetHelper. The helper is created on the first layout. An offset requested before that point
 * is stored as pending and applied after the first layout, then cleared. Before the helper exists
 * the getters report 0 and the setters report false.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OffsetBehavior<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
    private OffsetHelper offsetHelper;
    /**
     * Offsets requested before the first layout; 0 means nothing is pending.
     */
    private int pendingLeftOffset;
    private int pendingTopOffset;

    public OffsetBehavior() {
        this.pendingTopOffset = 0;
        this.pendingLeftOffset = 0;
    }

    public OffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pendingTopOffset = 0;
        this.pendingLeftOffset = 0;
    }

    @Override
    public boolean onLayoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, V v, int i) {
        // The child is laid out before the helper is created or refreshed, so onViewLayout
        // captures the laid-out position.
        layoutChild(coordinatorLayout, v, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(v);
        }
        // Runs before the pending offsets are applied, so they are measured from the fresh layout.
        this.offsetHelper.onViewLayout();
        int i2 = this.pendingTopOffset;
        // A pending value of 0 is treated as none and skipped, which is harmless because a 0
        // offset changes nothing.
        if (i2 != 0) {
            this.offsetHelper.setTopAndBottomOffset(i2);
            this.pendingTopOffset = 0;
        }
        int i3 = this.pendingLeftOffset;
        if (i3 != 0) {
            this.offsetHelper.setLeftAndRightOffset(i3);
            this.pendingLeftOffset = 0;
        }
        return true;
    }

    /**
     * Hook that subclasses can override to position the child; by default it defers to the parent
     * layout.
     */
    protected void layoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.onLayoutChild(v, i);
    }

    public boolean setTopAndBottomOffset(int i) {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.setTopAndBottomOffset(i);
        }
        // With no helper yet, the value is only stored for the next layout and false is returned.
        this.pendingTopOffset = i;
        return false;
    }

    public boolean setLeftAndRightOffset(int i) {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.setLeftAndRightOffset(i);
        }
        this.pendingLeftOffset = i;
        return false;
    }

    public int getTopAndBottomOffset() {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.getTopAndBottomOffset();
        }
        return 0;
    }

    public int getLeftAndRightOffset() {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.getLeftAndRightOffset();
        }
        return 0;
    }
}
