/*
 * Shows the key-cycle prompt after a PDDI calibration. It reuses KeyCycleResetActivity and fills
 * the header, title and subtitle with the software part number, equipment name and device name.
 * When connection data arrives without an error the screen moves to the calibration dashboard,
 * while errors stay with the base screen.
 */
package com.draravel.guidanz.ui.features.calibration.view;

import android.graphics.Typeface;
import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.KeyCycle;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * PDDIKeyCycleActivity displays key cycle screen based on PDDI device connection
 */

public class PDDIKeyCycleActivity extends KeyCycleResetActivity{

    /**
     * Holds the launch extras, which setValues reads and expects to exist.
     */
    private Bundle bundle = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setValues();
    }
    private String softwarePartNumber = "";

    public void setValues()
    {
        // set header, title and subtitle from the intent extras
        bundle = getIntent().getExtras();
        // The launching intent must carry extras; the software part number is substituted into the
        // header string, which is then set in bold.
        softwarePartNumber = bundle.getString(CalibrationArgsConstants.B_SOFTWARE_PART_NUMBER);
        txtvwResetProcessCompletionTitle.setText(getResources().getString(R.string.str_pddi_keycycle_header, softwarePartNumber));
        setTitle(getString(R.string.str_k1_callibrate_device), true, 59910);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        txtvwResetProcessCompletionTitle.setTypeface(InsiteUtil.getTextViewFont(this),Typeface.BOLD);
    }

    @Override
    public void onResumeConnectionDataAvailable(final KeyCycle model) {

        // errors are handled by the base screen
        if(model != null && model.getException() != null){
            super.onResumeConnectionDataAvailable(model);
        }else {
            // Run on the UI thread
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // The dashboard is told the user came through this flow via NAVIGATED_FROM_K4,
                    // and this screen is finished.
                    Bundle b = new Bundle();
                    b.putBoolean(CalibrationArgsConstants.NAVIGATED_FROM_K4, true);
                    transitionTo(K1CalibrationDashboardActivity.class, b);
                    finish();
                }
            });
        }

    }

    @Override
    protected void onStop() {

        // showing notification when app is in background
        if(InsiteUtil.isAppBackground(getApplicationContext())){
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotificationActivityRunning( PDDIKeyCycleActivity.class,getApplicationContext(), getResources().getString(R.string.str_keycycle_background));
        }
        super.onStop();
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    /**
     * The back button, chyron and options menu are turned off for this screen in every case.
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }
    @Override
    protected boolean hasChyron() {
        return false;
    }
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
