package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This class handles the view layout of "DOWNLOAD_EXPIRED" state
 */
public class DownloadExpired extends LinearLayout {
    private TextView txtvwJ4aDownloadExpiredMessage;
    private Context context;

    /**
     * No click listener is set, so this row only shows information.
     */
    public DownloadExpired(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_download_expired, this);
        txtvwJ4aDownloadExpiredMessage = findViewById(R.id.txtvwJ4aDownloadExpiredMessage);
        InsiteUtil.setAllTextViewBold(context, DownloadExpired.this);
    }

    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        // Only the new ECM code goes into the message; the current code is not shown.
        String downloadExpired = StringProvider.formatToString(R.string.str_j4_use_newer_ecm_code, calDashboardItem.getNewECMCode());
        txtvwJ4aDownloadExpiredMessage.setText(downloadExpired);
    }
}
