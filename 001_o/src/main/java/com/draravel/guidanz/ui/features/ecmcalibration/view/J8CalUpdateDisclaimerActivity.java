/*
 * Shows the disclaimer step of an ECM calibration flow and then hands off to the install screen.
 * It reads the ECM codes, the path and the navigation flags from the launching intent, and creates
 * a presenter. It picks the description text and whether the save/restore option is shown from the
 * current state, then asks the presenter for the checkbox settings. On a proceed tap with enough
 * free space, it starts calibration directly when the connection type is UNKNOWN, and otherwise
 * asks the presenter to check MLS domain access. Presenter replies come back through
 * onDataAvailable: a DomainInfo starts calibration, and a CheckSaveRestoreSelectionDataOM updates
 * the checkbox.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import o.J7CalInstallActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J8CalUpdateDisclaimerPresenter;
import com.draravel.guidanz.ui.features.mls.model.CheckSaveRestoreSelectionDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * <code>J8CalUpdateDisclaimerActivity</code> activity extends <code>GuidanzBaseActivity</code> and is provided ECM update disclaimers, if any.
 * User has provided with PROCEED <code>Button</code> to continue with the further update process.
 */


public class J8CalUpdateDisclaimerActivity extends GuidanzBaseActivity<IModelDataOM> implements IJ8CalUpdateDisclaimerObserver {


    private TextView txtvwJ8CalUpdateDesc;
    private CheckBox chkSaveRestore;
    private RelativeLayout layoutAction;
    private J8CalUpdateDisclaimerPresenter j8CalUpdateDisclaimerPresenter;
    /**
     * ecm_code and path come from the intent extras and are passed on to the install screen as
     * they are. They stay null when the intent has no extras.
     */
    private String currentECMCode, ecm_code, path;
    private LinearLayout layoutSaveRestore;
    /**
     * When true, this hides the dashboard menu item and the connection tab, and it is forwarded to
     * the install screen.
     */
    private boolean navigatedFromQ7;
    /**
     * Forwarded to the install screen only when true.
     */
    private boolean navigatedFromQ9;

