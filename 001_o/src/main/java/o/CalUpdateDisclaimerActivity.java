/*
 * Shows a disclaimer screen before an engine calibration update, where the user chooses whether a
 * save/restore step goes with the update. onCreate reads the launch extras, creates the presenter,
 * binds the views and sets the first checkbox state from the current state and the app session,
 * then asks the presenter for the saved selection of the ECM id. Presenter results come back
 * through onDataAvailable on the UI thread. A selection result rewrites the checkbox, and a
 * domain-info result leads to navigateToCalUpdate. The checkbox value is passed on to
 * CalUpdateActivity in a Bundle and is also reported by share.
 */
package o;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.CheckSaveRestoreSelectionDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class CalUpdateDisclaimerActivity extends BaseDataActivity<BaseDataModel> implements CalUpdateDisclaimerView {

    /**
     * Hidden in recovery mode, so the checkbox inside it cannot be seen there, though its checked
     * value is still forwarded.
     */
    private LinearLayout saveRestoreLayout;
    private String sessionId, ecmId;
    private String ecmType;
    /**
     * Read from the extras; when true the dashboard menu item and the connection tab are disabled,
     * and the flag is forwarded to the next screen.
     */
    private boolean isReadOnly;
    /**
     * Read from the extras and put into the outgoing bundle only when true.
     */
    private boolean isFromSrv;
    private CalUpdateDisclaimerPresenter presenter;
    Button continueButton;
    /**
     * Its checked value is what navigateToCalUpdate forwards and what share reports.
     */
    private CheckBox saveRestoreCheckBox;
    private TextView descriptionText;
    private RelativeLayout actionLayout;
    LinearLayout parentLayout;
    LinearLayout warningLayout;
    private TextView saveRestoreLabel;



    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_j8_cal_update_disclaimer, null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation),true,59914);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(), AppSessionManager.getInstance().getDefaultDeviceName(), "");
        readIntentExtras();
        initialize();
        initPresenter();
        bindViews();
        setupActionLayout();
        disableSwipeToRefresh();
        presenter.fetchSaveRestoreSelection(ecmId);
    }

    /**
     * Helper method to read the argument values of activity.
     */
    private void readIntentExtras() {
        // With no extras the ids and type stay null and both flags stay false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sessionId = extras.getString(ECMCalibrationArgsConstants.ARG_SESSION_ID);
            ecmId = extras.getString(ECMCalibrationArgsConstants.ARG_ECM_ID);
            ecmType = extras.getString(ECMCalibrationArgsConstants.ARG_ECM_TYPE);
            isReadOnly = extras.getBoolean(ECMCalibrationArgsConstants.ARG_IS_READ_ONLY);
            isFromSrv = extras.getBoolean(ECMCalibrationArgsConstants.ARG_IS_FROM_SRV);
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    private void bindViews() {
        currentState = fetchPICData();
        actionLayout = findViewById(R.id.layoutAction);
        saveRestoreCheckBox = findViewById(R.id.chkSaveRestore);
        descriptionText = findViewById(R.id.txtvwJ8CalUpdateDesc);
        saveRestoreLayout = findViewById(R.id.layoutSaveRestore);
        parentLayout = findViewById(R.id.parentLayout);
        warningLayout = findViewById(R.id.warningLayout);
        continueButton = findViewById(R.id.btnContinue);
        saveRestoreLabel = findViewById(R.id.chkSaveRestoreTxt);
        // The three flags are computed once here. The listener below keeps this isInProgress value
        // even if the session state changes later.
        final boolean isRecoveryMode = currentState.isRecoveryMode();
        final boolean isSRVSubscribed = currentState.getSubscriptions().contains(CurrentState.SubscriptionType.SRV);
        final boolean isInProgress;
        isInProgress = SessionUtils.isSessionInProgress(currentState)|| SessionUtils.isOtherSessionInProgress(currentState);
        // Recovery mode shows the plain description and hides save/restore. Otherwise the SRV
        // warning text is shown, and the checkbox starts from the app-wide setting.
        if (isRecoveryMode) {
            descriptionText.setText(getResources().getString(R.string.str_j8_description));
            saveRestoreLayout.setVisibility(View.GONE);
        } else {
            descriptionText.setText(getResources().getString(R.string.str_j8_SRVWarning_description));
            saveRestoreLayout.setVisibility(View.VISIBLE);
            saveRestoreCheckBox.setChecked(AppSessionManager.getInstance().isSaveRestoreEnabled());
            // With no SRV subscription, or with a session already in progress, save/restore is
            // forced on, the box cannot be clicked, and the box and label are greyed. Both
            // branches do the same thing.
            if (!isSRVSubscribed) {
                saveRestoreCheckBox.setChecked(true);
                saveRestoreCheckBox.setClickable(false);
                saveRestoreLabel.setTextColor(Color.GRAY);
                saveRestoreCheckBox.setButtonTintList(ColorStateList.valueOf(Color.GRAY));
            } else if (isInProgress) {
                saveRestoreCheckBox.setChecked(true);
                saveRestoreCheckBox.setClickable(false);
                saveRestoreLabel.setTextColor(Color.GRAY);
                saveRestoreCheckBox.setButtonTintList(ColorStateList.valueOf(Color.GRAY));
            }

        }
                // The listener is attached only after the setChecked calls above, so those calls
                // do not show the warning. CompoundButton calls it only when the checked value
                // really changes, including changes made later by updateSaveRestoreCheckBox.
                CheckBox.OnCheckedChangeListener saveRestoreCheckboxListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                // Unchecking while no session is in progress swaps the main layout for the warning
                // layout. Any other change, for example checking the box again, brings the main
                // layout back.
                if (!isChecked && !isInProgress) {
                    parentLayout.setVisibility(View.GONE);
                    warningLayout.setVisibility(View.VISIBLE);
                } else {
                    parentLayout.setVisibility(View.VISIBLE);
                    warningLayout.setVisibility(View.GONE);
                }
            }
        };
        saveRestoreCheckBox.setOnCheckedChangeListener(saveRestoreCheckboxListener);
        // Dismisses the warning by showing the main layout again; the checkbox stays unchecked, so
        // the update will go ahead without save/restore.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentLayout.setVisibility(View.VISIBLE);
                warningLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initPresenter() {
        presenter = new CalUpdateDisclaimerPresenter(this);
        setPresenter(presenter);
    }

    /***
     * Updates the action bar title and subtitle when the activity is in foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The vehicle name falls back to the app default when the device name is null or empty,
        // e.g. "" gives the default name. When currentState is null it is only fetched here, and
        // the subtitle is not refreshed on this pass.
        if (currentState != null) {
            String vehicleName = currentState.getDeviceName() != null && !currentState.getDeviceName().equalsIgnoreCase("") ? currentState.getDeviceName() : AppSessionManager.getInstance().getDefaultDeviceName();
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, currentState.getEquipmentIdentifier(), vehicleName, "");
        } else {
            currentState = fetchPICData();
        }
        final boolean isSessionInProgress = SessionUtils.isSessionInProgress(currentState) || SessionUtils.isOtherSessionInProgress(currentState);
        // Going back to the dashboard is blocked while read-only or while any session is in
        // progress; sharing from the menu is always off here.
        if (isReadOnly || isSessionInProgress) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, false, false);
    }

    @Override
    public void refreshView() {
        // No implementation.
    }

    private void setupActionLayout() {
        // Makes sure the click handler below has a state to test for sessions in progress.
        if (currentState == null) {
            currentState = fetchPICData();
        }
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: another feature in progress shows an alert and stops.
                // Free storage below Constant.MIN_REQUIRED_STORAGE goes to the storage check. A
                // session in progress navigates at once. Only otherwise is domain info fetched
                // first, and its arrival triggers navigation in onDataAvailable.
                if (AppSessionManager.getInstance().isMultiFeatureInProgress()) {
                    SessionUtils.showAlertDialog(getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(getString(R.string.str_multi_feature_DT_message),
                                    AppSessionManager.getInstance().getFeatureInProgressName()), getString(R.string.str_f5_ok), CalUpdateDisclaimerActivity.this);

                } else {
                    if (SessionUtils.getAvailableStorage() < Constant.MIN_REQUIRED_STORAGE) {
                        checkStorageStatus(Constant.STORAGE_CHECK_CALIBRATION);
                    } else if (SessionUtils.isSessionInProgress(currentState)||SessionUtils.isOtherSessionInProgress(currentState)) {
                        navigateToCalUpdate();
                    } else {
                        presenter.fetchDomainInfo();
                    }
                }
            }
        });
    }


    @Override
    public void onDataAvailable(final BaseDataModel data) {
        super.onDataAvailable(data);
        // Presenter data may arrive off the main thread, and both branches touch views, so the
        // dispatch is posted to the UI thread. Data of any other type is ignored here after the
        // base class handles it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(data instanceof DomainInfo) {
                    navigateToCalUpdate();
                } else if(data instanceof CheckSaveRestoreSelectionDataOM) {
                    updateSaveRestoreCheckBox(data);
                }
            }
        });
    }

    public void updateSaveRestoreCheckBox(BaseDataModel data) {
        CheckSaveRestoreSelectionDataOM selectionData = (CheckSaveRestoreSelectionDataOM) data;
        // The checkbox stays editable only while the selection is reported as "Enabled".
        if (selectionData.getSaveRestoreSelectionDisabled().equals("Enabled")) {
            saveRestoreCheckBox.setEnabled(true);
        } else {
            saveRestoreCheckBox.setEnabled(false);
        }
        // This overrides the checked state set in bindViews, including the forced check for
        // unsubscribed or in-progress cases. If the value changes, the listener may show the
        // warning.
        if (selectionData.isCheckSaveRestoreSelection()) {
            saveRestoreCheckBox.setChecked(true);
        } else {
            saveRestoreCheckBox.setChecked(false);
        }
    }

    @Override
    protected void configureChyronTabs() {
        if (currentState == null) {
            currentState = fetchPICData();
        }
        // The job summary, share and refresh tabs are always off. The connection tab is on only
        // when the screen is editable and no session is in progress.
        final boolean isSessionInProgress = SessionUtils.isSessionInProgress(currentState) || SessionUtils.isOtherSessionInProgress(currentState);
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
        if (isReadOnly || isSessionInProgress) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        }
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void share() {
        // The body is the header, the location and the title, then a section chosen by SRV
        // subscription rather than by recovery mode. A subscribed user gets the warning text plus
        // "label : selected/unselected". Anyone else gets the plain description. The suffix and
        // footer close the body.
        shareInfo = getShareHeaderFooterInformation();
        final String shareSubject = buildSubjectForShare();
        final String NEW_LINE = "\n";
        String shareBody = shareInfo.getHeaderInfoString() + NEW_LINE;
        shareBody += getLocationForShare();
        shareBody += NEW_LINE + getString(R.string.str_j8_title) + NEW_LINE;
        // Check if SRV is subscribed.
        final boolean isSRVSubscribed;
        isSRVSubscribed = currentState.getSubscriptions().contains(CurrentState.SubscriptionType.SRV);
        if (isSRVSubscribed) {
            shareBody += NEW_LINE + getString(R.string.str_j8_SRVWarning_description) + NEW_LINE;
            if (saveRestoreCheckBox.isChecked()) {
                shareBody += NEW_LINE + getString(R.string.str_j8_lbl_save_restore) + " : "
                        + getString(R.string.str_p4_radioBtnSelected) + NEW_LINE;
            } else {
                shareBody += NEW_LINE + getString(R.string.str_j8_lbl_save_restore) + " : "
                        + getString(R.string.str_p4_radioBtnUnSelected) + NEW_LINE;
            }
        } else {
            shareBody += NEW_LINE + getString(R.string.str_j8_description) + NEW_LINE;
        }
        shareBody += Constant.SHARE_BODY_SUFFIX;
        shareBody += NEW_LINE + shareInfo.getShareFooter() + NEW_LINE;
        Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The email message MIME type limits the chooser to apps that handle mail-style content.
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Share " +
                pageTitle));
    }

    @Override
    public void navigateToCalUpdate() {
        // The save/restore choice is read from the checkbox at the moment of navigation, so a
        // change made after the domain-info request is still captured.
        Bundle bundle=new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.ARG_ECM_ID,ecmId);
        bundle.putString(ECMCalibrationArgsConstants.ARG_ECM_TYPE,ecmType);
        bundle.putBoolean(ECMCalibrationArgsConstants.ARG_SAVE_RESTORE_SELECTED,saveRestoreCheckBox.isChecked());
        bundle.putBoolean(ECMCalibrationArgsConstants.ARG_IS_READ_ONLY,isReadOnly);
        // When isFromSrv is false the key is left out; a receiver reading it with getBoolean's
        // default gets false either way.
        if(isFromSrv) {
            bundle.putBoolean(ECMCalibrationArgsConstants.ARG_IS_FROM_SRV,isFromSrv);
        }
        transitionTo(CalUpdateActivity.class,bundle);
    }
}
