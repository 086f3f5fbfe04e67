/*
 * Row view that inflates its layout into itself, keeps the message text view and applies the
 * shared view style. setUI then shows a localized message that includes the item's new ECM code.
 */
package o;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class DownloadExpiredView extends LinearLayout {
    private Context context;
    private TextView messageView;

    public DownloadExpiredView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(this.context, R.layout.j4_row_download_expired, this);
        this.messageView = (TextView) findViewById(R.id.txtvwJ4aDownloadExpiredMessage);
        ViewStyler.applyStyle(this.context, this);
    }

    public void setUI(CalDashboardItem calDashboardItem) {
        // messageView is assigned during construction, so setUI works on any built instance; a
        // null item throws NullPointerException.
        this.messageView.setText(LocalizedStrings.format(R.string.str_j4_use_newer_ecm_code, calDashboardItem.getNewECMCode()));
    }
}