    /*
            All onCreate related operations
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_j8_cal_update_disclaimer, null));

        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        // The order matters. The extras must be read before ecm_code is used in the presenter
        // request below. The presenter must exist before the click listener can call it. init must
        // run before setListener, because setListener needs layoutAction from findViewById.
        getValueFromBundle();
        initialize();
        setValue();
        init();
        setListener();
        disableSwipeToRefresh();
        // The reply arrives asynchronously in onDataAvailable and can overwrite the checked state
        // that init set from preferences.
        j8CalUpdateDisclaimerPresenter.requestDataForCheckBox(ecm_code);
    }

    /**
     * This function used for  getting intent value
     */
    private void getValueFromBundle() {

        // With no extras, the strings stay null and both flags stay false. Bundle.getBoolean also
        // returns false for an absent key.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            currentECMCode = bundle.getString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE);
            ecm_code = bundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            path = bundle.getString(ECMCalibrationArgsConstants.CALIBRATION_PATH);
            navigatedFromQ7 = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
            navigatedFromQ9 = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH);
        }
    }

    private void init() {

        // getCurrentState is an inherited field. It is reused by the menu, tab, share and click
        // logic.
        getCurrentState = fetchPICData();
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        chkSaveRestore = (CheckBox) findViewById(R.id.chkSaveRestore);
        txtvwJ8CalUpdateDesc = (TextView) findViewById(R.id.txtvwJ8CalUpdateDesc);
        layoutSaveRestore = (LinearLayout) findViewById(R.id.layoutSaveRestore);

        // The save/restore option is offered only outside recovery mode with an SRV subscription.
        // When the layout is hidden, the checkbox's checked state is still sent on by
        // startCalibration.
        if (!getCurrentState.isRecoveryMode() && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            txtvwJ8CalUpdateDesc.setText(getResources().getString(R.string.str_j8_SRVWarning_description));
            layoutSaveRestore.setVisibility(View.VISIBLE);
            // The initial check comes from the stored automotive-engine preference.
            chkSaveRestore.setChecked(PreferenceHelper.getInstance().isAutomotiveEngine());

        } else {
            txtvwJ8CalUpdateDesc.setText(getResources().getString(R.string.str_j8_description));
            layoutSaveRestore.setVisibility(View.GONE);

        }

    }

    // set data to Presenter
    private void setValue() {
        // Registering the presenter with the base activity lets presenter results reach
        // onDataAvailable.
        j8CalUpdateDisclaimerPresenter = new J8CalUpdateDisclaimerPresenter(this);
        setPresenter(j8CalUpdateDisclaimerPresenter);


    }

    /**
     * onResume function once control returned back
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getCurrentState != null) {
            // Falls back to the device name stored in preferences when the current state's name is
            // null or empty.
            String deviceNameToBePresented = ((getCurrentState.getDeviceName() != null) && (!getCurrentState.getDeviceName().equalsIgnoreCase(""))) ?
                    getCurrentState.getDeviceName() : PreferenceHelper.getInstance().getDeviceName();
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(), deviceNameToBePresented, "");

        } else {
            // When the state was missing, it is fetched again, but the subtitle is not refreshed
            // on this pass.
            getCurrentState = fetchPICData();
        }
        // Uses the same condition as configureChyronTabs, so the dashboard item and the connection
        // tab are hidden together.
        if ((navigatedFromQ7) || (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString()))) {
            // Hide dashboard menu item
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        //common menu items for MLS ...
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);

        // Always set share menu to false
        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);

    }

    /**
     * set click listner to PROCEED button
     */
    private void setListener() {

        // Makes sure the click handler below has a state to read the connection type from.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        layoutAction.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // check for storage status
                if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                    // If less than min space show the alert and return
                    checkStorageStatus(Constant.CALIBRATION);
                } else {

                    // With an UNKNOWN connection, the MLS domain access check is skipped.
                    // Otherwise calibration starts only once the presenter delivers a DomainInfo.
                    if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
                        startCalibration();

                    } else {
                        j8CalUpdateDisclaimerPresenter.checkMLSDomainAccess();
                    }

                }

            }
        });

    }

    /**
     * Handle the response from presenter
     *
     * @param model
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {

        super.onDataAvailable(model);
        // The handler touches views, so the work is posted to the UI thread whichever thread the
        // presenter reported on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (model instanceof DomainInfo) {
                    startCalibration();

                } else if (model instanceof CheckSaveRestoreSelectionDataOM) {
                    updateCheckbox(model);
                }

            }
        });

    }

    public void updateCheckbox(IModelDataOM model) {
        CheckSaveRestoreSelectionDataOM checkBoxModel = (CheckSaveRestoreSelectionDataOM) model;

        // The comparison is exact and case-sensitive: any value other than "Enabled" disables the
        // checkbox.
        if (checkBoxModel.getSaveRestoreSelectionDisabled().equals("Enabled")) {
            chkSaveRestore.setEnabled(true);
        } else {
            chkSaveRestore.setEnabled(false);
        }

        // This replaces the preference-based default set in init.
        if (checkBoxModel.isCheckSaveRestoreSelection()) {
            chkSaveRestore.setChecked(true);
        } else {
            chkSaveRestore.setChecked(false);
        }

    }

    /**
     * Function to configure chyron tabs
     */
    @Override
    protected void configureChyronTabs() {
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        if ((navigatedFromQ7) || (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString()))) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        }

        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    /**
     * function to share business logic
     */
    @Override
    public void share() {
        // The body is built from the header, then the location, then the title, then one
        // description.
        share = getShareHeaderFooterInformation();
        String mSubject = buildSubjectForShare();
        String mBody = share.getHeaderInfoString();
        mBody += "\n"
                + getLocationForShare();
        mBody += "\n" + getString(R.string.str_j8_title);
        mBody += "\n";

        //To share sub type
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            mBody += "\n" + getString(R.string.str_j8_SRVWarning_description);
            mBody += "\n";
            if (chkSaveRestore.isChecked()) {
                mBody += "\n" + getString(R.string.str_j8_lbl_save_restore) + " : " + getString(R.string.str_p4_radioBtnSelected);
                mBody += "\n";
            } else {
                mBody += "\n" + getString(R.string.str_j8_lbl_save_restore) + " : " + getString(R.string.str_p4_radioBtnUnSelected);
                mBody += "\n";
            }
        } else {
            mBody += "\n" + getString(R.string.str_j8_description);
            mBody += "\n";
        }
        mBody += Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        mBody += "\n" + share.getShareFooter();
        mBody += "\n";
        Intent mEmailIntent = new Intent(Intent.ACTION_SEND);
        mEmailIntent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
        mEmailIntent.putExtra(Intent.EXTRA_TEXT, mBody);
        // The rfc822 MIME type steers the chooser toward email apps.
        mEmailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(mEmailIntent, "Share " + pageTitle));
    }


    @Override
    public void refreshView() {

    }


    @Override
    public void startCalibration() {
        //transition to the J7 Cal Install Activity
        Bundle params = new Bundle();
        // These extras carry the flow's inputs on to the install screen.
        params.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
        params.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
        // The checkbox state is sent as the automotive-engine flag, even when the save/restore
        // layout is hidden.
        params.putBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE, chkSaveRestore.isChecked());
        params.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, navigatedFromQ7);
        // The key is added only when the flag is true. A receiver that reads it with getBoolean
        // still sees false when it is absent.
        if(navigatedFromQ9){
            params.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH,navigatedFromQ9);
        }
        transitionTo(J7CalInstallActivity.class, params);

    }

    /**
     * The back button, the chyron and the options menu are all turned on, so the tab and menu
     * configuration above take effect.
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }
}
