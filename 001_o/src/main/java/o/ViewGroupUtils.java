/*
 * Null-tolerant helpers that take untyped container and child arguments. They act only when these
 * are a ViewGroup and a View, and otherwise do nothing.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupUtils
{
    public static void removeViewIfChild(final ViewGroup viewGroup, final Object child) {
        // A view parented elsewhere is left where it is.
        if (child instanceof View && viewGroup == ((View)child).getParent()) {
            viewGroup.removeView((View)child);
        }
    }
    
    // Detaches the view from its current parent before adding it.
    public static void addViewTo(final ViewGroup viewGroup, final Object child) {
        if (child instanceof View) {
            final View view = (View)child;
            final ViewGroup currentParent = (ViewGroup)view.getParent();
            // ViewGroup.addView throws when the child already has a parent, so the child is
            // detached first; a view already in viewGroup is moved to the end.
            if (currentParent != null) {
                currentParent.removeView(view);
            }
            viewGroup.addView(view);
        }
    }
    
    public static void removeViewIfChild(final Object container, final Object child) {
        if (container instanceof ViewGroup) {
            removeViewIfChild((ViewGroup)container, child);
        }
    }
    
    public static void addViewTo(final ViewGroup viewGroup, final Object child, final int index) {
        if (child instanceof View) {
            final View view = (View)child;
            final ViewGroup currentParent = (ViewGroup)view.getParent();
            if (currentParent != null) {
                currentParent.removeView(view);
            }
            // The index applies after removal, so when viewGroup was the old parent, positions
            // after the child's old slot have shifted down by one.
            viewGroup.addView(view, index);
        }
    }
    
    public static void addViewTo(final Object container, final Object child) {
        if (container instanceof ViewGroup) {
            addViewTo((ViewGroup)container, child);
        }
    }
}
