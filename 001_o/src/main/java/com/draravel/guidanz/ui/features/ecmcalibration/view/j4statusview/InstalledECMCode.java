/*
 * Builds the dashboard row that shows the currently installed ECM code. setUI stores the item,
 * writes its current code and shows or hides the see-details text and arrow. Where enabled, a tap
 * opens the calibration details screen with the installed status, the current code and whether a
 * code is downloaded. The row is not clickable on an MMJ4CalibrationDashboardActivity or for a
 * campaign-only subscription user.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem.enumCalDashboardStatus;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.MMJ4CalibrationDashboardActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class handles the view layout of "INSTALLED_ECM_CODE" state
 */

public class InstalledECMCode extends LinearLayout {
    private Context context;
    private TextView txtvwCalibrationNumber, txtvwJ4aCalibrationSeeDetails, imgJ4aCalibrationNameArrow;
    /**
     * Package-private and null until setUI runs; navigate reads it, so setUI must run before the
     * row can be tapped.
     */
    CalDashboardItem calDashboardItem;

    public InstalledECMCode(Context context) {
        super(context);
        this.context = context;
        init();
        // Two checks gate the listener: this context test and the subscription test inside
        // setListener. Failing either leaves the row without a click handler.
        if (!(context instanceof MMJ4CalibrationDashboardActivity)) {
            setListener();
        }
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_installed_ecm_code, this);
        txtvwCalibrationNumber = findViewById(R.id.txtvwCalibrationNumber);
        txtvwJ4aCalibrationSeeDetails = findViewById(R.id.txtvwJ4aCalibrationSeeDetails);
        imgJ4aCalibrationNameArrow = findViewById(R.id.imgJ4aCalibrationNameArrow);
        InsiteUtil.setAllTextViewBold(context, InstalledECMCode.this);
    }

    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        this.calDashboardItem = calDashboardItem;
        txtvwCalibrationNumber.setText(calDashboardItem.getCurrentECMCode());
        // Uses the same subscription test as setListener, so a campaign-only user sees no details
        // hint and also gets no click handler.
        if (!((GuidanzBaseActivity) context).isCampaignOnlySubscriptionUser()) {
            imgJ4aCalibrationNameArrow.setVisibility(VISIBLE);
            txtvwJ4aCalibrationSeeDetails.setVisibility(VISIBLE);
        } else {
            imgJ4aCalibrationNameArrow.setVisibility(GONE);
            // INVISIBLE keeps the text's space in the row, while GONE removes the arrow's space.
            txtvwJ4aCalibrationSeeDetails.setVisibility(INVISIBLE);
        }
    }

    /**
     * This method help us perform click operation.
     */
    private void setListener() {
        if (!((GuidanzBaseActivity) context).isCampaignOnlySubscriptionUser()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigate();
                }
            });
        }
    }

    /**
     * This method help us navigate to "Calibration Details" Screen.
     */
    private void navigate() {
        GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) context;
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,
                enumCalDashboardStatus.INSTALLED_ECM_CODE.toString());
        bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, calDashboardItem.getCurrentECMCode());
        // Read from a static field of J4CalibrationDashboardActivity at tap time, not from the
        // item.
        bundle.putBoolean(ECMCalibrationArgsConstants.IS_ECM_CODE_DOWNLOADED, J4CalibrationDashboardActivity.isECMCodeDownloaded);
        guidanzBaseActivity.transitionTo(J5CalibrationDetailsActivity.class, bundle);
    }
}
