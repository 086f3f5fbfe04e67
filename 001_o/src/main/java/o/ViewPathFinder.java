/*
 * Finds the deepest node under a touch point in a view hierarchy and pairs it with a gesture type.
 * find delegates to findPair, which turns the root view into a node tree through the event's view
 * finder and starts the recursive findBest. findBest descends only into nodes that contain the
 * point and prefers a matching child. Otherwise it falls back to the node itself through fallback,
 * which accepts dismissable nodes for types other than "FLING" and turns "FLING" into "SCROLL" or
 * "SWIPE". A null result means nothing matched.
 */
package o;

import com.instabug.library.invocation.InstabugInvocationEvent;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.Pair;

public final class ViewPathFinder implements PathFinder {
    /**
     * Supplies the view finder that converts the root view into the node tree searched here.
     */
    private final InstabugInvocationEvent event;

    public ViewPathFinder(InstabugInvocationEvent instabugInvocationEvent) {
        Intrinsics.checkNotNullParameter(instabugInvocationEvent, "");
        this.event = instabugInvocationEvent;
    }

    @Override // o.PathFinder
    public Object find(View view, float x, float y, String type) {
        return findPair(view, x, y, type);
    }

    public Pair<ViewNode, String> findPair(View view, float x, float y, String type) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(type, "");
        return findBest(((ViewFinder) this.event.getViewFinder()).findNode(view), x, y, type);
    }

    // Children are checked from the last one down; after the first match, another
    // match replaces it only when the child's weight is higher.
    private final Pair<ViewNode, String> findBest(ViewNode viewNode, float x, float y, String type) {
        // A node that does not contain the point rejects its whole subtree, so the parent goes on
        // to its other children or falls back to itself.
        if (!viewNode.containsPoint(x, y)) {
            return null;
        }
        if (!viewNode.hasChildren()) {
            return fallback(viewNode, type);
        }
        int lastIndex = viewNode.getChildCount() - 1;
        Pair<ViewNode, String> pair = null;
        boolean noMatchYet = true;
        float bestWeight = 0.0f;
        // With three matching children of weights 1, 3 and 2, index 2 wins first, index 1 replaces
        // it (3 > 2), and index 0 is skipped (1 < 3).
        for (int i = lastIndex; -1 < i; i--) {
            ViewNode child = viewNode.getChild(i);
            if (child != null && (noMatchYet || child.getWeight() > bestWeight)) {
                if (child == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Pair<ViewNode, String> childResult = findBest(child, x, y, type);
                if (childResult != null) {
                    bestWeight = child.getWeight();
                    noMatchYet = false;
                    pair = childResult;
                }
            }
        }
        // The node itself is considered only when none of its children produced a result.
        return pair == null ? fallback(viewNode, type) : pair;
    }

    private final Pair<ViewNode, String> fallback(ViewNode viewNode, String type) {
        // "FLING" ignores dismissability; scrollable is checked before swipeable, so a node that
        // is both yields "SCROLL".
        if (Intrinsics.areEqual(type, "FLING")) {
            return resolveFling(viewNode);
        }
        if (!viewNode.isDismissable()) {
            viewNode = null;
        }
        if (viewNode != null) {
            return new Pair<>(viewNode, type);
        }
        return null;
    }

    private final Pair<ViewNode, String> resolveFling(ViewNode viewNode) {
        if (viewNode.isScrollable()) {
            return new Pair<>(viewNode, "SCROLL");
        }
        if (viewNode.isSwipeable()) {
            return new Pair<>(viewNode, "SWIPE");
        }
        return null;
    }
}
