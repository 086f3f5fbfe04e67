package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Holds the expanded flag and component id hint for one ExpandableWidget and carries them across
 * instance-state save and restore.
 */
public final class ExpandableStateHelper {
    private boolean expanded;
    private int expandedComponentIdHint;
    private final View view;

    public ExpandableStateHelper(ExpandableWidget expandable) {
        this.expanded = false;
        this.expandedComponentIdHint = 0;
        // The ExpandableWidget must also be a View, or this cast throws.
        this.view = (View) expandable;
    }

    public boolean setExpanded(boolean expanded) {
        // An unchanged value sends no notification and returns false, so callers can tell whether
        // anything changed.
        if (this.expanded == expanded) {
            return false;
        }
        this.expanded = expanded;
        notifyExpandedChanged();
        return true;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public void onRestoreInstanceState(Bundle bundle) {
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        // Notifies only when the state is restored as expanded, since collapsed is the starting
        // state.
        if (this.expanded) {
            notifyExpandedChanged();
        }
    }

    public void setExpandedComponentIdHint(int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }

    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    // Lets the parent CoordinatorLayout update views that depend on this one
    private void notifyExpandedChanged() {
        ViewParent viewp = this.view.getParent();
        // Under any other parent, the change is not reported anywhere.
        if (viewp instanceof CoordinatorLayout) {
            ((CoordinatorLayout) viewp).dispatchDependentViewsChanged(this.view);
        }
    }
}
