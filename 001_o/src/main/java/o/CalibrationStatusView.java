/*
 * Builds a row that shows a calibration timestamp and sends taps to other screens. The constructor
 * first inflates the layout, finds the child views and applies the theme, and only then wires the
 * click listeners. That order matters because the listeners are set on views that exist only after
 * inflation. setUI copies the item's timestamp into the row. A tap on the contact text or on the
 * up-to-date area casts the hosting Context to ScreenNavigator and moves to another screen.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;

public class CalibrationStatusView extends LinearLayout {
    /**
     * Kept so the click handlers can cast it to ScreenNavigator, so this view must be created with
     * a Context of that type, or the first tap throws ClassCastException.
     */
    private Context context;
    private TextView contactView;
    private TextView arrowView;
    private TextView timestampText;
    private LinearLayout upToDateLayout;

    public CalibrationStatusView(Context context) {
        super(context);
        this.context = context;
        initViews();
        setupClickListeners();
    }

    private void setupClickListeners() {
        contactView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ScreenNavigator) context)
                        .transitionTo(ResumeEventFolderScreen.class);
            }
        });

        upToDateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToEsn();
            }
        });
    }

    private void initViews() {
        inflate(context, R.layout.j4_row_upto_date_after_campaign_adjust, this);
        timestampText = (TextView) findViewById(R.id.txtvwJ4zUpToDateTime);
        contactView = (TextView) findViewById(R.id.txtvwJ4zCalibrationUpToDateContactCummins);
        upToDateLayout = (LinearLayout) findViewById(R.id.layoutJ4z7UpToDate);
        arrowView = (TextView) findViewById(R.id.imgJ4zUpToDateArrow);
        CustomerUnitNumberHelper.applyTheme(context, this);
    }

    /**
     * Only the timestamp is read, so the item must be non-null.
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        timestampText.setText(calDashboardItem.getTimestamp());
    }

    private void navigateToEsn() {
        ScreenNavigator screenNavigator = (ScreenNavigator) context;
        Bundle args = new Bundle();
        args.putString(ECMCalibrationArgsConstants.ARG_STATUS,
                CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE.toString());
        args.putString(ECMCalibrationArgsConstants.ARG_STATUS,
                InstallCalibration.Status.CALIBRATION_RESTORE_PARAMETER_ADJUSTED.toString());
        screenNavigator.transitionTo(EsnScreen.class, args);
    }
}
