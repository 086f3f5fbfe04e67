/*
 * Builds a fixed row by inflating the up-to-date row layout into this LinearLayout as soon as it
 * is created, then styling the inflated text.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Row view that inflates its own layout when constructed.
 */
public class UpToDate extends LinearLayout {
    private Context context;

    public UpToDate(final Context context) {
        super(context);
        this.context = context;
        this.inflateRow();
    }

    private void inflateRow() {
        // Attaches the inflated layout to this view before the style is applied to it.
        inflate(this.context, R.layout.j4_row_upto_date, this);
        // Must run after inflation, because it works on the child views that inflate has just
        // added to this view.
        InsiteUtil.setAllTextViewBold(this.context, this);
    }
}
