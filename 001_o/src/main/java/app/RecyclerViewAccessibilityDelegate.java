/*
 * Accessibility delegate for a RecyclerView that reports the RecyclerView class name. Unless
 * shouldSkipDelegation is true, it passes node setup, events and actions on to the object returned
 * by GetPduApiTracePath, when that is not null. ItemDelegate is created once in the constructor
 * and returned by getItemDelegate. It keeps this outer delegate, so it shares the same
 * RecyclerView and the same skip check.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAccessibilityDelegate extends ViewAccessibilityDelegate
{
    public static class ItemDelegate extends ViewAccessibilityDelegate
    {
        public ItemDelegate(@NonNull RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate)
        {
            recordSession = recyclerViewAccessibilityDelegate;
        }

        /**
         * The owning delegate, whose recyclerView and shouldSkipDelegation decide whether item
         * calls are passed on.
         */
        final RecyclerViewAccessibilityDelegate recordSession;

        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoWrapper accessibilityNodeInfoCompat)
        {
            super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            if (!recordSession.shouldSkipDelegation() && recordSession.recyclerView.GetPduApiTracePath() != null)
                recordSession.recyclerView.GetPduApiTracePath().JNIDtsCfgAndr_getDtsInstallPath(view, accessibilityNodeInfoCompat);
        }

        @Override
        public boolean performAccessibilityAction(@NonNull View view, int i, Bundle bundle)
        {
            // The base class gets the action first, and only an action it reports as unhandled is
            // passed on. The result is false when the skip check or the null check stops it.
            if (super.performAccessibilityAction(view, i, bundle))
                return true;
            else if (!recordSession.shouldSkipDelegation() && recordSession.recyclerView.GetPduApiTracePath() != null)
                return recordSession.recyclerView.GetPduApiTracePath().JNIDtsCfgAndr_getNativeLibPath(view, i, bundle);
            return false;
        }
    }

    final ViewAccessibilityDelegate itemDelegate;
    final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(@NonNull RecyclerView recyclerview)
    {
        recyclerView = recyclerview;
        itemDelegate = new ItemDelegate(this);
    }

    public ViewAccessibilityDelegate getItemDelegate()
    {
        return itemDelegate;
    }

    boolean shouldSkipDelegation()
    {
        // The skip decision is whatever read() returns at the moment of the call, so it is checked
        // again on each call.
        return recyclerView.read();
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View view, int i, Bundle bundle)
    {
        // As in ItemDelegate, the base class gets the action first, but the passed-on call here
        // does not receive the view.
        if (super.performAccessibilityAction(view, i, bundle))
            return true;
        else if (!shouldSkipDelegation() && recyclerView.GetPduApiTracePath() != null)
            return recyclerView.GetPduApiTracePath().JNIDtsCfgAndr_getNativeLibPath(i, bundle);
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper accessibilityNodeInfoCompat)
    {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The class name is set before the pass-on, so the receiving object finds it already
        // filled in.
        accessibilityNodeInfoCompat.setClassName((CharSequence) RecyclerView.class.getName());
        if (!shouldSkipDelegation() && recyclerView.GetPduApiTracePath() != null)
            recyclerView.GetPduApiTracePath().JNIDtsCfgAndr_getPduApiInstallPath(accessibilityNodeInfoCompat);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityevent)
    {
        super.onInitializeAccessibilityEvent(view, accessibilityevent);
        accessibilityevent.setClassName(RecyclerView.class.getName());
        // Uses the view given with the event rather than the recyclerView field, and does nothing
        // when that view is not a RecyclerView.
        if (view instanceof RecyclerView && !shouldSkipDelegation())
        {
            RecyclerView recyclerview = (RecyclerView)view;
            if (recyclerview.GetPduApiTracePath() != null)
                recyclerview.GetPduApiTracePath().JNIDtsCfgAndr_getNativeLibPath(accessibilityevent);
        }
    }
}
