/*
 * Builds a plain dashboard row for a calibration that is up to date after an install; it shows
 * only the timestamp from the dashboard item and has no click handling.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class UpToDateAfterInstall extends LinearLayout {

    private Context context;
    private TextView txtvwJ4UpToDateTime;

    /**
     * parameter constructor
     *
     * @param context the hosting context
     */
    public UpToDateAfterInstall(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout and binds the views.
     */
    private void init() {

        // The layout is attached to this view and inflate returns this view, so the timestamp
        // lookup searches this row.
        View containerView = inflate(this.context, R.layout.j4_row_upto_date_after_install, this);
        txtvwJ4UpToDateTime = containerView.findViewById(R.id.txtvwJ4UpToDateTime);
        InsiteUtil.setAllTextViewBold(this.context, this);
    }

    /**
     * This method defines the setUI of calDashboardItem
     *
     * @param calDashboardItem the dashboard item to show
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        // Replaces the text on every call, so the same row can be refreshed with a newer item.
        txtvwJ4UpToDateTime.setText(calDashboardItem.getTimestamp());
    }
}
