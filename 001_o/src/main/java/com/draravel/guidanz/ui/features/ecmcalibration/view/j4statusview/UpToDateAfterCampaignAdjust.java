/*
 * Builds the dashboard row shown when the calibration is up to date after a campaign adjustment,
 * with the time taken from the item given to setUI. The constructor binds the views and wires two
 * taps: the contact link opens the contact screen, and the row opens the calibration failure
 * details screen with a status in a bundle. Both taps need the hosting context to be a
 * GuidanzBaseActivity, or the cast throws.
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
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class UpToDateAfterCampaignAdjust extends LinearLayout {

    private Context context;
    private TextView txtvwJ4zUpToDateTime;
    private TextView txtvwJ4zCalibrationUpToDateContactCummins;
    private TextView imgJ4zUpToDateArrow;
    private LinearLayout layoutJ4z7UpToDate;

    /**
     * parameter constructor
     *
     * @param context the hosting context
     */
    public UpToDateAfterCampaignAdjust(Context context) {
        super(context);
        this.context = context;
        init();
        // Comes after init(), whose lookups supply the two views this method attaches listeners
        // to.
        setListener();
    }

    /**
     * Sets the click listeners on the contact link and the row.
     */
    private void setListener() {

        // This TextView consumes its own taps, so tapping the link opens the contact screen rather
        // than the failure details the row opens.
        txtvwJ4zCalibrationUpToDateContactCummins.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuidanzBaseActivity) context).transitionTo(Q4ContactCumminsActivity.class);
            }
        });
        layoutJ4z7UpToDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
    }

    /**
     * Inflates the layout and binds the views.
     */
    private void init() {

        // inflate attaches the layout to this view and returns this view, so the containerView
        // lookups search this row.
        View containerView = inflate(this.context, R.layout.j4_row_upto_date_after_campaign_adjust, this);
        txtvwJ4zUpToDateTime = containerView.findViewById(R.id.txtvwJ4zUpToDateTime);
        txtvwJ4zCalibrationUpToDateContactCummins = containerView.findViewById(R.id.txtvwJ4zCalibrationUpToDateContactCummins);

        layoutJ4z7UpToDate = containerView.findViewById(R.id.layoutJ4z7UpToDate);
        imgJ4zUpToDateArrow = containerView.findViewById(R.id.imgJ4zUpToDateArrow);

        InsiteUtil.setAllTextViewBold(this.context, this);
    }

    /**
     * This method defines the setUI of calDashboardItem
     *
     * @param calDashboardItem the dashboard item to show
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        // Sets only the timestamp; the other texts come from the layout.
        txtvwJ4zUpToDateTime.setText(calDashboardItem.getTimestamp());
    }

    /**
     * Opens the calibration failure details for the parameter adjusted status.
     */
    private void navigate() {
        GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,
                CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE.toString());
        // Both puts use CAL_DASHBOARD_STATUS, and a Bundle keeps only the last value for a key, so
        // the failure details screen receives CALIBRATION_RESTORE_PARAMETER_ADJUSTED.
        bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS,
                InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED.toString());
        activity.transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
    }
}
