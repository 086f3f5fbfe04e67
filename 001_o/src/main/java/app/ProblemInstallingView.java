/*
 * Row view that shows a calibration error code and, when tapped, opens the calibration status
 * screen in the problem-installing state. The constructor inflates the row layout into itself,
 * writes the code into its text view and applies shared styling, then sets the click handler. The
 * host Context must implement NavigationHost, because the click handler casts it to that type.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class ProblemInstallingView extends LinearLayout {
    private Context context;
    private String errorCode;
    private TextView messageView;

    public ProblemInstallingView(Context context2, String errorCode2) {
        super(context2);
        this.context = context2;
        this.errorCode = errorCode2;
        initView();
        setupClickListener();
    }

    private void initView() {
        // Inflating with this as root attaches the row layout to this LinearLayout, so
        // findViewById searches the new children.
        this.messageView = (TextView) inflate(this.context, R.layout.j4_row_problem_installing, this).findViewById(R.id.txtvwCalErrorCode);
        this.messageView.setText(this.errorCode);
        ViewStyler.apply(this.context, this);
    }

    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProblemInstallingView.this.openProblemInstalling();
            }
        });
    }

    private void openProblemInstalling() {
        // A Context that does not implement NavigationHost makes this cast throw
        // ClassCastException on tap.
        NavigationHost navigationRequester = (NavigationHost) this.context;
        Bundle args = new Bundle();
        // Only the status string is passed; the error code shown in the row is not added to the
        // arguments.
        args.putString(ECMCalibrationArgsConstants.CALIBRATION_STATUS, CalDashboardItem.enumCalDashboardStatus.PROBLEM_INSTALLING.value());
        navigationRequester.transitionTo(CalibrationStatusScreen.class, args);
    }
}
