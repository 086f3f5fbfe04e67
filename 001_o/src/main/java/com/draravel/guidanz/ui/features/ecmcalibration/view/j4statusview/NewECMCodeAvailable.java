/*
 * Builds the dashboard row that announces a new ECM code, with a download control inside it. setUI
 * stores the item, shows the new code and shows the arrow only for users who are not
 * campaign-only. A tap on the row, enabled only for those users, opens the calibration details
 * screen with the current and new codes. A tap on the download control first checks free device
 * space, then either reports storage status or creates the download directory and asks the
 * dashboard to validate the new code.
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
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem.enumCalDashboardStatus;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.io.File;

/**
 * This class handles the view layout of "NEW_ECM_CODE_AVAILABLE" state
 */
public class NewECMCodeAvailable extends LinearLayout {
    private Context context;
    private TextView txtvwJ4bNewEcmAvailableCalNumber, imgJ4bNewEcmAvailableArrow;
    private LinearLayout layoutJ4DownloadECMCode;
    /**
     * Null until setUI runs, and both click handlers read it, so setUI must come before any tap.
     */
    private CalDashboardItem calDashboardItem;

    public NewECMCodeAvailable(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_new_ecm_code_available, this);
        txtvwJ4bNewEcmAvailableCalNumber = findViewById(R.id.txtvwJ4bNewEcmAvailableCalNumber);
        layoutJ4DownloadECMCode = findViewById(R.id.layoutJ4DownloadECMCode);
        imgJ4bNewEcmAvailableArrow = findViewById(R.id.imgJ4bNewEcmAvailableArrow);
        InsiteUtil.setAllTextViewBold(context, NewECMCodeAvailable.this);
    }

    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        this.calDashboardItem = calDashboardItem;
        txtvwJ4bNewEcmAvailableCalNumber.setText(calDashboardItem.getNewECMCode());
        if (!((GuidanzBaseActivity) context).isCampaignOnlySubscriptionUser()) {
            imgJ4bNewEcmAvailableArrow.setVisibility(VISIBLE);
        } else {
            imgJ4bNewEcmAvailableArrow.setVisibility(GONE);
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
        // Set for every user, unlike the row listener above; a tap on this child layout is handled
        // here rather than by the row.
        layoutJ4DownloadECMCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When checkFreeDeviceSpace reports less than Constant.MINFILESIZE, only
                // checkStorageStatus runs; otherwise the directory is created and then
                // validateCalibration is called. In both cases the Context must be a
                // J4CalibrationDashboardActivity, or the cast throws.
                if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                    ((J4CalibrationDashboardActivity) context).checkStorageStatus(Constant.CALIBRATION);
                } else {
                    createDir();
                    ((J4CalibrationDashboardActivity) context).validateCalibration(calDashboardItem.getNewECMCode(), enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE);
                }
            }
        });
    }

    /**
     * This method help us to create Directory.
     */
    public void createDir() {
        try {
            File dir = new File(CalibrationArgsConstants.DIR_PATH);
            // mkdirs also creates any missing parent directories. Its result is not checked, and
            // anything thrown is caught and printed, so createDir returns normally and validation
            // still follows.
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This method help us navigate to "Calibration Details" Screen.
     */
    private void navigate() {
        GuidanzBaseActivity guidanzBaseActivity = (GuidanzBaseActivity) context;
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,
                enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE.toString());
        // The details screen gets both codes here, whereas InstalledECMCode passes only the
        // current code plus a downloaded flag.
        bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, calDashboardItem.getCurrentECMCode());
        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, calDashboardItem.getNewECMCode());
        guidanzBaseActivity.transitionTo(J5CalibrationDetailsActivity.class, bundle);
    }
}
