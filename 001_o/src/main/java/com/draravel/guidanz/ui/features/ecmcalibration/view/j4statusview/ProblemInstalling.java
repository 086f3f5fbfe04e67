/*
 * Builds a dashboard row that reports a problem during installation and shows the error code given
 * at construction. The whole row is clickable and opens the calibration failure details screen,
 * with the PROBLEM_INSTALLING status passed in a bundle.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class ProblemInstalling extends LinearLayout {

    private Context context;
    private TextView txtvwCalErrorCode;
    private String errorCode;

    /**
     * parameter constructor
     *
     * @param context   the hosting context
     * @param errorCode the error code to show
     */
    public ProblemInstalling(Context context, String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        init();
        setListener();
    }

    /**
     * Inflates the layout and shows the error code.
     */
    private void init() {

        // With this view as the root, inflate attaches the layout and returns this view, so
        // containerView.findViewById searches the same tree as this.findViewById.
        View containerView = inflate(this.context, R.layout.j4_row_problem_installing, this);
        txtvwCalErrorCode = containerView.findViewById(R.id.txtvwCalErrorCode);
        txtvwCalErrorCode.setText(errorCode);
        InsiteUtil.setAllTextViewBold(this.context, this);
    }

    /**
     * Sets the click listener that opens the failure details.
     */
    private void setListener() {
        // The listener is on this LinearLayout itself, not on a child view, so a tap anywhere on
        // the row that no child consumes leads to navigate().
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                navigate();
            }
        });
    }

    /**
     * Opens the calibration failure details for the problem installing status.
     */
    private void navigate() {
        // Tapping throws a ClassCastException unless the hosting context is a GuidanzBaseActivity.
        GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
        Bundle bundle = new Bundle();
        // The status goes in as the enum's value() string under CAL_DASHBOARD_STATUS.
        bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,
                CalDashboardItem.enumCalDashboardStatus.PROBLEM_INSTALLING.value());
        activity.transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
    }
}
