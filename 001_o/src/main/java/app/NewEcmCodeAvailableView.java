/*
 * Shows one dashboard row offering a new ECM code and routes its taps to the hosting activity. The
 * constructor inflates the row and wires the listeners, and setUI later stores the
 * CalDashboardItem and fills in the code text. Tapping the row opens the code details screen with
 * the current and new codes. Tapping the download area first checks free storage, then makes sure
 * the calibration directory exists and asks whichever host activity holds the view to download the
 * new code.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.utils.Constant;

import java.io.File;

public class NewEcmCodeAvailableView
extends LinearLayout {
    /**
     * Log tag used when creating the calibration directory fails.
     */
    private static final String TAG;
    private TextView arrowView;
    private Context context;
    private LinearLayout downloadLayout;
    private CalDashboardItem item;
    private TextView ecmCodeText;

    static {
        TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.BORecommendedECMCodeAvailable";
    }

    /**
     * The context must be a BaseActivity, because the listener setup and setUI cast it; initViews
     * runs first because setupClickListeners needs downloadLayout.
     */
    public NewEcmCodeAvailableView(Context context) {
        super(context);
        this.context = context;
        this.initViews();
        this.setupClickListeners();
    }

    /**
     * Static accessors let the anonymous download listener read the context and item.
     */
    static Context getContextOf(NewEcmCodeAvailableView newEcmCodeAvailableView) {
        return newEcmCodeAvailableView.context;
    }

    static CalDashboardItem getItemOf(NewEcmCodeAvailableView newEcmCodeAvailableView) {
        return newEcmCodeAvailableView.item;
    }

    private void initViews() {
        // Inflates into this layout itself, so the lookups below search the inflated row.
        inflate(this.context, com.draravel.guidanz.R.layout.j4_row_borecommended_ecm_code_available, this);
        this.ecmCodeText = (TextView)this.findViewById(com.draravel.guidanz.R.id.txtvwJ4bNewEcmAvailableCalNumber);
        this.downloadLayout = (LinearLayout)this.findViewById(com.draravel.guidanz.R.id.layoutJ4DownloadECMCode);
        this.arrowView = (TextView)this.findViewById(com.draravel.guidanz.R.id.imgJ4bNewEcmAvailableArrow);
        AppUtils.applyStyle(this.context, this);
    }

    /**
     * Reads item, so setUI must have run before the row is tapped.
     */
    private void navigateToRecommendedEcm() {
        BaseActivity activity = (BaseActivity)this.context;
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.ARG_STATUS, CalDashboardItem.enumCalDashboardStatus.BO_RECOMMENDED_ECM_CODE_AVAILABLE.toString());
        bundle.putString(ECMCalibrationArgsConstants.ARG_CURRENT_ECM_CODE, this.item.getCurrentECMCode());
        bundle.putString(ECMCalibrationArgsConstants.ARG_NEW_ECM_CODE, this.item.getNewECMCode());
        activity.transitionTo(EcmCodeDetailsScreen.class, bundle);
    }

    private void setupClickListeners() {
        // Campaign-only subscribers get no row click, matching the arrow that setUI hides; the
        // download click below is set for everyone.
        if (!((BaseActivity)this.context).isCampaignOnlySubscriptionUser()) {
            this.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    NewEcmCodeAvailableView.this.navigateToRecommendedEcm();
                }
            });
        }
        this.downloadLayout.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                // Not enough free storage: let the host screen report it instead of downloading
                if (AppUtils.getAvailableStorage() < Constant.MIN_FREE_STORAGE) {
                    // A context that is neither host type gets no storage report here, and in the
                    // else branch it gets no download.
                    if (NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this) instanceof EcmCalibrationHostActivity) {
                        ((EcmCalibrationHostActivity)NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this)).checkStorageStatus(Constant.STORAGE_CHECK_NEW_ECM_CODE);
                    } else if (NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this) instanceof CalibrationHostActivity) {
                        ((CalibrationHostActivity)NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this)).checkStorageStatus(Constant.STORAGE_CHECK_NEW_ECM_CODE);
                    }
                } else {
                    // Runs before the download request so the calibration directory already exists
                    // by then.
                    NewEcmCodeAvailableView.this.ensureCalibrationDirectory();
                    if (NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this) instanceof EcmCalibrationHostActivity) {
                        ((EcmCalibrationHostActivity)NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this)).downloadEcmCode(NewEcmCodeAvailableView.getItemOf(NewEcmCodeAvailableView.this).getNewECMCode(), CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE);
                    } else if (NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this) instanceof CalibrationHostActivity) {
                        ((CalibrationHostActivity)NewEcmCodeAvailableView.getContextOf(NewEcmCodeAvailableView.this)).downloadEcmCode(NewEcmCodeAvailableView.getItemOf(NewEcmCodeAvailableView.this).getNewECMCode(), CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE);
                    }
                }
            }
        });
    }

    /**
     * Creates the directory path along with any missing parents; the mkdirs result is ignored, and
     * any Throwable is logged rather than thrown.
     */
    public void ensureCalibrationDirectory() {
        try {
            File file = new File(CalibrationArgsConstants.CALIBRATION_DIR_PATH);
            boolean bl = file.exists();
            if (!bl) {
                file.mkdirs();
            }
            return;
        }
        catch (Throwable throwable) {
            Log.e((String)TAG, (String)"Exception occurred: ", (Throwable)throwable);
            return;
        }
    }

    /**
     * Stores the item that both click handlers use, then shows the arrow (0, VISIBLE) only for
     * users who are not campaign-only and removes it (8, GONE) otherwise.
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        this.item = calDashboardItem;
        this.ecmCodeText.setText((CharSequence)calDashboardItem.getNewECMCode());
        if (!((BaseActivity)this.context).isCampaignOnlySubscriptionUser()) {
            this.arrowView.setVisibility(0);
            return;
        }
        this.arrowView.setVisibility(8);
    }

}
