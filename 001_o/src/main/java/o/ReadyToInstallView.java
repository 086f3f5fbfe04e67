/*
 * Row view for a calibration that is ready to install. setUI fills the ECM code, download time and
 * expiry text from a CalDashboardItem and keeps that item for the click handlers. The hosting
 * Context must be a CalibrationHost, because both listeners cast it. For the install tap it must
 * also be a CalibrationInstaller or CsarCalibrationInstaller. While a multi-feature session runs,
 * the install tap only shows a dialog. Otherwise it creates the calibration directory, queries the
 * current connection state and hands the new ECM code to one of the two installers, while the
 * other tap opens InstallScreen with both ECM codes.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

import java.io.File;

public class ReadyToInstallView extends LinearLayout {
    private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview.ReadyToInstall";

    private TextView calNumberText;
    private TextView lastDownloadedDateText;
    private LinearLayout readyToInstallLayout;
    private RelativeLayout seeNewEcmCodeLayout;
    private TextView expireInDateText;
    private TextView expireInDaysText;
    /**
     * Kept so the listeners can cast it to the host and installer interfaces through the static
     * getContext accessor.
     */
    private Context context;

    /**
     * Null until setUI runs; both click handlers read ECM codes from it, so setUI must be called
     * before any tap.
     */
    private CalDashboardItem calDashboardItem;

    public ReadyToInstallView(Context context) {
        super(context);
        this.context = context;
        initViews();
        setupClickListeners();
    }

    private void initViews() {
        // The layout is attached to this view, so the findViewById calls below resolve against its
        // children.
        inflate(context, R.layout.j4_row_ready_to_install, this);
        calNumberText = (TextView) findViewById(R.id.txtvwJ4cReadyToInstallCalNumber);
        lastDownloadedDateText = (TextView) findViewById(R.id.txtvwJ4cLastDownloadedDate);
        readyToInstallLayout = (LinearLayout) findViewById(R.id.layoutJ4cReadyToInstall);
        seeNewEcmCodeLayout = (RelativeLayout) findViewById(R.id.txtvwJ4c1SeeNewEcmCode);
        expireInDateText = (TextView) findViewById(R.id.txtvwExpireInDate);
        expireInDaysText = (TextView) findViewById(R.id.txtvwExpireInDays);

        UiHelper.setupView(context, this);
    }

    /**
     * Creates the directory and any missing parents. Any failure is only logged, so the install
     * tap still goes on to query the state and install.
     */
    public void createCalDirectory(){
        try {
            File cal_dir = new File(CalibrationArgsConstants.CAL_FILES_DIRECTORY);
            if (!cal_dir.exists())
                cal_dir.mkdirs();
        }catch (Throwable th){
            Log.e(TAG, "Exception occurred: ", th);
        }
    }

    /**
     * Each call replaces the stored item and resets visibility of the code link and both expiry
     * labels, so a recycled row shows only the new item's state.
     */
    public void setUI(CalDashboardItem calDashboardItem){
        this.calDashboardItem = calDashboardItem;

        //Adding data to the items
        calNumberText.setText(calDashboardItem.getNewECMCode());

        String date = context.getResources().getString(R.string.str_k1_cal_downloaded);
        // The downloaded label and the item's timestamp are joined by a single space.
        date = date + " " + calDashboardItem.getTimestamp();

        lastDownloadedDateText.setText(date);

         // Campaign-only subscribers never see the see-new-code area.
         if (!((CalibrationHost)context).isCampaignOnlySubscriptionUser()){
            seeNewEcmCodeLayout.setVisibility(View.VISIBLE);
        }else{
            seeNewEcmCodeLayout.setVisibility(View.GONE);
        }
        // For Within30Days only the date-style label shows. For Within7Days only the days-style
        // label shows. Any other status hides both.
        if(calDashboardItem.getExpiryStatus().equals(CalibrationArgsConstants.
                CalExpiryStatus.Within30Days.toString())){

            expireInDateText.setVisibility(VISIBLE);
            expireInDaysText.setVisibility(GONE);
            // For example, 20 days remaining gives the expires label, a space, then "20".
            String dateText = context.getResources().getString(R.string.str_j1a_expires) + " " +
                    calDashboardItem.getDaysRemaining().toString();

                expireInDateText.setText(dateText);
        }else if ((calDashboardItem.getExpiryStatus().equals(CalibrationArgsConstants.
                CalExpiryStatus.Within7Days.toString()))){

            expireInDaysText.setVisibility(VISIBLE);
            expireInDateText.setVisibility(GONE);

            // Here the days remaining string is passed as the format argument of the string
            // resource instead of being appended.
            String dateText = context.getResources().getString(
                    R.string.str_j1a_expires_in_days, calDashboardItem.getDaysRemaining().toString());
            expireInDaysText.setText(dateText);
        }else{
            expireInDateText.setVisibility(GONE);
            expireInDaysText.setVisibility(GONE);
        }
    }



    /**
     * Sends a GET_CURRENT_STATE request through the PICAdapter singleton and waits for its
     * response. It returns the data object only when the header status is SUCCESS, otherwise null.
     */
    public GetCurrentState getCurrentState(){
        com.draravel.guidanz.ui.common.GetCurrentState dummyCurrentState = null;

        CurrentStateRequest request = new CurrentStateRequest(RequestCodes.GET_CURRENT_STATE);
        GenericDataOM response = PICAdapter.getInstance().execute(request,(Class)com.draravel.guidanz.ui.common.GetCurrentState.class);

        if(response.getHeader().getStatus() == Header.Status.SUCCESS)
        {
            dummyCurrentState = (com.draravel.guidanz.ui.common.GetCurrentState) response.getDataOM();
        }

        return dummyCurrentState;
    }

    private void setupClickListeners(){
        readyToInstallLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CalibrationHost host = (CalibrationHost) getContext(ReadyToInstallView.this);
                // Another multi-feature transfer is running: only inform the user
                if (MultiFeatureSession.getInstance().isInProgress()) {
                    UiHelper.showDialog(getContext(ReadyToInstallView.this).getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(getContext(ReadyToInstallView.this).getString(R.string.str_multi_feature_DT_message),
                                    MultiFeatureSession.getInstance().getFeatureName()),
                            getContext(ReadyToInstallView.this).getString(R.string.str_f5_ok), host);
                    return;
                }
                createCalDirectory();
                // A null state takes the else branch to the plain CalibrationInstaller. The
                // connection type is matched to CSAR by name, ignoring case.
                GetCurrentState currentState = getCurrentState();
                // CSAR connections use their own install flow
                if (currentState != null && currentState.getConnectionType().toString()
                        .equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                    ((CsarCalibrationInstaller) getContext(ReadyToInstallView.this)).installCalibration(
                            getCalDashboardItem(ReadyToInstallView.this).getNewECMCode(),
                            CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL);
                } else {
                    ((CalibrationInstaller) getContext(ReadyToInstallView.this)).installCalibration(
                            getCalDashboardItem(ReadyToInstallView.this).getNewECMCode(),
                            CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL);
                }
            }
        });

        // Passes READY_TO_INSTALL and the current and new ECM codes to InstallScreen under the
        // ECMCalibrationArgsConstants keys.
        seeNewEcmCodeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CalibrationHost host = (CalibrationHost) getContext(ReadyToInstallView.this);
                Bundle bundle = new Bundle();
                bundle.putString(ECMCalibrationArgsConstants.KEY_DASHBOARD_STATUS, CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL.toString());
                bundle.putString(ECMCalibrationArgsConstants.KEY_CURRENT_ECM_CODE, getCalDashboardItem(ReadyToInstallView.this).getCurrentECMCode());
                bundle.putString(ECMCalibrationArgsConstants.KEY_NEW_ECM_CODE, getCalDashboardItem(ReadyToInstallView.this).getNewECMCode());
                host.transitionTo(InstallScreen.class, bundle);
            }
        });
    }

    /**
     * Returns the context given to the constructor; the anonymous listeners call it with
     * ReadyToInstallView.this.
     */
    static Context getContext(ReadyToInstallView readyToInstallObject) {
        return readyToInstallObject.context;
    }

    /**
     * Returns the item last passed to setUI, or null if setUI has not yet been called.
     */
    static CalDashboardItem getCalDashboardItem(ReadyToInstallView readyToInstallObject) {
        return (CalDashboardItem)readyToInstallObject.calDashboardItem;
    }
}
