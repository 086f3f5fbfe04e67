/*
 * Static forwarders to ViewGroup methods, so callers use one helper for layout mode, transition
 * group, nested scroll axes, motion event splitting and accessibility event requests. Each method
 * passes its arguments straight to the given ViewGroup and returns its result. The nested Api
 * class groups the transition and scroll calls. Both classes have private constructors, so neither
 * is instantiated.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class ViewGroupHelper {
    /**
     * These two values match ViewGroup's LAYOUT_MODE_CLIP_BOUNDS and LAYOUT_MODE_OPTICAL_BOUNDS,
     * so they can be passed to setLayoutMode.
     */
    public static final int LAYOUT_MODE_CLIP_BOUNDS = 0;
    public static final int LAYOUT_MODE_OPTICAL_BOUNDS = 1;

    @Deprecated
    public static void setMotionEventSplittingEnabled(ViewGroup viewGroup, boolean z) {
        viewGroup.setMotionEventSplittingEnabled(z);
    }

    @Deprecated
    public static boolean requestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Returns the ViewGroup's own decision on whether the child's accessibility event should
        // be sent.
        return viewGroup.onRequestSendAccessibilityEvent(view, accessibilityEvent);
    }

    public static int getLayoutMode(ViewGroup viewGroup) {
        return viewGroup.getLayoutMode();
    }

    public static void setLayoutMode(ViewGroup viewGroup, int layoutMode) {
        viewGroup.setLayoutMode(layoutMode);
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
        Api.setTransitionGroup(viewGroup, z);
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return Api.isTransitionGroup(viewGroup);
    }

    /**
     * The result is a bit mask of the axes of the current nested scroll, and 0 when none is in
     * progress.
     */
    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return Api.getNestedScrollAxes(viewGroup);
    }

    private ViewGroupHelper() {
    }

    /**
     * Holds only the transition and nested scroll calls that the outer helper forwards to.
     */
    static class Api {
        private Api() {
        }

        static void setTransitionGroup(ViewGroup viewGroup, boolean z) {
            viewGroup.setTransitionGroup(z);
        }

        static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        static int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }
    }
}
