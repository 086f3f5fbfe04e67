/*
 * Builds an app-state request carrying a fixed app version string and the device's Android
 * release. It runs the request asynchronously and passes this presenter along with it, and the
 * success and failure overrides below relay the outcome to the splash observer. On success the
 * observer gets the AppState first, and then three system-setting updates describing the device
 * are executed one after another. On failure no settings are sent, and the exception goes to the
 * observer's callA1Activity.
 */
package com.draravel.guidanz.ui.uihelper.splashscreen.presenter;

import android.os.Build;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.about.model.AppState;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;
import com.draravel.guidanz.ui.uihelper.splashscreen.view.ISplashScreenObserver;

public class SplashScreenPresenter extends BasePresenter<AppState> {
    /**
     * Held with its splash-specific type so that onPICExecutionFailed can call callA1Activity.
     */
    ISplashScreenObserver iSplashScreenObserver;

    public SplashScreenPresenter(ISplashScreenObserver iSplashScreenObserver) {
        super(iSplashScreenObserver);
        this.iSplashScreenObserver = iSplashScreenObserver;
    }

    @Override
    public void requestData() {

        String appVersion="";
        String platformVersion = "";

        InputBuilder inputBuilderObj;

        inputBuilderObj = new InputBuilder(IDMArgsConstants.METHOD_NAME_APP_STATE);

        appVersion = "6.5.0.4178";
        inputBuilderObj.WithArgument("AppVersion", appVersion);

        // Prefixes the OS release string, so a device whose release is "13" sends Platform
        // "Android 13".
        platformVersion =  "Android " + android.os.Build.VERSION.RELEASE;
        inputBuilderObj.WithArgument("Platform", platformVersion);

        // Passes AppState.class as the expected result type and this presenter as the target whose
        // onPICExecutionSucceeded or onPICExecutionFailed override takes the outcome.
        PICAdapter.Instance().ExecuteAsync(inputBuilderObj, AppState.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(AppState appState) {
        // The observer gets the state before any of the three setting updates is executed.
        iSplashScreenObserver.onDataAvailable(appState);

        // Each update reuses the same method name with a setting name and a value read from
        // android.os.Build: the model, then the manufacturer, then the OS release.
        InputBuilder inputBuilderObj = new InputBuilder(SettingArgsConstants.PIC_METHOD_NAME_SYSTEM_SETTING);
        inputBuilderObj.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, "Mobile_Device_Model").WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, Build.MODEL);
        PICAdapter.Instance().Execute(inputBuilderObj, UpdateSystemSetting.class);

        inputBuilderObj = new InputBuilder(SettingArgsConstants.PIC_METHOD_NAME_SYSTEM_SETTING);
        inputBuilderObj.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, "Mobile_Device_OS").WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, Build.MANUFACTURER);
        PICAdapter.Instance().Execute(inputBuilderObj, UpdateSystemSetting.class);

        inputBuilderObj = new InputBuilder(SettingArgsConstants.PIC_METHOD_NAME_SYSTEM_SETTING);
        inputBuilderObj.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, "Mobile_Device_OSVersion").WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_VALUE, Build.VERSION.RELEASE);
        PICAdapter.Instance().Execute(inputBuilderObj, UpdateSystemSetting.class);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        iSplashScreenObserver.callA1Activity(exception);
    }
}
