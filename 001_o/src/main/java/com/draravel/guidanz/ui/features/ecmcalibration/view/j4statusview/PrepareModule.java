/*
 * Builds the dashboard row shown while a module is prepared: a timestamp, a details line naming
 * the new ECM code, and a tappable error code. The constructor inflates and binds the views, then
 * makes a tap on the error code open the contact screen. The texts stay empty until setUI is
 * called with a dashboard item, and bold styling also waits for that call.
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
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class PrepareModule extends LinearLayout {

    private Context context;
    private TextView txtvwJ4uCalibrationInstallationAbortedTimeStamp;
    private TextView txtvwJ4uCalibrationInstallationAbortedDetails;
    private TextView txtvwCalErrorCode;
    private String errorCode;

    /**
     * parameter constructor
     *
     * @param context   the hosting context
     * @param errorCode the error code to show
     */
    public PrepareModule(Context context, String errorCode) {
        super(context);
        this.context = context;
        // Only kept here; it reaches the screen when setUI runs, not during init().
        this.errorCode = errorCode;
        init();
        // Must follow init(), since it attaches to the error code TextView that init() looks up.
        setListener();
    }

    /**
     * Inflates the layout and binds the views.
     */
    private void init() {

        inflate(this.context, R.layout.j4_row_prepare_module, this);
        txtvwJ4uCalibrationInstallationAbortedTimeStamp = this.findViewById(R.id.txtvwJ4uCalibrationInstallationAbortedTimeStamp);
        txtvwJ4uCalibrationInstallationAbortedDetails = this.findViewById(R.id.txtvwJ4uCalibrationInstallationAbortedDetails);
        txtvwCalErrorCode = this.findViewById(R.id.txtvwCalErrorCode);
    }

    /**
     * This method defines the setUI of calDashboardItem
     *
     * @param calDashboardItem the dashboard item to show
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        txtvwJ4uCalibrationInstallationAbortedTimeStamp.setText(calDashboardItem.getTimestamp());
        // StringProvider fills the content string's placeholder with the new ECM code from the
        // item.
        txtvwJ4uCalibrationInstallationAbortedDetails.setText(
                StringProvider.formatToString(R.string.str_j4_u_content, calDashboardItem.getNewECMCode()));
        txtvwCalErrorCode.setText(errorCode);
        // Unlike the other rows, this one applies bold here rather than in init(), so it only
        // takes effect once setUI has been called.
        InsiteUtil.setAllTextViewBold(this.context, this);
    }

    /**
     * Sets the click listener that opens the contact screen.
     */
    private void setListener() {
        txtvwCalErrorCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hosting context must be a GuidanzBaseActivity; any other Context throws a
                // ClassCastException when the error code is tapped.
                GuidanzBaseActivity activity = (GuidanzBaseActivity) context;
                activity.transitionTo(Q4ContactCumminsActivity.class);
            }
        });
    }
}
