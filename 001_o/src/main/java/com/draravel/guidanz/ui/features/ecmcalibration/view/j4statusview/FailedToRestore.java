/*
 * Builds the dashboard row for a failed parameter restore and shows the error code fixed at
 * construction. The isJ6horJ6f flag decides what a tap does. With true, it opens the calibration
 * failure details screen with the RESTORE_PARAMETERS_FAILED status in a Bundle. With false, it
 * asks the dashboard presenter to validate recovery details and does not navigate from here.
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
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J4CalibrationDashboardPresenter;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class handles the view layout of "FAILED_TO_RESTORE" state
 */

public class FailedToRestore extends LinearLayout {
    private TextView txtvwCalErrorCode;
    private Context context;
    private boolean isJ6horJ6f;
    private String errorCode;

    public FailedToRestore(Context context, boolean isJ6horJ6f, String errorCode) {
        super(context);
        this.context = context;
        this.isJ6horJ6f = isJ6horJ6f;
        this.errorCode = errorCode;
        init();
        setListener();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        // inflate with this as the root attaches the layout and returns this, so view.findViewById
        // searches the same tree that findViewById would.
        View view = inflate(context, R.layout.j4_row_failed_to_restore, this);
        InsiteUtil.setAllTextViewBold(context, FailedToRestore.this);
        txtvwCalErrorCode = view.findViewById(R.id.txtvwCalErrorCode);
        txtvwCalErrorCode.setText(errorCode);
    }

    /**
     * This method help us perform click operation.
     */
    private void setListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
    }

    /**
     * This method help us navigate to next activity screen
     */
    private void navigate() {
        // The Context must be a GuidanzBaseActivity, and on the false path its presenter must be a
        // J4CalibrationDashboardPresenter, or the casts throw.
        GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) context;
        Bundle bundle = new Bundle();
        if (isJ6horJ6f) {
            // The status travels as the string from value(), not as the enum constant.
            bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, InstallCalibration.Status.RESTORE_PARAMETERS_FAILED.value());
            guidanzBaseActivity.transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
        } else {
            ((J4CalibrationDashboardPresenter) guidanzBaseActivity.getPresenter()).requestValidateRecoveryDetails();
        }
    }
}
