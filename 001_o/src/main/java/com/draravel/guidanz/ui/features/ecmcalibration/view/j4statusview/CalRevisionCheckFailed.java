/*
 * Builds one dashboard row shared by several revision-compatibility failures. The constructor
 * inflates the layout, looks up its views and wires the contact link, and setUI rewrites the texts
 * according to the item's status. The file-not-available and validation-fail statuses each set a
 * description formatted with the new ECM code. No internet also changes the title, hides the
 * contact link and switches the icon, and request timeout uses a fixed description. The error code
 * given at construction is shown only when it is non-empty.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem.enumCalDashboardStatus;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

/**
 * This class handles the view layout of "REVISION_COMPATIBILITY_VALIDATION_FAIL/VALIDATION_FILE_NOT_AVAILABLE" state
 */
public class CalRevisionCheckFailed extends LinearLayout {
    /**
     * imgvwJ4CalibrationRevisionCheckFailed is a TextView too: it shows its icon as a font glyph,
     * which is why setUI sets its text and typeface.
     */
    private TextView txtvwJ4CalibrationRevisionCheckFailedTitle, txtvwJ4wCalibrationRevisionCheckFailedDetails,
            txtvwJ4CalibrationRevisionCheckFailedContactCummins, txtvwCalErrorCode, imgvwJ4CalibrationRevisionCheckFailed;
    private Context context;
    private String errorCode;

    public CalRevisionCheckFailed(Context context, String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        init();
        setListener();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_cal_revision_check_failed, this);
        txtvwJ4CalibrationRevisionCheckFailedTitle = findViewById(R.id.txtvwJ4CalibrationRevisionCheckFailedTitle);
        txtvwCalErrorCode = findViewById(R.id.txtvwCalErrorCode);
        txtvwJ4wCalibrationRevisionCheckFailedDetails = findViewById(R.id.txtvwJ4wCalibrationRevisionCheckFailedDetails);
        txtvwJ4CalibrationRevisionCheckFailedContactCummins = findViewById(R.id.txtvwJ4CalibrationRevisionCheckFailedContactCummins);
        imgvwJ4CalibrationRevisionCheckFailed = findViewById(R.id.imgvwJ4CalibrationRevisionCheckFailed);
        InsiteUtil.setAllTextViewBold(context, CalRevisionCheckFailed.this);
    }

    /**
     * responsible for Updating UI.
     *
     * @param calDashboardItem a data set which is necessary for the calibration dashboard status
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        // The status checks are separate ifs on one value, so at most one branch runs; a status
        // that matches none leaves the layout's default texts in place.
        if (calDashboardItem.getCalDashboardStatus().equals(enumCalDashboardStatus.RevisionCompatibilityValidationFileNotAvailable)) {
            txtvwJ4wCalibrationRevisionCheckFailedDetails.setText(StringProvider.formatToString(R.string.str_j4_v_revision_compatibility_file_not_found_desc, calDashboardItem.getNewECMCode()));
        }
        if (calDashboardItem.getCalDashboardStatus().equals(enumCalDashboardStatus.RevisionCompatibilityValidationFail)) {
            txtvwJ4wCalibrationRevisionCheckFailedDetails.setText(StringProvider.formatToString(R.string.str_j4_w_cal_download_revision_validation_fail_desc, calDashboardItem.getNewECMCode()));
        }

        // Only this branch touches the title, the link's visibility and the icon, so a later setUI
        // with another status on the same view keeps what is set here.
        if (calDashboardItem.getCalDashboardStatus().equals(enumCalDashboardStatus.RevisionCompatibilityNoInternetConnection)) {
            txtvwJ4CalibrationRevisionCheckFailedTitle.setText(StringProvider.getString(R.string.str_j4_no_internet_title));
            txtvwJ4wCalibrationRevisionCheckFailedDetails.setText(StringProvider.getString(R.string.str_j4_no_connection_desc));
            txtvwJ4CalibrationRevisionCheckFailedContactCummins.setVisibility(GONE);
            // Character.toChars turns the code point into the UTF-16 chars the String needs; the
            // glyph renders only once the icon font below is set as the typeface.
            String offlineCalibration = new String(Character.toChars(0xEA1A));
            imgvwJ4CalibrationRevisionCheckFailed.setText(offlineCalibration);
            imgvwJ4CalibrationRevisionCheckFailed.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
        }

        if (calDashboardItem.getCalDashboardStatus().equals(enumCalDashboardStatus.RevisionCompatibilityRequestTimeout)) {
            txtvwJ4wCalibrationRevisionCheckFailedDetails.setText(StringProvider.getString(R.string.str_j4_cannot_connect));
        }

        // errorCode must not be null, since isEmpty is called on it; an empty code keeps whatever
        // text the layout gives the error field.
        if (!errorCode.isEmpty()) {
            txtvwCalErrorCode.setText(errorCode);
        }
    }

    /**
     * This method help us perform click operation.
     */
    private void setListener() {
        txtvwJ4CalibrationRevisionCheckFailedContactCummins.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuidanzBaseActivity) context).transitionTo(Q4ContactCumminsActivity.class);
            }
        });
    }
}
