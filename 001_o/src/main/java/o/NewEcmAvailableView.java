/*
 * Row view showing a dashboard item's new ECM code, with a download action and, for users without
 * a campaign-only subscription, a tap that opens a detail screen. The constructor inflates the
 * layout and wires both listeners. setUI must therefore supply the item before any click, because
 * both handlers read it. The context is cast to AppNavigator, so it must implement that interface.
 * Download clicks go to whichever of CalibrationActionHandler or CalibrationInstallHandler the
 * context implements.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.utils.Constant;

import java.io.File;

public class NewEcmAvailableView extends LinearLayout {

    private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.NewECMCodeAvailable";

    private Context context;

    /**
     * The item is null until setUI runs, and both click handlers read it.
     */
    private CalDashboardItem item;

    private TextView calNumberView;
    private TextView arrowView;
    private LinearLayout downloadLayout;

    public NewEcmAvailableView(Context context) {
        super(context);
        this.context = context;
        initViews();
        setupListeners();
    }

    private void initViews() {
        // inflate attaches the layout to this view, so the findViewById calls below search its new
        // children.
        inflate(context, R.layout.j4_row_new_ecm_code_available, this);

        calNumberView = (TextView) findViewById(R.id.txtvwJ4bNewEcmAvailableCalNumber);
        downloadLayout = (LinearLayout) findViewById(R.id.layoutJ4DownloadECMCode);
        arrowView = (TextView) findViewById(R.id.imgJ4bNewEcmAvailableArrow);

        CustomerUnitHelper.applyStyle(context, this);
    }

    public void setUI(CalDashboardItem item) {
        this.item = item;
        calNumberView.setText(item.getNewECMCode());
        // The same subscription check in setupListeners decides whether a row click is registered
        // at all. That check runs once, at construction.
        if (!((AppNavigator) context).isCampaignOnlySubscriptionUser()) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
    }

    private void setupListeners() {
        if (!((AppNavigator) context).isCampaignOnlySubscriptionUser()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetailScreen();
                }
            });
        }
        downloadLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A unit count strictly below the threshold only asks for a storage status check.
                // An equal or greater count creates the directory and hands over the new code.
                if (CustomerUnitHelper.getUnitCount() < Constant.UNIT_COUNT_THRESHOLD) {
                    // If the context implements both interfaces, only CalibrationActionHandler is
                    // called. If it implements neither, the click does nothing.
                    if (context instanceof CalibrationActionHandler) {
                        ((CalibrationActionHandler) context).checkStorageStatus(Constant.STORAGE_STATUS_ARG);
                    }else if (context instanceof CalibrationInstallHandler) {
                        ((CalibrationInstallHandler) context).checkStorageStatus(Constant.STORAGE_STATUS_ARG);
                    }
                } else {
                    // This runs before the handler call. Its failures are only logged, so the
                    // handler is called regardless.
                    ensureCalibrationDirectory();
                    if (context instanceof CalibrationActionHandler) {
                        ((CalibrationActionHandler) context).handleNewEcmCode(item.getNewECMCode(), CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE);
                    }else if (context instanceof CalibrationInstallHandler) {
                        ((CalibrationInstallHandler) context).handleNewEcmCode(item.getNewECMCode(), CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE);
                    }
                }
            }
        });
    }

    /**
     * Any Throwable, errors included, is logged under TAG and swallowed, so callers carry on
     * whether or not the directory exists afterwards.
     */
    public void ensureCalibrationDirectory() {
        try {
            File calibrationDir = new File(CalibrationArgsConstants.CALIBRATION_DIR_PATH);
            if (!calibrationDir.exists()) {
                calibrationDir.mkdirs();
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "Exception occurred: ", throwable);
        }
    }

    private void openDetailScreen() {
        AppNavigator appNavigator = (AppNavigator) context;

        Bundle bundle = new Bundle();
        // The status travels as the enum's toString text, which the receiving screen must read
        // back in that form.
        bundle.putString(ECMCalibrationArgsConstants.KEY_STATUS, CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE.toString());
        bundle.putString(ECMCalibrationArgsConstants.KEY_CURRENT_CODE, item.getCurrentECMCode());
        bundle.putString(ECMCalibrationArgsConstants.KEY_NEW_CODE, item.getNewECMCode());
        appNavigator.transitionTo(EcmCodeDetailScreen.class, bundle);
    }
}
