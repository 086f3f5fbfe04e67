/*
 * Row for a failed calibration revision check. It shows a message chosen by dashboard status, an
 * optional error code and a contact link that opens the resume screen. The constructor inflates
 * and binds the views and then wires the link, and setUI adjusts the texts. The status checks are
 * separate ifs, but a single status value matches at most one. Statuses not listed keep the
 * layout's default text. The no-internet case also hides the contact link and swaps the icon
 * glyph.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class DownloadFailedRow extends LinearLayout
{
    private Context context;
    private TextView titleView;
    private TextView detailsView;
    private TextView contactView;
    private TextView iconView;
    private TextView errorCodeView;
    /**
     * Must not be null, because setUI calls isEmpty on it; an empty code leaves the error-code
     * view with its layout text.
     */
    private String errorCode;
    
    public DownloadFailedRow(final Context context, final String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        this.bindViews();
        this.setupRetryClick();
    }
    
    private void bindViews() {
        inflate(this.context, R.layout.j4_row_cal_revision_check_failed, this);
        this.titleView = (TextView)this.findViewById(R.id.txtvwJ4CalibrationRevisionCheckFailedTitle);
        this.errorCodeView = (TextView)this.findViewById(R.id.txtvwCalErrorCode);
        this.detailsView = (TextView)this.findViewById(R.id.txtvwJ4wCalibrationRevisionCheckFailedDetails);
        this.contactView = (TextView)this.findViewById(R.id.txtvwJ4CalibrationRevisionCheckFailedContactCummins);
        this.iconView = (TextView)this.findViewById(R.id.imgvwJ4CalibrationRevisionCheckFailed);
        ViewBinder.bind(this.context, this);
    }
    
    public void setUI(final CalDashboardItem calDashboardItem) {
        // A null status from the item would throw NullPointerException at this equals call.
        if (calDashboardItem.getCalDashboardStatus().equals(CalDashboardItem.enumCalDashboardStatus.RevisionCompatibilityValidationFileNotAvailable)) {
            // The new ECM code is passed into the resolved string as a format argument.
            this.detailsView.setText(StringResolver.resolve(R.string.str_j4_v_revision_compatibility_file_not_found_desc, calDashboardItem.getNewECMCode()));
        }
        if (calDashboardItem.getCalDashboardStatus().equals(CalDashboardItem.enumCalDashboardStatus.RevisionCompatibilityValidationFail)) {
            this.detailsView.setText(StringResolver.resolve(R.string.str_j4_w_cal_download_revision_validation_fail_desc, calDashboardItem.getNewECMCode()));
        }
        if (calDashboardItem.getCalDashboardStatus().equals(CalDashboardItem.enumCalDashboardStatus.RevisionCompatibilityNoInternetConnection)) {
            this.titleView.setText(StringResolver.resolve(R.string.str_j4_no_internet_title));
            this.detailsView.setText(StringResolver.resolve(R.string.str_j4_no_connection_desc));
            // 8 is View.GONE, so the contact link takes no space and cannot be tapped.
            this.contactView.setVisibility(8);
            // Glyph from the icon font
            this.iconView.setText(new String(Character.toChars(59930)));
            // The icon font typeface is needed for the code point set above to draw as an icon
            // glyph.
            this.iconView.setTypeface(FontLoader.loadTypeface(this.context, R.font.cmi_mobile_icon_font));
        }
        if (calDashboardItem.getCalDashboardStatus().equals(CalDashboardItem.enumCalDashboardStatus.RevisionCompatibilityRequestTimeout)) {
            this.detailsView.setText(StringResolver.resolve(R.string.str_j4_cannot_connect));
        }
        if (!this.errorCode.isEmpty()) {
            this.errorCodeView.setText(this.errorCode);
        }
    }
    
    private void setupRetryClick() {
        // Wired once in the constructor, so the link works for every status where it stays
        // visible.
        this.contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ((Navigator)contextOf(DownloadFailedRow.this)).transitionTo(ResumeScreen.class);
            }
        });
    }
    
    /**
     * Static accessor that lets the anonymous listener reach the private context, which must be a
     * Navigator.
     */
    static Context contextOf(final DownloadFailedRow row) {
        return row.context;
    }
}
