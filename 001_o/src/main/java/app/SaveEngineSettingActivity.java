/*
 * Screen that lets the user save or discard pending settings changes. onCreate inflates the
 * layout, loads the current state, builds the views and the presenter, then wires the save and
 * discard taps. A save tap is blocked while another multi-feature task runs. Otherwise it asks the
 * presenter to save and/or write according to session flags and moves to SaveProgressActivity.
 * Discarding goes through FnPDiscardDialog, and the activity serves as the presenter's view,
 * receiving results through onDataAvailable and onDiscardData.
 */
package app;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class SaveEngineSettingActivity extends BaseActivity implements FnPDiscardDialog.OnResultListener, FnPSaveView, FnPDiscardDialog.OnDiscardListener {
    private FnPSavePresenter presenter;
    private TextView batteryInfoText;
    private TextView connectionInfoText;
    private TextView headerText;
    private TextView saveChangesText;
    private TextView discardAllText;
    private FnPSaveView owner;
    private CleanupCallback pendingFlag = null;
    private FnPChanges pendingChanges;
    private RelativeLayout saveChangesLayout;

    /**
     * Casts the base model to FnPChanges, so any other model type makes this throw
     * ClassCastException.
     */
    @Override
    public void onDataAvailable(final BaseModel fnPChanges) {
        this.onChangesAvailable((FnPChanges) fnPChanges);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setView(this.getLayoutInflater().inflate(R.layout.activity_h4b_save_engine_setting, null));
        // The current state must be fetched before bindViews, which reads it to pick the title and
        // header.
        super.getCurrentState = this.fetchPICData();
        this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getSubTitle(), SessionManager.getInstance().getSubTitleDetail(), "");
        this.initialize();
        // bindViews creates the presenter, so it has to run before setPresenter; the other order
        // would pass null.
        this.bindViews();
        this.setPresenter(this.presenter);
        this.saveChangesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // While another multi-feature task runs, an alert naming that task is shown and
                // nothing is saved or written.
                if (SessionManager.getInstance().isMultiFeatureTaskRunning()) {
                    AlertHelper.showAlert(SaveEngineSettingActivity.this.getString(R.string.str_multi_feature_DT_in_Progress), String.format(SaveEngineSettingActivity.this.getString(R.string.str_multi_feature_DT_message), SessionManager.getInstance().getRunningTaskName()), SaveEngineSettingActivity.this.getString(R.string.str_f5_ok), SaveEngineSettingActivity.this);
                    return;
                }
                // Save and write are checked independently, so both presenter calls, one of them
                // or neither can happen.
                if (SessionManager.getInstance().hasChangesToSave()) {
                    SaveEngineSettingActivity.this.presenter.saveChanges();
                }
                if (SessionManager.getInstance().hasChangesToWrite()) {
                    SaveEngineSettingActivity.this.presenter.writeChanges();
                }
                // Runs after the presenter calls even when neither flag was set, so a tap that
                // passes the task check always leaves this screen.
                SaveEngineSettingActivity.this.showSaveProgress();
            }
        });
        this.discardAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                SaveEngineSettingActivity.this.showDiscardDialog();
            }
        });
    }

    private void bindViews() {
        // The activity itself is the view handed to the presenter created below.
        this.owner = this;
        this.saveChangesLayout = (RelativeLayout) this.findViewById(R.id.layoutSaveChanges);
        this.headerText = (TextView) this.findViewById(R.id.txvwSaveChangesHeader);
        this.connectionInfoText = (TextView) this.findViewById(R.id.wifiInfo);
        this.batteryInfoText = (TextView) this.findViewById(R.id.batteryInfo);
        this.saveChangesText = (TextView) this.findViewById(R.id.txtvwSaveChanges);
        (this.discardAllText = (TextView) this.findViewById(R.id.txtvwDiscardAllChanges)).setText((CharSequence) Html.fromHtml(this.getResources().getString(R.string.str_h4b_discard_all_changes)));
        // The connection type name is compared case-insensitively with one ConnectionType
        // constant. A match shows device wording; any other type, or a null state, shows engine
        // wording.
        if (this.getCurrentState != null && this.getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            this.setTitle(this.getResources().getString(R.string.str_h4_save_device_setting), true, 59827);
            this.headerText.setText((CharSequence) this.getResources().getString(R.string.str_h4b_device_subtitle));
        }
        else {
            this.setTitle(this.getResources().getString(R.string.str_h4_save_engine_setting), true, 59827);
            this.headerText.setText((CharSequence) this.getResources().getString(R.string.str_h4b_header_desc));
        }
        this.presenter = new FnPSavePresenter(this.owner);
        this.saveChangesText.setText(R.string.str_h4_save_changes);
        // Each alert title is bolded and followed by a line break, then joined to its description
        // and rendered by Html.fromHtml.
        final String s = "<b>" + this.getResources().getString(R.string.str_j7_connection_alert) + "</b> <br>";
        final String s2 = "<b>" + this.getResources().getString(R.string.str_j7_battery_alert) + "</b> <br>";
        this.connectionInfoText.setText((CharSequence) Html.fromHtml(s + this.getResources().getString(R.string.str_k4_connection_alert_desc)));
        this.batteryInfoText.setText((CharSequence) Html.fromHtml(s2 + this.getResources().getString(R.string.str_k4_battery_alert_desc)));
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
    protected void onResume() {
        super.onResume();
        // Menu items are enabled again on every resume, after the base class's onResume has run.
        this.configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        this.configureMenuItemsForMLS(true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    public void onChangesAvailable(final FnPChanges fnPChanges) {
        super.onDataAvailable(fnPChanges);
        // Posts to the UI thread so that storing the changes and the screen transition happen
        // there, whichever thread delivered the data.
        this.runOnUiThread((Runnable) new Runnable() {
            @Override
            public void run() {
                SaveEngineSettingActivity.this.pendingChanges = fnPChanges;
                SaveEngineSettingActivity.this.transitionTo(SaveProgressActivity.class);
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is disabled on this screen, while the other three are enabled.
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void refreshView() {
        super.refreshView();
    }

    private void showDiscardDialog() {
        final Bundle arguments = new Bundle();
        // The same connection-type test as in bindViews chooses device or engine wording for the
        // dialog text.
        if (this.getCurrentState != null && this.getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            arguments.putString("DialogDescription", StringResolver.getString(R.string.str_h4e_device_dialog_desc));
        }
        else {
            arguments.putString("DialogDescription", StringResolver.getString(R.string.str_h4e_dialog_desc));
        }
        // MethodName is passed to the dialog as DiscardAll on every call.
        arguments.putString("MethodName", "DiscardAll");
        final FnPDiscardDialog discardDialog = new FnPDiscardDialog();
        discardDialog.setDialogArguments(arguments);
        discardDialog.showDialog(this.getSupportFragmentManager(), "FnPDiscardDialog");
    }

    @Override
    public void performActivityCleanup(final CleanupCallback pendingFlag) {
        super.performActivityCleanup(pendingFlag);
        // The callback is kept so it can be finished later or below.
        this.pendingFlag = pendingFlag;
        // Visibility 0 is View.VISIBLE. While the save layout shows, cleanup waits on the discard
        // dialog instead of finishing now; an exception from showing the dialog is dropped, and
        // the callback stays stored unfinished.
        if (this.saveChangesLayout.getVisibility() == 0) {
            try {
                this.showDiscardDialog();
                return;
            }
            catch (Exception ex) {
                ex.getMessage();
                return;
            }
        }
        // When the save layout is hidden, the callback is finished at once and cleared so it is
        // not finished twice.
        if (this.pendingFlag != null) {
            this.pendingFlag.onCleanupFinished();
            this.pendingFlag = null;
        }
    }

    @Override
    public void onDiscardData(final FnPDiscardData fnPDiscardData) {
        // Moves to the summary screen only when no changes remain pending; otherwise this screen
        // stays.
        if (!fnPDiscardData.getHasPendingChanges()) {
            this.transitionTo(FnPSummaryActivity.class);
        }
    }

    @Override
    public void showSaveProgress() {
        this.transitionTo(SaveProgressActivity.class);
        // finish removes this activity after starting the progress screen.
        this.finish();
    }

    @Override
    public void onDialogClosed() {
    }
}
