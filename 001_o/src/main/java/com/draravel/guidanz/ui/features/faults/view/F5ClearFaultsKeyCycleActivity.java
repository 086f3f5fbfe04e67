/*
 * Key-cycle screen shown after a clear-faults request. It reuses KeyCycleResetActivity's screen
 * and sets its own title, subtitle and completion text from the intent extras. When the
 * resume-connection result arrives with no exception, it returns to the fault analysis screen with
 * the monitoring flag it was given. Results that carry an exception are handled by the base class.
 * Going to the background posts a notification that points back to this screen.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.graphics.Typeface;
import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class F5ClearFaultsKeyCycleActivity extends KeyCycleResetActivity {

    private Bundle bundle = null;
    private boolean isMonitoringOnBeforeClearFaults= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setValues();
    }

    /**
     * Of the four tabs configured, only the connection tab is passed true.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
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

    public void setValues() {

        bundle = this.getIntent().getExtras();
        // The extras are dereferenced directly, so the launching intent must carry them.
        isMonitoringOnBeforeClearFaults = bundle.getBoolean("isMonitoringOnBeforeClearFaults");

        bundle.getString("StatusMessage", "");
        String pageTitle = bundle.getString("PageTitle", StringProvider.getString(R.string.str_f1_faults_analysis));
        // txtvwResetProcessCompletionTitle belongs to the base activity; the text and bold font
        // are applied after super.onCreate has run.
        txtvwResetProcessCompletionTitle.setText(R.string.str_key_cycle_require);
        setTitle(pageTitle, true, 59916);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        txtvwResetProcessCompletionTitle.setTypeface(InsiteUtil.getTextViewFont(this), Typeface.BOLD);

    }

    @Override
    public void onResumeConnectionDataAvailable(final KeyCycle data) {
        // A null result counts as success and navigates back, the same as a result with no
        // exception.
        if (data == null || data.getException() == null) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag read in setValues is written back so the fault analysis screen
                    // receives the value it had before the faults were cleared.
                    bundle.putBoolean("isMonitoringOnBeforeClearFaults", isMonitoringOnBeforeClearFaults);
                    transitionTo(F1FaultAndAnalysisActivity.class, bundle);
                    finish();
                }
            });
        } else {
            super.onResumeConnectionDataAvailable(data);
        }
    }

    @Override
    protected void onStop() {
        // The background check and notification run before super.onStop, the opposite order from
        // F5ClearFaultsActivity.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotificationActivityRunning(F5ClearFaultsKeyCycleActivity.class, getApplicationContext(),
                    getResources().getString(R.string.str_keycycle_background));
        }
        super.onStop();
    }

}
