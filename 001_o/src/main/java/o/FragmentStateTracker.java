/*
 * Mirrors fragment lifecycle callbacks into per-fragment records held in the shared
 * FragmentStateMap, and forwards each event to FragmentDispatcher with a distinct numeric code. A
 * record is created only on attach, where it is also registered with the registry tracker. Every
 * later callback finds that record through the fragment's hashCode and is ignored if none is
 * found, for example for a fragment attached before this tracker was registered. On detach the
 * record is untracked and removed from the map, ending its lifecycle.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentStateTracker extends FragmentHostManager.LifecycleCallbacks {
    /**
     * Shared with FragmentRecord creation and passed to every dispatch, so records and the
     * dispatcher see the same map.
     */
    private final FragmentStateMap states;

    public FragmentStateTracker(FragmentStateMap fragmentStateMap) {
        this.states = fragmentStateMap;
    }

    @Override
    public void onFragmentStarted(FragmentHostManager fragmentManager, Fragment fragment) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        super.onFragmentStarted(fragmentManager, fragment);
        FragmentRecord record = findRecord(fragment.hashCode());
        if (record != null) {
            FragmentDispatcher.dispatcher.dispatch(4, record, this.states);
        }
    }

    @Override
    public void onFragmentPaused(FragmentHostManager fragmentManager, Fragment fragment) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        // The record is marked pending before the dispatch, so the dispatcher sees that state;
        // detach clears it.
        FragmentRecord record = findRecord(fragment.hashCode());
        if (record != null) {
            record.markPending();
            FragmentDispatcher.dispatcher.dispatch(16, record, this.states);
        }
    }

    @Override
    public void onFragmentResumed(FragmentHostManager fragmentManager, Fragment fragment) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        FragmentRecord record = findRecord(fragment.hashCode());
        if (record != null) {
            // A record that is not visible is hidden first, and an invalid record gets no resumed
            // dispatch at all.
            if (!record.isVisible()) {
                record.hide();
            }
            if (!record.isValid()) {
                record = null;
            }
            if (record != null) {
                FragmentDispatcher.dispatcher.dispatch(8, record, this.states);
            }
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentHostManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        Preconditions.checkNotNullParameter(view, "");
        super.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
        FragmentRecord record = findRecord(fragment.hashCode());
        if (record != null) {
            FragmentDispatcher.dispatcher.dispatch(2, record, this.states);
            // The view is cleared from FragmentTrackers only in debuggable builds, and only for
            // fragments that have a record.
            if (Debugging.isDebuggable()) {
                FragmentTrackers.getInstance().clearView(fragment);
            }
        }
    }

    @Override
    public void onFragmentAttached(FragmentHostManager fragmentManager, Fragment fragment, Context context) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        Preconditions.checkNotNullParameter(context, "");
        super.onFragmentAttached(fragmentManager, fragment, context);
        // The map holds the new record before the attach dispatch, so later lookups by hash code
        // can find it.
        FragmentRecord create = FragmentRecord.factory.creator.create(fragment, this.states);
        this.states.add(create);
        FragmentStateMap.registry.tracker.track(create);
        FragmentDispatcher.dispatcher.dispatch(1, create, this.states);
    }

    @Override
    public void onFragmentDetached(FragmentHostManager fragmentManager, Fragment fragment) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        FragmentRecord record = findRecord(fragment.hashCode());
        if (record != null) {
            // The order is untrack, dispatch, then remove, so the dispatcher still finds the
            // record in the map.
            FragmentStateMap.registry.tracker.untrack(record);
            FragmentDispatcher.dispatcher.dispatch(64, record, this.states);
            this.states.remove(record.getTrace());
            record.clearPending();
        }
        // This runs even when no record exists, so FragmentTrackers forgets the fragment in every
        // case.
        FragmentTrackers.getInstance().remove(fragment);
    }

    @Override
    public void onFragmentStopped(FragmentHostManager fragmentManager, Fragment fragment) {
        Preconditions.checkNotNullParameter(fragmentManager, "");
        Preconditions.checkNotNullParameter(fragment, "");
        super.onFragmentStopped(fragmentManager, fragment);
        FragmentRecord record = findRecord(fragment.hashCode());
        if (record != null) {
            FragmentDispatcher.dispatcher.dispatch(32, record, this.states);
        }
    }

    // Records are looked up by the fragment's hash code.
    private final FragmentRecord findRecord(int i) {
        // Returns null when the map has no entry for this hash, or when the entry is some other
        // TrackedRecord type.
        TrackedRecord trackedRecord = this.states.get(i);
        FragmentRecord fragmentRecord = null;
        if (trackedRecord != null && (trackedRecord instanceof FragmentRecord)) {
            fragmentRecord = (FragmentRecord) trackedRecord;
        }
        return fragmentRecord;
    }
}
