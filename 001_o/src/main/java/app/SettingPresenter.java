/*
 * Fetches the user's language setting and saves setting values through PICAdapter, reporting back
 * to a SettingView. Each request first calls the base requestData with a delay-indicator string,
 * then runs a named PIC command. Its result arrives in onPICExecutionSucceeded and goes on to
 * handleResult, and an UpdateSetting result triggers onSettingUpdated on the view.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Setting;

/**
 * Presenter class to show setting data
 **/
public class SettingPresenter extends BasePresenter {

    private SettingView view;

    public SettingPresenter(SettingView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        // Asks for the setting named Language and parses the answer as a Setting.
        PICDataInfo picDataInfo = new PICDataInfo("GetUserSetting");
        picDataInfo.addParameter("SettingName", "Language");
        PICAdapter.getInstance().execute(picDataInfo, Setting.class, this);
    }

    /**
     * Update a setting using PIC
     *
     * @param settingValue
     */
    public void saveSetting(String settingValue) {
        // Shows the same retrieving-data indicator text as the load request.
        super.requestData(R.string.delay_ind_retrieving_data);
        PICDataInfo picDataInfo = new PICDataInfo("UpdateSetting");
        picDataInfo.addParameter(SettingArgsConstants.UPDATE_SETTING_PARAM, settingValue);
        PICAdapter.getInstance().execute(picDataInfo, UpdateSetting.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        handleResult((BaseModel) result);
    }

    public void handleResult(BaseModel model) {
        // Base success handling runs before the view hears of a completed update.
        super.onPICExecutionSucceeded(model);

        if (model instanceof Setting && model != null) {
            Setting setting = (Setting) model;
        }
        if(model instanceof UpdateSetting){
            view.onSettingUpdated();
        }
    }


    public void onFinished() {
        view.onFinished();
    }

    @Override
    public void onPICExecutionFailed(Exception ex) {
        super.onPICExecutionFailed(ex);
    }
}
