/*
 * Draws a plain divider line by inflating white_line_view_without_margin into itself. It carries
 * no control data.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;

public class HorizontalRulerView extends LinearLayout {
    private Context context;
    private View view;

    public HorizontalRulerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init(){
        view = inflate(context, R.layout.white_line_view_without_margin,this);
    }
}
