/*
 * Builds the dashboard row for a downloaded calibration that is ready to install, showing its new
 * ECM code, download time and expiry notice. setUI must run before any tap, because both click
 * handlers read the stored dashboard item. Tapping the row makes the calibration directory, asks
 * PIC for the current state, and passes the new ECM code to validateCalibration on the hosting
 * dashboard activity; the CSAR dashboard is chosen when the connection type is CSAR. Tapping the
 * see-new-code link opens the calibration details screen with the current and new ECM codes.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.view.CSARJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;
import com.draravel.guidanz.utils.InsiteUtil;

import java.io.File;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class ReadyToInstall extends LinearLayout {

    private Context context;

    private TextView txtvwJ4cReadyToInstallCalNumber;
    private TextView txtvwJ4cLastDownloadedDate;
    private LinearLayout layoutJ4cReadyToInstall;
    private RelativeLayout txtvwJ4c1SeeNewEcmCode;
    private TextView txtvwExpireInDate;
    private TextView txtvwExpireInDays;
    /**
     * setUI sets it and both click listeners read it; it is null until setUI runs, so a tap before
     * then throws a NullPointerException.
     */
    private CalDashboardItem calDashboardItem;


    /**
     * parameter constructor
     *
     * @param context the hosting context
     */
    public ReadyToInstall(Context context) {
        super(context);
        this.context = context;
        init();
        // setListener needs the views that init() binds, so the two calls must stay in this order.
        setListener();
    }

    /**
     * Inflates the layout and binds the views.
     */
    private void init() {

        inflate(this.context, R.layout.j4_row_ready_to_install, this);
        txtvwJ4cReadyToInstallCalNumber = this.findViewById(R.id.txtvwJ4cReadyToInstallCalNumber);
        txtvwJ4cLastDownloadedDate = this.findViewById(R.id.txtvwJ4cLastDownloadedDate);
        layoutJ4cReadyToInstall = this.findViewById(R.id.layoutJ4cReadyToInstall);
        txtvwJ4c1SeeNewEcmCode = this.findViewById(R.id.txtvwJ4c1SeeNewEcmCode);
        txtvwExpireInDate = this.findViewById(R.id.txtvwExpireInDate);
        txtvwExpireInDays = this.findViewById(R.id.txtvwExpireInDays);
        InsiteUtil.setAllTextViewBold(this.context, this);
    }

    /**
     * This method create directory
     */
    public void createDir() {
        // mkdirs also creates any missing parent directories, and any Throwable is caught and
        // printed, so the click handler that calls this keeps going even if the directory cannot
        // be made.
        try {
            File dir = new File(CalibrationArgsConstants.DIR_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * This method defines the setUI of calDashboardItem
     *
     * @param calDashboardItem the dashboard item to show
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        this.calDashboardItem = calDashboardItem;
        txtvwJ4cReadyToInstallCalNumber.setText(calDashboardItem.getNewECMCode());
        // The downloaded label and the item's timestamp are joined with a single space.
        txtvwJ4cLastDownloadedDate.setText(context.getResources().getString(R.string.str_k1_cal_downloaded) + " " + calDashboardItem.getTimestamp());
        // Campaign-only subscription users do not get the link to the new ECM code, and this cast
        // needs the context to be a GuidanzBaseActivity.
        if (!((GuidanzBaseActivity) context).isCampaignOnlySubscriptionUser()) {
            txtvwJ4c1SeeNewEcmCode.setVisibility(VISIBLE);
        } else {
            txtvwJ4c1SeeNewEcmCode.setVisibility(GONE);
        }
        // The expiry status is compared with the string form of CalExpiryStatus, so it must not be
        // null. For example, Within30Days shows the expires label, a space and the expiry date;
        // Within7Days shows the formatted days string instead; any other value hides both views.
        if (calDashboardItem.getCalExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within30Days.toString())) {
            txtvwExpireInDate.setVisibility(VISIBLE);
            txtvwExpireInDays.setVisibility(GONE);
            txtvwExpireInDate.setText(context.getResources().getString(R.string.str_j1a_expires) + " "
                    + calDashboardItem.getExpiredOn().toString());
        } else if (calDashboardItem.getCalExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within7Days.toString())) {
            txtvwExpireInDays.setVisibility(VISIBLE);
            txtvwExpireInDate.setVisibility(GONE);
            // In this case the expiry value fills the days string's format placeholder, and only
            // the days view stays visible.
            txtvwExpireInDays.setText(context.getResources().getString(R.string.str_j1a_expires_in_days,
                    calDashboardItem.getExpiredOn().toString()));
        } else {
            txtvwExpireInDate.setVisibility(GONE);
            txtvwExpireInDays.setVisibility(GONE);
        }
    }

    /**
     * This method fetch get CurrentState from PIC as a sync call
     */
    public GetCurrentState fetchPICData() {

        GetCurrentState currentState = null;
        InputBuilder input = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        // Execute returns its result directly, so the caller waits for PIC; here the caller is the
        // row's click handler.
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(input, GetCurrentState.class);
        // Any status other than SUCCESS gives null, and the click handler treats null like a
        // non-CSAR connection.
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            currentState = (GetCurrentState) genericDataOM.getDataOM();
        } else {
            return null;
        }
        return currentState;
    }

    /**
     * Sets the click listeners for installing and for showing the new ECM code details.
     */
    private void setListener() {
        layoutJ4cReadyToInstall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
                // Runs on every tap before the PIC query; when the directory already exists it
                // does nothing.
                createDir();
                GetCurrentState currentState = fetchPICData();
                // The connection type is compared with CSAR by string, ignoring case. A null state
                // or any other type goes to J4CalibrationDashboardActivity, so the context must be
                // the dashboard type that matches, or the cast fails.
                if (currentState != null && currentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                    ((CSARJ4CalibrationDashboardActivity) context).validateCalibration(calDashboardItem.getNewECMCode(), CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL);
                } else {
                    ((J4CalibrationDashboardActivity) context).validateCalibration(calDashboardItem.getNewECMCode(), CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL);
                }

            }
        });
        txtvwJ4c1SeeNewEcmCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
                Bundle bundle = new Bundle();
                // Unlike ProblemInstalling, the status here is passed with toString() rather than
                // value().
                bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL.toString());
                bundle.putString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE, calDashboardItem.getCurrentECMCode());
                bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, calDashboardItem.getNewECMCode());
                activity.transitionTo(J5CalibrationDetailsActivity.class, bundle);
            }
        });
    }
}
