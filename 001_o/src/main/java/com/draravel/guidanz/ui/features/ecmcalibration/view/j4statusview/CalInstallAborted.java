/*
 * Builds the dashboard row for an aborted calibration install. The constructor inflates the row
 * layout, looks up its text views and wires the contact link. setUI later fills in the timestamp,
 * a description formatted with the new ECM code, and the error code passed at construction. The
 * Context given must be a GuidanzBaseActivity, because the link's click casts it to one to move to
 * the contact screen.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This class handles the view layout of "CALIBRATION_INSTALLATION_ABORTED" state
 */
public class CalInstallAborted extends LinearLayout {
    /**
     * All four are looked up once in init. setUI writes the first three; the last only carries the
     * click listener.
     */
    private TextView txtvwJ4aCalibrationInstallationAbortedTimeStamp, txtvwJ4aCalibrationInstallationAbortedDetails,
            txtvwCalErrorCode, txtvwContactCumminsLink;
    private Context context;
    /**
     * Fixed at construction and written by every setUI call; an empty string leaves the error-code
     * text empty.
     */
    private String errorCode;

    public CalInstallAborted(Context context, String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        // init must run before setListener, because the listener is attached to a view that init
        // looks up.
        init();
        setListener();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_cal_install_aborted, this);
        txtvwJ4aCalibrationInstallationAbortedTimeStamp = findViewById(R.id.txtvwJ4aCalibrationInstallationAbortedTimeStamp);
        txtvwJ4aCalibrationInstallationAbortedDetails = findViewById(R.id.txtvwJ4aCalibrationInstallationAbortedDetails);
        txtvwCalErrorCode = findViewById(R.id.txtvwCalErrorCode);
        txtvwContactCumminsLink = findViewById(R.id.txtvwContactCumminsLink);
        InsiteUtil.setAllTextViewBold(context, CalInstallAborted.this);
    }

    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        txtvwJ4aCalibrationInstallationAbortedTimeStamp.setText(calDashboardItem.getTimestamp());
        txtvwJ4aCalibrationInstallationAbortedDetails.setText(
                StringProvider.formatToString(R.string.str_j4_cal_installation_aborted_desc, calDashboardItem.getNewECMCode()));
        txtvwCalErrorCode.setText(errorCode);
    }

    /**
     * This method help us perform click operation.
     */
    private void setListener() {
        txtvwContactCumminsLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuidanzBaseActivity) context).transitionTo(Q4ContactCumminsActivity.class);
            }
        });
    }
}
