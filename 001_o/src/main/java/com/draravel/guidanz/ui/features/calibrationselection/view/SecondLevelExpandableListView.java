/*
 * Replaces the parent's height spec with AT_MOST 999999, so the list measures itself tall enough
 * for its rows instead of using the height its parent offers.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.widget.ExpandableListView;

public class SecondLevelExpandableListView extends ExpandableListView {

    public SecondLevelExpandableListView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
