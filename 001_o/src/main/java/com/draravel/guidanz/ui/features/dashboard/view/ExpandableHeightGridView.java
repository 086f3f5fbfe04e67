/*
 * Measures itself either normally or, when expanded, with an almost unbounded height so every row
 * fits, then pins its layout height to that result.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid that, once expanded, takes the height of all its rows instead of scrolling, so it can sit
 * inside a scrolling page.
 */
public class ExpandableHeightGridView extends GridView {

    private boolean expanded;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        // Nothing here requests a new layout; the flag takes effect at the next measure pass.
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits;
            // shifting right by two gives the largest such size, and AT_MOST lets the grid take
            // only what its rows need.
            int fullHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, fullHeight);
            // Writing the measured height into the layout params keeps later passes at full
            // height; getLayoutParams must be non-null, which holds once the view is in a parent.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
