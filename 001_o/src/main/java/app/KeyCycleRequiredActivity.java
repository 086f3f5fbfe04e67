/*
 * Screen telling the user that a key cycle is required, which moves on once a key cycle is
 * reported. onCreate reads the launching intent's extras for the page title and a monitoring flag,
 * then sets the message, title and subtitle. When onKeyCycle gets a report without an exception,
 * it writes the flag back into the same extras Bundle, opens KeyCycleCompletedActivity with those
 * extras and finishes. Reports carrying an exception are handed to the base class. If the app is
 * in the background when this screen stops, a background notification is posted.
 */
package app;

import android.graphics.Typeface;
import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class KeyCycleRequiredActivity extends KeyCycleBaseActivity {

    private boolean monitoringOnBeforeClearFaults = false;
    private Bundle extras = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();
    }

    public void readExtras() {

        extras = getIntent().getExtras();
        // The activity must be launched with extras, since getExtras is dereferenced directly; a
        // missing flag key reads as false.
        monitoringOnBeforeClearFaults = extras.getBoolean("isMonitoringOnBeforeClearFaults");
        String msg = extras.getString("StatusMessage", "");
        // Falls back to the faults analysis title when no PageTitle extra is given.
        String pageTitle = extras.getString("PageTitle", ResourceHelper.getString(R.string.str_f1_faults_analysis));

        messageView.setText(R.string.str_key_cycle_require);

        setTitle(pageTitle, true, 59916);


        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(),
                DeviceManager.getInstance().getDeviceName(), "");
        messageView.setTypeface(AppUtils.getTypeface(this), Typeface.BOLD);
    }

    @Override
    public void onKeyCycle(KeyCycle keyCycle) {
        // A null report, or one with no exception, is treated as a completed key cycle and leads
        // to the transition below.
        if (null != keyCycle && null != keyCycle.getException()) {
            super.onKeyCycle(keyCycle);
            return;
        }
        runOnUiThread(new Runnable() {
            public void run() {

                // Writing the flag into the same Bundle passes it on to the next screen together
                // with every other extra this activity received.
                extrasOf(KeyCycleRequiredActivity.this).putBoolean("isMonitoringOnBeforeClearFaults", isMonitoringOnBeforeClearFaults(KeyCycleRequiredActivity.this));

                transitionTo(KeyCycleCompletedActivity.class, extrasOf(KeyCycleRequiredActivity.this));
                // Finishing removes this screen, so going back from the completed screen does not
                // return here.
                finish();

            }
        });
    }

    /**
     * Static accessors let the anonymous Runnable read the private fields.
     */
    static boolean isMonitoringOnBeforeClearFaults(KeyCycleRequiredActivity guidanzBaseActivity) {
        return guidanzBaseActivity.monitoringOnBeforeClearFaults;
    }

    static Bundle extrasOf(KeyCycleRequiredActivity guidanzBaseActivity) {
        return guidanzBaseActivity.extras;
    }

    @Override
    protected void onStop() {
        // Cancels the current notification before showing one built with this activity's class and
        // the key-cycle background text.
        if (AppUtils.isAppInBackground(getApplicationContext())) {
            BackgroundNotificationManager.getInstance().cancelNotification();
            BackgroundNotificationManager.getInstance().showNotification(KeyCycleRequiredActivity.class, getApplicationContext(), getResources().getString(R.string.str_keycycle_background));

        }
        super.onStop();
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    /**
     * Only the connection tab is enabled, although hasChyron returns false for this screen.
     */
    @Override
    protected void configureChyronTabs() {

        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * This screen offers neither a back button nor an options menu.
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
