/*
 * Shows progress while a V3 template, named by the "ECMTemplateID" intent extra, is written to the
 * ECM, then moves on to the key cycle reset screen. onCreate reads the extra, builds the views,
 * creates the presenter and at once asks it to write the template. The presenter reports back
 * through the observer callback onDataAvailable. When a non-null result arrives, the activity
 * opens KeyCycleResetActivity with the isNavigatedFromWriteTemplate flag and finishes itself. If
 * the app is in the background at completion or when the screen stops, a system notification is
 * posted.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V3dWriteECMTemplateProgressPresenter;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ProgressIcon;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * This class helps to get the status of V3 Templates Data Writing to the ECM.
 * It checks the writing status and moves the user to ECM reset.
 */
public class V3dWriteECMTemplateProgressActivity extends GuidanzBaseActivity<TemplateOperationResult> implements
        IV3dWriteECMTemplateProgressObserver {

    private View view;
    private TextView txtvwU4StepsDesc;
    private TextView wifiInfo;
    private ProgressBar prgrsU4Step2;
    private LinearLayout layoutU4Desc;
    private ProgressIcon imgvwV3PhoneToECM;
    private String ecmTemplateId;
    /**
     * Created in init and registered with the base class in onCreate only after init runs, so
     * setPresenter never receives null.
     */
    private V3dWriteECMTemplateProgressPresenter pv3dWriteECMTemplateProgressPresenter;
    /**
     * Points at this activity and is what the presenter receives as its observer, so write results
     * come back to onDataAvailable.
     */
    private IV3dWriteECMTemplateProgressObserver mIv4dWriteECMTemplateProgressObserver;

    private Boolean isSettingsSaving=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_v3_save_template, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_v3d_progress_header_desc), true,
                59666);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");
        // Must run before init, because init passes ecmTemplateId to the presenter to start the
        // write; swapping the two calls would start the write with a null id.
        checkForBundle(getIntent().getExtras());
        initialize();
        init();
        setValue();
        setListener();
        setPresenter(pv3dWriteECMTemplateProgressPresenter);

    }


    /**
     * initialize object variable here
     */
    private void init() {
        mIv4dWriteECMTemplateProgressObserver = V3dWriteECMTemplateProgressActivity.this;
        layoutU4Desc = (LinearLayout) findViewById(R.id.layoutU4Desc);
        txtvwU4StepsDesc = (TextView) view.findViewById(R.id.txtvwU4StepsDesc);
        prgrsU4Step2 = (ProgressBar) view.findViewById(R.id.prgrsU4Step2);
        imgvwV3PhoneToECM = (ProgressIcon) findViewById(R.id.imgvwV3PhoneToECM);

        // getCurrentState comes from the base class; when it is not set yet it is filled from
        // fetchPICData() so the device address below can be read.
        if(getCurrentState==null) {
            getCurrentState =  fetchPICData();
        }
            imgvwV3PhoneToECM.setIconWhite(59899);
            imgvwV3PhoneToECM.setIconRed(59904);
            // The third icon layer depends on the connected device's address, as chosen by
            // InsiteUtil.getWritingProgressIcon.
            imgvwV3PhoneToECM.setIconWhite2(InsiteUtil.getWritingProgressIcon(getCurrentState.getDeviceAddress()));

        InsiteUtil.setAllTextViewBold(this, layoutU4Desc);
        pv3dWriteECMTemplateProgressPresenter = new V3dWriteECMTemplateProgressPresenter(
                mIv4dWriteECMTemplateProgressObserver);
        // The write starts as soon as the screen is built; no user action comes between opening
        // this screen and the write beginning.
        pv3dWriteECMTemplateProgressPresenter.WriteTemplateToECM(ecmTemplateId);

    }

    /**
     * This method will init event listener
     */
    public void setListener() {

    }

    /**
     * This method will set the values on views which are came from previous
     * page or assign at the time of init.
     */
    private void setValue() {
        txtvwU4StepsDesc.setText(getResources().getText(R.string.str_V3d_progress_header));
        prgrsU4Step2.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the template id that the previous screen put under the key "ECMTemplateID"; the intent
     * is expected to carry extras.
     */
    public void checkForBundle(Bundle bundle) {
        ecmTemplateId = bundle.getString("ECMTemplateID");
    }

    @Override
        protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * This method will called when writing Completes
     * and move to the reset page.
     *
     * @param model
     */
    @Override
    public void onDataAvailable(final TemplateOperationResult model) {
        // Navigation is posted to the UI thread, so it runs there whichever thread the presenter
        // calls back from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result does nothing, leaving the user on the progress screen with the
                // progress bar still showing.
                if (model != null) {

                    // When the app is backgrounded the transition happens unseen, so the current
                    // notification is cancelled and a completion message naming the V3 templates
                    // is posted instead.
                    if (InsiteUtil
                            .isAppBackground(V3dWriteECMTemplateProgressActivity.this.getApplicationContext())) {
                        CustomNotificationManager.getInstance().cancelNotification();
                        CustomNotificationManager.getInstance()
                                .sendNotification(V3dWriteECMTemplateProgressActivity.class,
                                        V3dWriteECMTemplateProgressActivity.this.getApplicationContext(),
                                        V3dWriteECMTemplateProgressActivity.this.getResources()
                                                .getString(R.string.str_notification_generating_data_export,
                                                        V3dWriteECMTemplateProgressActivity.this.getResources()
                                                                .getString(R.string.str_v3_templates_title)));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNavigatedFromWriteTemplate", true);
                    transitionTo(KeyCycleResetActivity.class, bundle);
                    // finish() removes this progress screen so that leaving the reset screen does
                    // not return to it.
                    finish();
                }
            }
        });
    }

    /**
     * Returns to V3dWriteECMTemplateActivity; unlike the success path, this does not call
     * finish().
     */
    public void onExceptionCancelClick() {
        transitionTo(V3dWriteECMTemplateActivity.class);
    }

    /**
     * This method will called when Activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isSettingsSaving=false;
        // Title, subtitle and progress state are re-applied on every resume, not only in onCreate.
        setTitle(getResources().getString(R.string.str_v3d_progress_header_desc), true,
                59666);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");
        setValue();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onStop() {
        // Checked before super.onStop(); if the app has gone to the background, the current
        // notification is cancelled and a write-in-process message is posted.
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance()
                    .sendNotification(V3dWriteECMTemplateProgressActivity.class, getApplicationContext(),
                            getResources().getString(R.string.str_notification_write_process));
        }
        super.onStop();
    }

    /**
     * All three overrides below return false, turning off the chyron, back button and options menu
     * that the base class asks about.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

}
