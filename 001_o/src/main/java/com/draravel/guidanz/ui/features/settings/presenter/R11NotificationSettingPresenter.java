/*
 * Loads notification settings for a dialog and writes single setting changes back through the PIC
 * adapter. requestData starts an asynchronous read that returns a Settings model to
 * onPICExecutionSucceeded, which forwards it to the observer. updateSettingData instead runs a
 * blocking write whose result is discarded, so no callback follows a write.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.view.IR11NotificationSettingObserver;

/**
 * This class found to show notification
 * setting dialog screen.
 *
 */
public class R11NotificationSettingPresenter extends BasePresenter<IModelDataOM>{

	private IR11NotificationSettingObserver iR11NotificationSettingObserver;

	public R11NotificationSettingPresenter(IR11NotificationSettingObserver iR11NotificationSettingObserver) {
		super(iR11NotificationSettingObserver);
		this.iR11NotificationSettingObserver = iR11NotificationSettingObserver;
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
		super.onPICExecutionFailed(exception);
	}

	@Override
	public void onPICExecutionSucceeded(IModelDataOM dataOM) {
		// The observer receives the data before the base class handles the success.
		iR11NotificationSettingObserver.onDataAvailable(dataOM);
		super.onPICExecutionSucceeded(dataOM);
	}

	@Override
	public void requestData() {
		super.requestData(R.string.delay_ind_retrieving_data);
		InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
		PICAdapter.Instance().ExecuteAsync(inputBuilder, Settings.class, this);
	}

	/**
	 * Each call writes one setting, using settingName itself as the argument key and settingValue
	 * as its value.
	 */
	public void updateSettingData(String settingName, String settingValue) {
		InputBuilder iInputBuilder = new InputBuilder(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
		iInputBuilder.WithArgument(settingName, settingValue);
		// No callback is passed and the UpdateSetting result is dropped, so the observer gets no
		// notice of this write.
		PICAdapter.Instance().Execute(iInputBuilder, UpdateSetting.class);
	}

}
