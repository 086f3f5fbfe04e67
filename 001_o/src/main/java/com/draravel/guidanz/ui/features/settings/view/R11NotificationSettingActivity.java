/*
 * Displays two notification toggles, for adapter-loss alerts and task-completion alerts, and keeps
 * them in step with the stored settings. onCreate asks the presenter for the settings. When a
 * Settings result reaches onDataAvailable, the check boxes and PreferenceHelper are set from it on
 * the UI thread, and only then are the change listeners attached. After that, each toggle sends an
 * update through the presenter and mirrors the new value into PreferenceHelper. An UpdateSetting
 * result with SUCCESS status is only logged.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.presenter.R11NotificationSettingPresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

public class R11NotificationSettingActivity extends GuidanzBaseActivity<IModelDataOM> implements IR11NotificationSettingObserver {

    private CheckBox chkbxAdapterLossAlert;
    private CheckBox chkbxTaskCompletionAlert;
    private R11NotificationSettingPresenter r11NotificationSettingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_r11_notification_setting, null));
        initialize();
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
        setTitle(getResources().getString(R.string.str_r11_subtitle), false, 0);
        chkbxAdapterLossAlert = (CheckBox) findViewById(R.id.checkBoxR11AdapterAlert);
        chkbxTaskCompletionAlert = (CheckBox) findViewById(R.id.checkBoxR11AlertTask);

        r11NotificationSettingPresenter = new R11NotificationSettingPresenter(this);
        // The check boxes have no listeners yet; setListener is attached only after
        // onDataAvailable applies the loaded values.
        r11NotificationSettingPresenter.requestData();


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, not only when the activity finishes.
        sendPageLodingNotification(getClass());
    }

    /**
     * Attached after the initial values are applied, because setChecked on a box with a listener
     * calls that listener and would send the loaded values straight back as updates. Each change
     * sends VALUE_TRUE or VALUE_FALSE under the setting's key and stores the same boolean in
     * PreferenceHelper.
     */
    public void setListener(){
        chkbxAdapterLossAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    r11NotificationSettingPresenter.updateSettingData(SettingArgsConstants.ADAPTER_LOSS_ALERT_ENABLED, SettingArgsConstants.VALUE_TRUE);
                }
                else
                {
                    r11NotificationSettingPresenter.updateSettingData(SettingArgsConstants.ADAPTER_LOSS_ALERT_ENABLED, SettingArgsConstants.VALUE_FALSE);
                }

                PreferenceHelper.getInstance().setAdapterLossEnable(isChecked);
            }
        });

        chkbxTaskCompletionAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    r11NotificationSettingPresenter.updateSettingData(SettingArgsConstants.TASK_COMPLETION_ALERT_ENABLED, SettingArgsConstants.VALUE_TRUE);
                }
                else
                {
                    r11NotificationSettingPresenter.updateSettingData(SettingArgsConstants.TASK_COMPLETION_ALERT_ENABLED, SettingArgsConstants.VALUE_FALSE);
                }
                // isChecked() here reads the same state as the isChecked argument.
                PreferenceHelper.getInstance().setTaskCompletionAlertEnabled(chkbxTaskCompletionAlert.isChecked());
            }
        });
    }

    @Override
    protected void configureChyronTabs() {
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
        return true;
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void refreshView() {
    }

    @Override
    public void onDataAvailable(final IModelDataOM object) {
        super.onDataAvailable(object);
        // Cleared for every delivered result, whatever its type.
        isDataLoading  =false;
        // Settings and UpdateSetting results are told apart by type; any other model only resets
        // isDataLoading.
        if(object instanceof Settings)
        {
            final Settings model = (Settings) object;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Settings whose name matches neither key are skipped, and a key missing from the
                // list leaves its box at its layout default. Any value other than VALUE_TRUE
                // counts as false.
                for(Setting setting : model.getSettings())
                {
                    if(setting.getName().equals(SettingArgsConstants.ADAPTER_LOSS_ALERT_ENABLED))
                    {
                        if(setting.getValue().equals(SettingArgsConstants.VALUE_TRUE))
                        {

                            chkbxAdapterLossAlert.setChecked(true);
                            PreferenceHelper.getInstance().setAdapterLossEnable(true);

                        }
                        else
                        {
                            chkbxAdapterLossAlert.setChecked(false);
                            PreferenceHelper.getInstance().setAdapterLossEnable(false);
                        }
                    }
                    if(setting.getName().equals(SettingArgsConstants.TASK_COMPLETION_ALERT_ENABLED))
                    {
                        if(setting.getValue().equals(SettingArgsConstants.VALUE_TRUE))
                        {

                            chkbxTaskCompletionAlert.setChecked(true);
                        }
                        else
                        {
                            chkbxTaskCompletionAlert.setChecked(false);
                        }
                        PreferenceHelper.getInstance().setTaskCompletionAlertEnabled(chkbxTaskCompletionAlert.isChecked());
                    }
                }
                // Placed after the loop so that, on the first load, the values applied above do
                // not reach the listeners.
                setListener();
            }
        });
        }

        if(object instanceof UpdateSetting)
        {
            final UpdateSetting updatesetting = (UpdateSetting)object;
            // A failed update is not reported and leaves the box as the user set it.
            if(updatesetting.getStatus().equals(UpdateSetting.Status.SUCCESS))
            {
                Log.e("GUIDD", "Update Success");
            }
        }
    }
}
