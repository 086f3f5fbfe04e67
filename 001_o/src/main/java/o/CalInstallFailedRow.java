/*
 * A list row for a failed calibration install. The constructor inflates the layout into the row,
 * caches its timestamp and details text views, and attaches a click handler. setUI fills those
 * views from a dashboard item. A tap asks the hosting context to move to EsnScreen.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class CalInstallFailedRow extends LinearLayout {
    private Context context;
    private TextView timestampView;
    private TextView detailsView;

    public CalInstallFailedRow(Context context) {
        super(context);
        // The context is kept because both the inflation and the click navigation need it after
        // construction.
        this.context = context;
        initViews();
        setupClickListener();
    }

    private void initViews() {
        inflate(context, R.layout.j4_row_cal_install_failed, this);
        timestampView = findViewById(R.id.txtvwJ4aCalibrationInstallationFailedTimeStamp);
        detailsView = findViewById(R.id.txtvwJ4aCalibrationInstallationFailedDetails);
        UnitNumberBinder.bind(context, this);
    }

    public void setUI(CalDashboardItem calDashboardItem) {
        timestampView.setText(calDashboardItem.getTimestamp());
        // The details text is a formatted string resource with the item's new ECM code substituted
        // into it.
        detailsView.setText(ResourceStrings.getString(
                R.string.str_j4_problem_installating_new_calibration_description,
                calDashboardItem.getNewECMCode()));
    }

    private void setupClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRowClicked();
            }
        });
    }

    /**
     * The cast requires the context passed to the constructor to implement NavigationHost; any
     * other context throws ClassCastException on the first tap.
     */
    private void onRowClicked() {
        ((NavigationHost) context).transitionTo(EsnScreen.class);
    }
}
