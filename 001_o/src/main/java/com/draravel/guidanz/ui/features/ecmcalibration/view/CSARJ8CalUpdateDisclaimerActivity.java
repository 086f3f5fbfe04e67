/*
 * Shows the update description for a calibration and decides how to move on to install. onCreate
 * reads the calibration arguments from the intent, creates the presenter, binds the views and asks
 * the presenter for the save/restore checkbox state. Presenter results come back through
 * onDataAvailable, which updates the checkbox or, on a DomainInfo, calls startCalibration. Tapping
 * the action layout first checks free storage. It then either starts calibration at once when the
 * connection type is UNKNOWN, or asks the presenter to check domain access first. startCalibration
 * passes the new code, path, checkbox state and Q7 flag to CSARJ7CalInstallActivity.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import o.CSARJ7CalInstallActivity;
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
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.CSARJ8CalUpdateDisclaimerPresenter;
import com.draravel.guidanz.ui.features.mls.model.CheckSaveRestoreSelectionDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

public class CSARJ8CalUpdateDisclaimerActivity extends GuidanzBaseActivity<IModelDataOM> implements IJ8CalUpdateDisclaimerObserver {

    private CSARJ8CalUpdateDisclaimerPresenter j8CalUpdateDisclaimerPresenter;
    private CheckBox chkSaveRestore;
    private RelativeLayout layoutAction;
    private TextView txtvwJ8CalUpdateDesc;
    private LinearLayout layoutSaveRestore;
    private String currentECMCode;
    /**
     * The new code and path come from the intent and are only passed on unchanged by
     * startCalibration.
     */
    private String ecm_code;
    private String path;
    /**
     * Set from the intent's Q7 path flag; it turns off the dashboard menu item and the connection
     * tab, and is passed on to the install screen. It stays false when the extra or the whole
     * bundle is missing, because getBoolean defaults to false.
     */
    private boolean navigatedFromQ7;


    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * onCreate is where you should perform all your static set up: creating views,
     * setting text, etc.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_csar_j8_cal_update_disclaimer, null);
        setView(view);

        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");

        // Order matters: setValue must create the presenter before the final request and the click
        // handlers use it, and init must bind layoutAction and chkSaveRestore before setListener
        // attaches listeners to them.
        getValueFromBundle();
        initialize();
        setValue();
        init();

        setListener();
        disableSwipeToRefresh();
        // The answer arrives later as a CheckSaveRestoreSelectionDataOM in onDataAvailable and
        // replaces the preference-based checked state that init set.
        j8CalUpdateDisclaimerPresenter.requestDataForCheckBox();

    }

    private void getValueFromBundle() {
        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        // Without extras every argument stays null and the Q7 flag stays false; startCalibration
        // then passes those nulls on unchanged.
        if (bundle != null) {
            currentECMCode = bundle.getString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE);
            ecm_code = bundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            path = bundle.getString(ECMCalibrationArgsConstants.CALIBRATION_PATH);
            navigatedFromQ7 = bundle.getBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH);
        }
    }

    private void init() {

        getCurrentState = fetchPICData();
        layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        chkSaveRestore = (CheckBox) findViewById(R.id.chkSaveRestore);
        txtvwJ8CalUpdateDesc = (TextView) findViewById(R.id.txtvwJ8CalUpdateDesc);
        layoutSaveRestore = (LinearLayout) findViewById(R.id.layoutSaveRestore);

        // With an SRV subscription the warning text and save/restore option are shown, pre-checked
        // from the stored automotive-engine preference; otherwise the option is hidden, but
        // startCalibration still reads the checkbox.
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            txtvwJ8CalUpdateDesc.setText(this.getResources().getString(R.string.str_j8_SRVWarning_description));
            layoutSaveRestore.setVisibility(View.VISIBLE);
            chkSaveRestore.setChecked(PreferenceHelper.getInstance().isAutomotiveEngine());
        } else {
            txtvwJ8CalUpdateDesc.setText(this.getResources().getString(R.string.str_j8_description));
            layoutSaveRestore.setVisibility(View.GONE);
        }


    }


    private void setValue() {
        j8CalUpdateDisclaimerPresenter = new CSARJ8CalUpdateDisclaimerPresenter(this);
        setPresenter(j8CalUpdateDisclaimerPresenter);
    }

    /**
     * Called after {@link #onCreate} &mdash; or after {@link #onRestart} when  the activity had been
     * stopped, but is now again being displayed to the user.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getCurrentState != null) {
            // Uses the current state's device name and falls back to the stored preference when
            // that name is null or empty.
            String deviceName = getCurrentState.getDeviceName() != null && !getCurrentState.getDeviceName().equalsIgnoreCase("") ? getCurrentState.getDeviceName() : PreferenceHelper.getInstance().getDeviceName();

            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(), deviceName, "");
        } else {
            getCurrentState = fetchPICData();
        }
        // The dashboard item is switched off (both flags false) after arriving from the Q7 path or
        // when the connection type is UNKNOWN. configureChyronTabs uses the same condition for the
        // connection tab.
        if(navigatedFromQ7 || getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);

        configureMenuItemsForMLS(true, true);

        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);

        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
    }

    private void setListener() {

        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        layoutAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When free space is below Constant.MINFILESIZE, checkStorageStatus handles the
                // calibration case and neither the connection check nor calibration runs.
                if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                    checkStorageStatus(Constant.CALIBRATION);
                } else {
                    // With an UNKNOWN connection type the domain check is skipped and calibration
                    // starts directly. Otherwise the presenter checks domain access, and a
                    // DomainInfo result later triggers startCalibration through onDataAvailable.
                    if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
                        startCalibration();
                    } else {
                        j8CalUpdateDisclaimerPresenter.checkMLSDomainAccess();
                    }
                }
            }
        });

        chkSaveRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a change to checked while the automotive-engine preference is false calls
                // checkAutomotive. Unchecking, or checking when the preference is already true,
                // makes no call.
                if (chkSaveRestore.isChecked() && !PreferenceHelper.getInstance().isAutomotiveEngine()) {
                    j8CalUpdateDisclaimerPresenter.checkAutomotive();
                }
            }
        });
    }

    @Override
    public void onDataAvailable(final IModelDataOM iModelDataOM) {
        super.onDataAvailable(iModelDataOM);
        // Results are applied inside runOnUiThread because they touch views; any model type other
        // than DomainInfo or CheckSaveRestoreSelectionDataOM is ignored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iModelDataOM instanceof DomainInfo) {
                    startCalibration();
                } else if (iModelDataOM instanceof CheckSaveRestoreSelectionDataOM) {
                    updateCheckbox(iModelDataOM);
                }
            }
        });
    }

    /**
     * Casts without a type check, so callers must pass a CheckSaveRestoreSelectionDataOM.
     */
    public void updateCheckbox(IModelDataOM model) {
        CheckSaveRestoreSelectionDataOM checkSaveRestoreSelectionDataOM = (CheckSaveRestoreSelectionDataOM) model;
        // Enabling needs the exact, case-sensitive string "Enabled", and any other value disables
        // the box. The checked state follows isCheckSaveRestoreSelection whether or not the box is
        // enabled.
        if (checkSaveRestoreSelectionDataOM.getSaveRestoreSelectionDisabled().equals("Enabled")) {
            chkSaveRestore.setEnabled(true);
        } else {
            chkSaveRestore.setEnabled(false);
        }
        if (checkSaveRestoreSelectionDataOM.isCheckSaveRestoreSelection()) {
            chkSaveRestore.setChecked(true);
        } else {
            chkSaveRestore.setChecked(false);
        }
    }

    @Override
    public void refreshView() {
        //  Overriding to do nothing.
    }

    /**
     * Configure Chyron tabs: JOB_SUMMARY, SHARE, CONNECTION and REFRESH.
     */
    @Override
    protected void configureChyronTabs() {
        // The state is fetched on demand because this can run before init has loaded it.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        if(navigatedFromQ7 || getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UNKNOWN.toString())) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void share() {
        share = getShareHeaderFooterInformation();

        // Subject for Share
        String strShareSubject = buildSubjectForShare();

        // To construct text to be shared.
        String strShareText = share.getHeaderInfoString() + "\n";
        strShareText = strShareText + getLocationForShare();
        strShareText = strShareText + "\n" + getString(R.string.str_j8_title) + "\n";
        // Mirrors the on-screen text: the SRV branch adds the warning plus a Save/Restore line
        // marked selected or unselected from the checkbox, and the other branch adds the plain
        // description.
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
            strShareText = strShareText + "\n" + getString(R.string.str_j8_SRVWarning_description) + "\n";
            if (chkSaveRestore.isChecked()) {
                strShareText = strShareText
                        + "\n" + getString(R.string.str_j8_lbl_save_restore)
                        + " : " + getString(R.string.str_p4_radioBtnSelected) + "\n";
            } else {
                strShareText = strShareText
                        + "\n" + getString(R.string.str_j8_lbl_save_restore)
                        + " : " + getString(R.string.str_p4_radioBtnUnSelected) + "\n";
            }
        } else {
            strShareText = strShareText + "\n" + getString(R.string.str_j8_description) + "\n";
        }
        strShareText = strShareText + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        strShareText = strShareText + "\n" + share.getShareFooter() + "\n";
        // Sent as an email-type ACTION_SEND through a chooser titled "Share " followed by the page
        // title.
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, strShareSubject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, strShareText);
        intent.setType("message/rfc822");

        String pageTitle = this.pageTitle;
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    @Override
    public void startCalibration() {
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.NEW_ECM_CODE, ecm_code);
        bundle.putString(ECMCalibrationArgsConstants.CALIBRATION_PATH, path);
        // The checkbox state goes under the J8_ISAUTOMOTIVEENGINE key, so the install screen gets
        // whatever the user, init or updateCheckbox last set, even when the option was hidden.
        bundle.putBoolean(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE, chkSaveRestore.isChecked());
        bundle.putBoolean(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH,navigatedFromQ7);
        transitionTo(CSARJ7CalInstallActivity.class, bundle);
    }

}
