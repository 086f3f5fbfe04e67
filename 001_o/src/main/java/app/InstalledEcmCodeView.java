/*
 * Row view that shows a timestamp, a description built from a dashboard item, and an error code.
 * It inflates its own layout, looks up its text views, and wires a contact link that opens
 * ContactActivity. The error code is fixed at construction, while setUI refills the other text on
 * each call.
 */
package app;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class InstalledEcmCodeView extends LinearLayout {
    private Context context;
    private TextView detailsText;
    private TextView errorCodeText;
    private String errorCode;
    private TextView contactLink;
    private TextView timestampText;

    public InstalledEcmCodeView(Context context, String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        // initViews must run before setupListeners, because the listener is attached to
        // contactLink, which is looked up there.
        initViews();
        setupListeners();
    }

    private void initViews() {
        inflate(context, com.draravel.guidanz.R.layout.j4_row_cal_install_aborted, this);
        timestampText = findViewById(com.draravel.guidanz.R.id.txtvwJ4aCalibrationInstallationAbortedTimeStamp);
        detailsText = findViewById(com.draravel.guidanz.R.id.txtvwJ4aCalibrationInstallationAbortedDetails);
        errorCodeText = findViewById(com.draravel.guidanz.R.id.txtvwCalErrorCode);
        contactLink = findViewById(com.draravel.guidanz.R.id.txtvwContactCumminsLink);

        ViewStyleHelper.apply(context, this);
    }

    /**
     * The error code shown always comes from the constructor, not from the item; the text views
     * must already be found, which the constructor ensures.
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        timestampText.setText(calDashboardItem.getTimestamp());
        detailsText.setText(StringHelper.format(com.draravel.guidanz.R.string.str_j4_cal_installation_aborted_desc, calDashboardItem.getNewECMCode()));
        errorCodeText.setText(errorCode);
    }

    private void setupListeners() {
        contactLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) context).transitionTo(ContactActivity.class);
            }
        });
    }
}
