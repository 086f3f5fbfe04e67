/*
 * Screen that starts the clear-faults request and routes to the next screen when it finishes.
 * onCreate inflates the layout, then init reads the intent extras and creates the presenter, setUI
 * fills the title and description, and checkForBundle sets the clear identifier and calls
 * requestData. This order matters, because setUI reads the bundle and checkForBundle uses the
 * presenter, and both are set in init. onDataAvailable forwards the same extras bundle either to
 * F1FaultAndAnalysisActivity, when there is an exception, or to the key-cycle screen, and finishes
 * this activity in both cases.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.faults.model.ClearFaults;
import com.draravel.guidanz.ui.features.faults.presenter.F5ClearFaultsPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class F5ClearFaultsActivity extends GuidanzBaseActivity<ClearFaults> implements IF5ClearFaultsObserver {
    private LinearLayout layoutF5Desc;
    private TextView txtvwF5StepsDesc;
    private F5ClearFaultsPresenter f5ClearFaultsPresenter;
    private Bundle bundle;
    /**
     * Read from the extras in init and put back into the bundle sent to the key-cycle screen.
     */
    private boolean isMonitoringOnBeforeClearFaults= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_f5_clear_faults, null));
        initialize();
        init();
        setUI();
        checkForBundle();
    }

    @Override
    protected void configureChyronTabs() {

    }
    @Override
    protected boolean hasChyron() {
        return false;
    }
   @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    public void init() {
        bundle = this.getIntent().getExtras();
        // The bundle is dereferenced here, so the launching intent must carry extras.
        isMonitoringOnBeforeClearFaults = bundle.getBoolean("isMonitoringOnBeforeClearFaults");

        layoutF5Desc = (LinearLayout) findViewById(R.id.layoutF5Desc);
        txtvwF5StepsDesc = (TextView) findViewById(R.id.txtvwF5StepsDesc);
        f5ClearFaultsPresenter = new F5ClearFaultsPresenter(this);
        setPresenter(f5ClearFaultsPresenter);
    }

    public void setUI() {

        // Falls back to the faults analysis title when the extras have no "PageTitle".
        pageTitle = bundle.getString("PageTitle", StringProvider.getString(R.string.str_f1_faults_analysis));
        setTitle(pageTitle, true, 59916);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        txtvwF5StepsDesc.setText(StringProvider.formatToString(R.string.str_f5_clearing_faults_title, PreferenceHelper.getInstance().getDeviceName()));
        InsiteUtil.setAllTextViewBold(this, layoutF5Desc);
    }

    public void checkForBundle() {
        // "ClearAllFaults" is used when the bundle is missing or has no "clearFaultIdentifier";
        // the identifier must be set before requestData.
        String clearFaultsIdentifier = "ClearAllFaults";
        if (bundle != null) {
            clearFaultsIdentifier = bundle.getString("clearFaultIdentifier", "ClearAllFaults");
        }
        f5ClearFaultsPresenter.setClearFaultIdentifier(clearFaultsIdentifier);
        f5ClearFaultsPresenter.requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when the app has gone to the background is the current notification replaced by one
        // that targets the key-cycle screen.
        if (InsiteUtil.isAppBackground(this)) {
            CustomNotificationManager.getInstance().cancelNotification();
            String msg = this.getResources().getString(R.string.str_notification_guidanz_is_writing);
            CustomNotificationManager.getInstance().sendNotification(F5ClearFaultsKeyCycleActivity.class, this.getApplicationContext(), msg);
        }
    }

    @Override
    public void onDataAvailable(final ClearFaults data) {
        // Navigation and finish run on the UI thread whatever thread delivers the result.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An exception result adds a flag and the exception to the shared extras bundle
                // and returns to the fault analysis screen.
                if (data != null && data.getException() != null) {
                    bundle.putBoolean("ClearAllFaultsException", true);
                    bundle.putSerializable("Exception", data.getException());
                    transitionTo(F1FaultAndAnalysisActivity.class, bundle);
                    finish();
                } else {
                    // A null result or a missing description sends an empty status message, so
                    // null data takes the success path.
                    String description = "";
                    if (data != null && data.getDescription() != null)
                        description = data.getDescription();
                    bundle.putString("StatusMessage", description);
                    bundle.putBoolean("isMonitoringOnBeforeClearFaults", isMonitoringOnBeforeClearFaults);
                    transitionTo(F5ClearFaultsKeyCycleActivity.class, bundle);
                    finish();
                }
            }
        });
    }

    /**
     * Returns to the fault analysis screen with the extras unchanged and closes this screen.
     */
    public void navigateToF1ActivityForException() {
        this.transitionTo(F1FaultAndAnalysisActivity.class, bundle);
        this.finish();
    }
}
