/*
 * Lays out child views inside the group. Visible children that implement LayoutBoundsProvider are
 * placed at the rectangle they report, and every other visible child is stretched from 0,0 to the
 * group's width and height. Measuring passes the group's own specs to all children and then lets
 * ViewGroup size the group. onLayout turns its edge arguments into a width and height, so children
 * are positioned in the group's local coordinates.
 */
package chart;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LayoutGroup extends ViewGroup
{
    public LayoutGroup(Context context)
    {
        super(context);
    }

    public LayoutGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LayoutGroup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public LayoutGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Children that know their own bounds are placed there, the rest fill the group
    protected void layoutChild(final View child, final int width, final int height)
    {
        if (child instanceof LayoutBoundsProvider)
        {
            final LayoutBoundsProvider view = (LayoutBoundsProvider) child;
            final Rect bounds = view.getBounds();
            // The provider's rectangle is used unchanged, and the width and height arguments are
            // ignored for these children.
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        else
        {
            child.layout(0, 0, width, height);
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b)
    {
        final int childCount = this.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            final View child = getChildAt(i);

            // GONE children are not laid out at all, while INVISIBLE ones are still positioned.
            if (child.getVisibility() != GONE)
            {
                // Edges arrive relative to the parent, so subtracting gives the group's own size:
                // l=10 and r=110 give a width of 100.
                layoutChild(child, r - l, b - t);
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        // Children are measured with the group's specs first, and super then sizes the group from
        // the specs alone, not from the children.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
