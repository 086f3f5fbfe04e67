/*
 * Screen shown before a calibration update that explains the step and, when the current state's
 * subscriptions include SRV, lets the user tick a save/restore option. onCreate reads the intent
 * extras, builds the presenter, binds views and listeners, and then asks the presenter to load the
 * stored selection. Presenter results come back through onDataAvailable and are applied on the UI
 * thread. Tapping the action area reports low storage, goes straight on when the connection is
 * restricted or unavailable, or requests domain info whose arrival triggers navigation.
 * navigateToNextScreen passes the extras and the checkbox state to CalibrationUpdateActivity.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.mls.model.CheckSaveRestoreSelectionDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager.GuidanzTab;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem;
import com.draravel.guidanz.utils.Constant;

public class SaveRestoreDisclaimerActivity extends BaseDataActivity<ResponseModel> implements SaveRestoreDisclaimerView {
    private String deviceName;
    private TextView descriptionView;
    private String equipmentIdentifier;
    /**
     * Read from extras; when true, the dashboard menu item and the connection tab get their off
     * settings whatever the connection state.
     */
    private boolean isRestricted;
    private RelativeLayout layoutAction;
    private String extraName;
    private SaveRestoreDisclaimerPresenter presenter;
    private CheckBox saveRestoreCheckBox;
    private LinearLayout saveRestoreLayout;

    /**
     * The checks run in order. Low storage is reported first and stops everything else; a
     * restricted or unavailable connection skips the presenter and navigates at once. Only a
     * usable connection requests domain info, and its arrival navigates later through
     * DataAvailableRunnable.
     */
    class LayoutActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (SessionUtils.getAvailableStorage() < Constant.MIN_REQUIRED_STORAGE) {
                SaveRestoreDisclaimerActivity.this.checkStorageStatus(Constant.STORAGE_CHECK_TYPE);
            } else if (SessionUtils.isConnectionRestricted(SaveRestoreDisclaimerActivity.this.getCurrentState) || SessionUtils.isConnectionUnavailable(SaveRestoreDisclaimerActivity.this.getCurrentState)) {
                SaveRestoreDisclaimerActivity.this.navigateToNextScreen();
            } else {
                SaveRestoreDisclaimerActivity.this.presenter.requestDomainInfo();
            }
        }
    }

    /**
     * Calls the presenter only when this click leaves the box checked and the session has not
     * recorded a selection yet; unchecking, or checking when a selection is already stored, does
     * nothing here.
     */
    class SaveRestoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (SaveRestoreDisclaimerActivity.this.saveRestoreCheckBox.isChecked() && !SessionPreferences.getInstance().isSaveRestoreSelected()) {
                SaveRestoreDisclaimerActivity.this.presenter.onSaveRestoreChecked();
            }
        }
    }

    /**
     * Chooses by the response's runtime type: DomainInfo completes the request made from the
     * action tap, so navigation follows; CheckSaveRestoreSelectionDataOM refreshes the checkbox;
     * any other model is ignored.
     */
    class DataAvailableRunnable implements Runnable {
        final ResponseModel data;

        DataAvailableRunnable(ResponseModel data) {
            this.data = data;
        }

        @Override
        public void run() {
            if (this.data instanceof DomainInfo) {
                SaveRestoreDisclaimerActivity.this.navigateToNextScreen();
            } else if (this.data instanceof CheckSaveRestoreSelectionDataOM) {
                SaveRestoreDisclaimerActivity.this.updateCheckBox(this.data);
            }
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

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setView(getLayoutInflater().inflate(R.layout.activity_csar_j8_cal_update_disclaimer, null));
        setTitle(getResources().getString(R.string.str_j4_engine_callibratation), true, 59914);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, new String[]{NavigationManager.getInstance().getEquipmentIdentifier(), SessionPreferences.getInstance().getDeviceName(), ""});
        readExtras();
        initialize();
        initPresenter();
        // The order matters: initViews finds the views that setListeners attaches to, and the
        // selection load runs last so its result lands on a checkbox that is already bound.
        initViews();
        setListeners();
        disableSwipeToRefresh();
        this.presenter.loadSaveRestoreSelection();
    }

    private void readExtras() {
        // Without extras, every field keeps its default (null names and isRestricted false), so
        // the screen behaves as an unrestricted launch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.equipmentIdentifier = extras.getString(ECMCalibrationArgsConstants.KEY_EQUIPMENT_IDENTIFIER);
            this.deviceName = extras.getString(ECMCalibrationArgsConstants.KEY_DEVICE_NAME);
            this.extraName = extras.getString(ECMCalibrationArgsConstants.KEY_EXTRA_NAME);
            this.isRestricted = extras.getBoolean(ECMCalibrationArgsConstants.KEY_IS_RESTRICTED);
        }
    }

    private void initViews() {
        // State is re-fetched here, and its subscriptions pick the layout. With SRV, the warning
        // text shows, the save/restore row is made visible (0 is View.VISIBLE) and the box starts
        // from the stored session choice. Otherwise the plain description shows and the row is
        // removed (8 is View.GONE).
        this.getCurrentState = fetchPICData();
        this.layoutAction = (RelativeLayout) findViewById(R.id.layoutAction);
        this.saveRestoreCheckBox = (CheckBox) findViewById(R.id.chkSaveRestore);
        this.descriptionView = (TextView) findViewById(R.id.txtvwJ8CalUpdateDesc);
        this.saveRestoreLayout = (LinearLayout) findViewById(R.id.layoutSaveRestore);
        if (this.getCurrentState.getSubscriptions().contains(SubscriptionType.SRV)) {
            this.descriptionView.setText(getResources().getString(R.string.str_j8_SRVWarning_description));
            this.saveRestoreLayout.setVisibility(0);
            this.saveRestoreCheckBox.setChecked(SessionPreferences.getInstance().isSaveRestoreSelected());
            return;
        }
        this.descriptionView.setText(getResources().getString(R.string.str_j8_description));
        this.saveRestoreLayout.setVisibility(8);
    }

    private void initPresenter() {
        this.presenter = new SaveRestoreDisclaimerPresenter(this);
        setPresenter(this.presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When state is already held, the subtitle is rebuilt, using the session device name if
        // the state's name is null or empty; without state it is only fetched, and the subtitle
        // from onCreate stays.
        if (this.getCurrentState != null) {
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, new String[]{this.getCurrentState.getEquipmentIdentifier(), (this.getCurrentState.getDeviceName() == null || this.getCurrentState.getDeviceName().equalsIgnoreCase("")) ? SessionPreferences.getInstance().getDeviceName() : this.getCurrentState.getDeviceName(), ""});
        } else {
            this.getCurrentState = fetchPICData();
        }
        // The dashboard item gets both flags false when launched restricted or when the connection
        // is restricted or unavailable, and both true otherwise; the other items get fixed
        // settings, with share always false.
        if (this.isRestricted || SessionUtils.isConnectionRestricted(this.getCurrentState) || SessionUtils.isConnectionUnavailable(this.getCurrentState)) {
            configureMenuItem(MenuItem.MenuDashboard, false, false);
        } else {
            configureMenuItem(MenuItem.MenuDashboard, true, true);
        }
        configureMenuItem(MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuItem.MenuShare, false, false);
    }

    private void setListeners() {
        if (this.getCurrentState == null) {
            this.getCurrentState = fetchPICData();
        }
        this.layoutAction.setOnClickListener(new LayoutActionClickListener());
        this.saveRestoreCheckBox.setOnClickListener(new SaveRestoreClickListener());
    }

    @Override
    public void onDataAvailable(final ResponseModel data) {
        super.onDataAvailable(data);
        // The base class sees the data first; the view work is posted with runOnUiThread so
        // checkbox updates and navigation run on the UI thread.
        runOnUiThread(new DataAvailableRunnable(data));
    }

    public void updateCheckBox(ResponseModel data) {
        // Expects a CheckSaveRestoreSelectionDataOM, so the cast throws ClassCastException for any
        // other type. Enablement needs an exact, case-sensitive match with "Enabled", so "enabled"
        // disables the box. The checked state overwrites what initViews restored from the session.
        CheckSaveRestoreSelectionDataOM selectionData = (CheckSaveRestoreSelectionDataOM) data;
        if (selectionData.getSaveRestoreSelectionDisabled().equals("Enabled")) {
            this.saveRestoreCheckBox.setEnabled(true);
        } else {
            this.saveRestoreCheckBox.setEnabled(false);
        }
        if (selectionData.isCheckSaveRestoreSelection()) {
            this.saveRestoreCheckBox.setChecked(true);
        } else {
            this.saveRestoreCheckBox.setChecked(false);
        }
    }

    @Override
    protected void configureChyronTabs() {
        // Fetches state first if none is held, since the restriction test below reads it. Job
        // summary, share and refresh tabs always get false, and the connection tab follows the
        // same test as the dashboard menu item.
        if (this.getCurrentState == null) {
            this.getCurrentState = fetchPICData();
        }
        configureTabItem(GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(GuidanzTab.TAB_SHARE, false);
        if (this.isRestricted || SessionUtils.isConnectionRestricted(this.getCurrentState) || SessionUtils.isConnectionUnavailable(this.getCurrentState)) {
            configureTabItem(GuidanzTab.TAB_CONNECTION, false);
        } else {
            configureTabItem(GuidanzTab.TAB_CONNECTION, true);
        }
        configureTabItem(GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void share() {
        // The body is built as header, location and title, then either the SRV warning with the
        // save/restore tick state or the plain description, matching the text initViews chose. The
        // fixed suffix and footer come last, and message/rfc822 marks the content as an email.
        this.share = getShareHeaderFooterInformation();
        String buildSubjectForShare = buildSubjectForShare();
        String headerInfoString = this.share.getHeaderInfoString();
        headerInfoString = (headerInfoString + "\n") + getLocationForShare();
        headerInfoString = headerInfoString + "\n" + getString(R.string.str_j8_title) + "\n";
        if (this.getCurrentState.getSubscriptions().contains(SubscriptionType.SRV)) {
            headerInfoString = headerInfoString + "\n" + getString(R.string.str_j8_SRVWarning_description) + "\n";
            if (this.saveRestoreCheckBox.isChecked()) {
                headerInfoString = headerInfoString + "\n" + getString(R.string.str_j8_lbl_save_restore) + " : " + getString(R.string.str_p4_radioBtnSelected) + "\n";
            } else {
                headerInfoString = headerInfoString + "\n" + getString(R.string.str_j8_lbl_save_restore) + " : " + getString(R.string.str_p4_radioBtnUnSelected) + "\n";
            }
        } else {
            headerInfoString = headerInfoString + "\n" + getString(R.string.str_j8_description) + "\n";
        }
        headerInfoString = headerInfoString + Constant.SHARE_BODY_SUFFIX;
        headerInfoString = headerInfoString + "\n" + this.share.getShareFooter() + "\n";
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", buildSubjectForShare);
        intent.putExtra("android.intent.extra.TEXT", headerInfoString);
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Share " + this.pageTitle));
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void navigateToNextScreen() {
        // Device name, extra name and the restricted flag are passed on unchanged, but
        // equipmentIdentifier is not. The save/restore flag is read from the checkbox at this
        // moment, so it reflects the user's latest tick on every navigation path.
        Bundle bundle = new Bundle();
        bundle.putString(ECMCalibrationArgsConstants.KEY_DEVICE_NAME, this.deviceName);
        bundle.putString(ECMCalibrationArgsConstants.KEY_EXTRA_NAME, this.extraName);
        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_SAVE_RESTORE_SELECTED, this.saveRestoreCheckBox.isChecked());
        bundle.putBoolean(ECMCalibrationArgsConstants.KEY_IS_RESTRICTED, this.isRestricted);
        transitionTo(CalibrationUpdateActivity.class, bundle);
    }
}
