/*
 * Builds a full-width strip whose fixed height comes from the margin_bottom_spacing dimension
 * resource, painted with a solid red background.
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;

public class BottomSpaceView extends LinearLayout {
    public BottomSpaceView(Context context) {
        super(context);
        // getDimension returns pixels as a float, and the cast drops any fraction.
        int spacing = (int) getResources().getDimension(R.dimen.margin_bottom_spacing);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,spacing);
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.RED);
    }
}
