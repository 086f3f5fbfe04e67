/*
 * Presenter for the language selection dialog. requestData fetches the user's Language setting,
 * setLanguageForPIC sends a new value, and the UpdateSetting result makes the observer dismiss the
 * dialog. Both requests pass the retrieving-data message to the base class first and return
 * through the same onPICExecutionSucceeded.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.view.IR6LanguageSelectionObserver;

public class R6LanguageSelectionPresenter extends BasePresenter<IModelDataOM> {

    private IR6LanguageSelectionObserver iR6LanguageSelectionObserver;

    public R6LanguageSelectionPresenter(IR6LanguageSelectionObserver iR6LanguageSelectionObserver) {
        super(iR6LanguageSelectionObserver);
        this.iR6LanguageSelectionObserver = iR6LanguageSelectionObserver;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        // The SettingName argument narrows the generic GetUserSetting command to a single setting.
        InputBuilder builder = new InputBuilder("GetUserSetting");
        builder.WithArgument("SettingName", "Language");
        PICAdapter.Instance().ExecuteAsync(builder, Setting.class, this);

    }

    public void setLanguageForPIC(String postion) {
        super.requestData(R.string.delay_ind_retrieving_data);
        // Unlike R1SettingsAndPreferencesPresenter.setLanguageForPIC, the command here is the
        // literal UpdateSetting, and the call goes straight to PICAdapter with this presenter as
        // the listener.
        InputBuilder builder = new InputBuilder("UpdateSetting");
        builder.WithArgument(SettingArgsConstants.LANGUAGE, postion);
        PICAdapter.Instance().ExecuteAsync(builder, UpdateSetting.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) { //Called if an exception happens during PIC call.
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) { //Get the data after successful PIC call.

        super.onPICExecutionSucceeded(iModelDataOM);
        if (iModelDataOM instanceof Setting) {
            if (iModelDataOM != null) {
                Setting setting = (Setting) iModelDataOM;
            }
        }
        // Only an UpdateSetting result closes the dialog, and only after the base class has
        // handled it.
        if (iModelDataOM instanceof UpdateSetting) {
            iR6LanguageSelectionObserver.dismissR6Dialog();
        }
    }

    public void refreshView() {
        iR6LanguageSelectionObserver.refreshActivity();
    }
}
