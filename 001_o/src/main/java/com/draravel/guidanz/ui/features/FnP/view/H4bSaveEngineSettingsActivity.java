/*
 * Confirmation step before the pending changes are written: it shows connection and battery
 * warnings, a save button and a discard-all link. Tapping save opens the progress screen and
 * finishes this activity, and a delivered FnPChanges model also leads to the progress screen.
 * Discard all goes through FnPDiscardDialog, and updateUI returns to the device settings screen
 * once no pending changes remain. onCreate must set getCurrentState before init, because init
 * chooses the title and header text from it.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.FnP.presenter.H4bSaveEngineSettingPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class H4bSaveEngineSettingsActivity extends GuidanzBaseActivity<FnPChanges>
        implements IH4bSaveEngineSettingObserver, FnPDiscardDialog.IStatusUpdate, FnPDiscardDialog.FnPDiscardObserver {

    /**
     * Created in init with this activity as its observer, then registered through setPresenter in
     * onCreate.
     */
    private H4bSaveEngineSettingPresenter mH4bSaveEngineSettingPresenter;

    private IH4bSaveEngineSettingObserver mIh4SaveEngineSettingObserver;

    private RelativeLayout layoutSaveChanges;
    private TextView mHeaderDesc;
    private TextView wifiInfoText;
    private TextView batteryInfoText;
    private TextView buttonTitleText;
    private TextView discardAllDesc;

    private FnPChanges mFnPChanges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_h4b_save_engine_setting, null);
        setView(view);
        // Must come before init, which reads it to choose between device and engine wording.
        getCurrentState = fetchPICData();
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                NavigationManager.getInstance().getEquipmentName(),
                PreferenceHelper.getInstance().getDeviceName(), "");
        initialize();
        // Also binds the views that the two click listeners below are attached to.
        init();
        setPresenter(mH4bSaveEngineSettingPresenter);
        layoutSaveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(H4SaveEngineSettingProgressActivity.class);
                // Finishing removes this screen from the back stack, so back from the progress
                // screen does not return here.
                H4bSaveEngineSettingsActivity.this.finish();
            }
        });

        discardAllDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDiscardDialogDialog();
            }
        });
    }

    private void init() {
        mIh4SaveEngineSettingObserver = H4bSaveEngineSettingsActivity.this;
        layoutSaveChanges = (RelativeLayout) findViewById(R.id.layoutSaveChanges);
        mHeaderDesc = (TextView) findViewById(R.id.txvwSaveChangesHeader);
        wifiInfoText = (TextView) findViewById(R.id.wifiInfo);
        batteryInfoText = (TextView) findViewById(R.id.batteryInfo);
        buttonTitleText = (TextView) findViewById(R.id.txtvwSaveChanges);
        discardAllDesc = (TextView) findViewById(R.id.txtvwDiscardAllChanges);
        discardAllDesc.setText(Html.fromHtml(getResources().getString(R.string.str_h4b_discard_all_changes)));
        // A null state or any other connection type falls back to the engine-setting title and
        // header.
        if (getCurrentState != null && getCurrentState.getConnectionType().value().
                equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            setTitle(getResources().getString(R.string.str_h4_save_device_setting), true, 59827);
            mHeaderDesc.setText(getResources().getString(R.string.str_h4b_device_subtitle));
        } else {
            setTitle(getResources().getString(R.string.str_h4_save_engine_setting), true, 59827);
            mHeaderDesc.setText(getResources().getString(R.string.str_h4b_header_desc));
        }
        mH4bSaveEngineSettingPresenter = new H4bSaveEngineSettingPresenter(mIh4SaveEngineSettingObserver);

        buttonTitleText.setText(R.string.str_h4_save_changes);

        // Each warning is a bold title, a space and an HTML line break, followed by the
        // description text, all rendered through Html.fromHtml.
        String wifiInfotitle = "<b>" + getResources().getString(R.string.str_j7_connection_alert) + "</b>" + " " + "<br>";
        String batteryInfoTitle = "<b>" + getResources().getString(R.string.str_j7_battery_alert) + "</b>" + " " + "<br>";

        wifiInfoText.setText(Html.fromHtml(wifiInfotitle + getResources().getString(R.string.str_k4_connection_alert_desc)));
        batteryInfoText.setText(Html.fromHtml(batteryInfoTitle + getResources().getString(R.string.str_k4_battery_alert_desc)));
    }

    @Override
    public void onDiscard() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

    }

    @Override
    public void onDataAvailable(final FnPChanges model) {
        super.onDataAvailable(model);
        // Navigation is posted to the main thread, whatever thread delivers the model. The model
        // is only stored, not displayed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFnPChanges = model;
                transitionTo(H4SaveEngineSettingProgressActivity.class);
            }
        });
    }


    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void refreshView() {
        super.refreshView();
    }

    /**
     * Opens the discard-all dialog with just the description, chosen by connection type, and the
     * method name DiscardAll. No DID or module ID arguments are set.
     */
    private void openDiscardDialogDialog() {
        String str_h4c_dialog_desc = "";
        Bundle bundle = new Bundle();
        if (getCurrentState != null && getCurrentState.getConnectionType().value().
                equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString())) {
            str_h4c_dialog_desc = StringProvider.getString(R.string.str_h4e_device_dialog_desc);
        } else {
            str_h4c_dialog_desc = StringProvider.getString(R.string.str_h4e_dialog_desc);
        }
        bundle.putString("DialogDescription", str_h4c_dialog_desc);
        bundle.putString("MethodName", "DiscardAll");
        FnPDiscardDialog dialog = new FnPDiscardDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "FnPDiscardDialog");
    }

    @Override
    public void updateUI(FnPDiscardData model) {
        // While changes are still pending, the screen stays as it is; only when none remain does
        // it go back to device settings. Unlike the list screen, this runs on the calling thread.
        if(!model.getHasPendingChanges()){
            transitionTo(H1DeviceSettingsActivity.class);
        }
    }
}
