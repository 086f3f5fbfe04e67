package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This class handles the view layout of "CALIBRATION_INSTALLATION_FAILED" state
 */
public class CalInstallFailed extends LinearLayout {
    private TextView txtvwJ4aCalibrationInstallationFailedTimeStamp, txtvwJ4aCalibrationInstallationFailedDetails;
    private Context context;

    /**
     * The context must be a GuidanzBaseActivity, because navigate() casts it when the row is
     * tapped.
     */
    public CalInstallFailed(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_cal_install_failed, this);
        txtvwJ4aCalibrationInstallationFailedTimeStamp = findViewById(R.id.txtvwJ4aCalibrationInstallationFailedTimeStamp);
        txtvwJ4aCalibrationInstallationFailedDetails = findViewById(R.id.txtvwJ4aCalibrationInstallationFailedDetails);
        // Unlike the sibling rows, this row uses setAllTextView rather than the bold variant.
        InsiteUtil.setAllTextView(context, CalInstallFailed.this);
    }

    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        // Both fields are overwritten on every call, so a reused row shows only the latest item.
        txtvwJ4aCalibrationInstallationFailedTimeStamp.setText(calDashboardItem.getTimestamp());
        txtvwJ4aCalibrationInstallationFailedDetails.setText(
                StringProvider.formatToString(R.string.str_j4_problem_installating_new_calibration_description, calDashboardItem.getNewECMCode()));
    }

    /**
     * This method help us perform click operation.
     */
    private void setListener() {
        // The whole row is the tap target. It opens the failure details screen with no extra
        // bundle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
    }

    /**
     * This method help us navigate to "Calibration Failure Details" Screen.
     */
    private void navigate() {
        ((GuidanzBaseActivity) context).transitionTo(J6CalibrationFailureDetailsActivity.class);
    }
}
