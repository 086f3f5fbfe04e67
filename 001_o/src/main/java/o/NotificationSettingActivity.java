/*
 * Lets the user switch two notification settings with check boxes and keeps them in step with the
 * values a SettingsPresenter loads and saves. onCreate builds the screen, creates the presenter
 * with this activity as its receiver and asks it for data, and results come back through
 * onDataAvailable. When a Settings value arrives, the boxes and NotificationPreferences are set
 * from it on the UI thread, and only then are the change listeners attached, so that first sync
 * sends nothing back. After that, each tap sends the new value through updateSetting and stores it
 * in NotificationPreferences.
 */
package o;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.utils.Constant;

public class NotificationSettingActivity extends BaseDataActivity<BaseModel> implements RefreshableView {
    private CheckBox checkBoxAdapterAlert;
    private CheckBox checkBoxAlertTask;
    private SettingsPresenter dataLoader;

    /**
     * These overrides answer the base class: no chyron, a back button, no options menu.
     */
    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_r11_notification_setting, null));
        initialize();
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
        setTitle(getResources().getString(R.string.str_r11_subtitle), false, 0);
        // The boxes must be looked up before requestData, since onDataAvailable and setupListeners
        // both use these fields.
        this.checkBoxAdapterAlert = (CheckBox) findViewById(R.id.checkBoxR11AdapterAlert);
        this.checkBoxAlertTask = (CheckBox) findViewById(R.id.checkBoxR11AlertTask);
        this.dataLoader = new SettingsPresenter(this);
        this.dataLoader.requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }

    /**
     * Each call replaces the boxes' previous listeners instead of adding more, so running it after
     * every load is harmless.
     */
    public void setupListeners() {
        this.checkBoxAdapterAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    NotificationSettingActivity.this.dataLoader.updateSetting(SettingArgsConstants.SETTING_ADAPTER_ALERT, SettingArgsConstants.VALUE_ENABLED);
                } else {
                    NotificationSettingActivity.this.dataLoader.updateSetting(SettingArgsConstants.SETTING_ADAPTER_ALERT, SettingArgsConstants.VALUE_DISABLED);
                }
                // The local preference is stored at once, whatever the outcome of updateSetting,
                // whose reply arrives later as an UpdateSetting in onDataAvailable.
                NotificationPreferences.getInstance().setAdapterAlertEnabled(isChecked);
            }
        });
        this.checkBoxAlertTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    NotificationSettingActivity.this.dataLoader.updateSetting(SettingArgsConstants.SETTING_ALERT_TASK, SettingArgsConstants.VALUE_ENABLED);
                } else {
                    NotificationSettingActivity.this.dataLoader.updateSetting(SettingArgsConstants.SETTING_ALERT_TASK, SettingArgsConstants.VALUE_DISABLED);
                }
                // Reads the box rather than isChecked; inside this callback both give the same
                // state.
                NotificationPreferences.getInstance().setAlertTaskEnabled(NotificationSettingActivity.this.checkBoxAlertTask.isChecked());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataAvailable(BaseModel sharedValue) {
        super.onDataAvailable(sharedValue);
        // Cleared for every result type, including UpdateSetting replies.
        isDataLoading = false;
        if (sharedValue instanceof Settings) {
            final Settings settings = (Settings) sharedValue;
            // Check boxes must be changed on the UI thread, and this callback is not assumed to
            // run there.
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    for (Setting setting : settings.getSettings()) {
                        if (setting.getName().equals(SettingArgsConstants.SETTING_ADAPTER_ALERT)) {
                            // Any string other than VALUE_ENABLED counts as disabled.
                            if (setting.getValue().equals(SettingArgsConstants.VALUE_ENABLED)) {
                                NotificationSettingActivity.this.checkBoxAdapterAlert.setChecked(true);
                                NotificationPreferences.getInstance().setAdapterAlertEnabled(true);
                            } else {
                                NotificationSettingActivity.this.checkBoxAdapterAlert.setChecked(false);
                                NotificationPreferences.getInstance().setAdapterAlertEnabled(false);
                            }
                        }
                        // Not an else-if: each name is tested on its own, and if the list repeats
                        // a name the last entry wins.
                        if (setting.getName().equals(SettingArgsConstants.SETTING_ALERT_TASK)) {
                            if (setting.getValue().equals(SettingArgsConstants.VALUE_ENABLED)) {
                                NotificationSettingActivity.this.checkBoxAlertTask.setChecked(true);
                            } else {
                                NotificationSettingActivity.this.checkBoxAlertTask.setChecked(false);
                            }
                            NotificationPreferences.getInstance().setAlertTaskEnabled(NotificationSettingActivity.this.checkBoxAlertTask.isChecked());
                        }
                    }
                    // Attaching after the setChecked calls keeps the load from firing
                    // updateSetting. If a second Settings value arrives, the listeners are already
                    // in place, so any box it changes fires updateSetting with the loaded value.
                    NotificationSettingActivity.this.setupListeners();
                }
            });
        }
        // A successful update is only logged; a failed one leaves no message and the boxes stay as
        // the user set them.
        if ((sharedValue instanceof UpdateSetting) && ((UpdateSetting) sharedValue).getStatus().equals(UpdateSetting.Status.SUCCESS)) {
            Log.e("GUIDD", "Update Success");
        }
    }
}
