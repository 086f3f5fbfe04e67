/*
 * Drives the faults screen by building "FaultsInfo" requests through the PIC adapter singleton and
 * passing each reply to the observer view. requestData first reads the fault settings
 * synchronously to choose between periodic monitoring and a single async fetch, and to pick the
 * delay message. performManualRefresh stops monitoring, fetches once, and can restart monitoring
 * when that reply arrives. Any FaultsInfo reply not in RAW mode stops monitoring, marks auto
 * refresh as programmatically disabled in preferences and writes AutoRefresh False back. A
 * FaultsInfo success then chains ShareInformation and ShareFaults requests, and the location
 * string set by several methods is sent with them.
 */
package com.draravel.guidanz.ui.features.faults.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.dataplate.DataplateArgsConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;
import com.draravel.guidanz.ui.features.faults.view.F2FaultsDetailsActivity;
import com.draravel.guidanz.ui.features.faults.view.IF1FaultAndAnalysisObserver;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.presenter.SelectModulePresenter;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.utils.share.model.ShareInformation;

import java.util.Iterator;

/**
 * Presenter for the faults and analysis view
 */
public class F1FaultsAndAnalysisPresenter extends BaseMonitoringPresenter<IModelDataOM> {
    /**
     * View that receives every reply, the delay strings, navigation requests and monitor
     * notifications.
     */
    private IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver;
    private GetCurrentState getCurrentState;
    private SelectModulePresenter selectModulePresenter;

    private String deviceName = "";
    /**
     * Refresh interval in seconds; stays 30 unless a fault settings read succeeds, and is
     * multiplied by 1000 for the monitor period.
     */
    private int refreshRateValue = 30;
    /**
     * Set by performManualRefresh when monitoring should resume; the next FaultsInfo success
     * clears it and calls requestData once.
     */
    private boolean restartMonitoring = false;
    /**
     * Written by prepareForDataRetrieval and requestFIS; performManualRefresh reuses whatever
     * value was written last.
     */
    String delayMessage = "";
    /**
     * Boxed flags set by the caller; requestData clears isCallingFromDS1 on every call, so it
     * affects a single request only.
     */
    private Boolean isCallingFromB28 = false, isCallingFromDS1 = false;
    /**
     * One-shot flag: requestData clears it the first time it is seen as true.
     */
    private boolean callselectModuleWithSystemLevel=false;
    /**
     * Sent as the UserLocation argument whenever it is not null; performManualRefresh,
     * getShareableFaultsData and the setter replace it.
     */
    String locationShareURL;

    /**
     * context variable
     */
    public Context context;


    /**
     * Public constructor
     *
     * @param view faults and analysis view reference
     */
    public F1FaultsAndAnalysisPresenter(IF1FaultAndAnalysisObserver view, Context context, String deviceName, GetCurrentState getCurrentState, String locationURL) {
        super(view);
        this.if1FaultAndAnalysisObserver = view;
        this.context = context;
        this.deviceName = deviceName;
        this.getCurrentState = getCurrentState;
        this.locationShareURL=locationURL;
        // Built with a null view; it is used only to push the selected module in requestData.
        selectModulePresenter=new SelectModulePresenter(null);

    }

    /**
     * When true, requestData and performManualRefresh send the not-read-from-ECM value.
     */
    public void isCallingFromB28(Boolean isCallingFromB28) {
        this.isCallingFromB28 = isCallingFromB28;
    }

    /**
     * When true, the next requestData sends the selected module with the system id, then clears
     * this flag.
     */
    public void callselectModuleWithSystemLevel(Boolean isCalling ) {
        this.callselectModuleWithSystemLevel = isCalling;
    }

    /**
     * When true, the next requestData sends not-read-from-ECM and IsFromDS 1.
     */
    public void isCallingFromDS1(Boolean isCallingFromDS1) {
        this.isCallingFromDS1 = isCallingFromDS1;
    }




    /**
     * Saves changes made in Fault options dialog
     *
     * @param txt Modified change for refresh
     */
    public void saveFaultChanges(String txt) {
        // FAULT_RATE is sent empty, so only the auto refresh text changes; the FaultsSettings
        // reply reaches onPICExecutionSucceeded, where only the base handler acts on it.
        InputBuilder builder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_UPDATE_FAULT_SETTINGS);
        builder.WithArgument(ChyronArgsConstants.FAULT_AUTO_REFRESH, txt);
        builder.WithArgument(ChyronArgsConstants.FAULT_RATE, "");
        PICAdapter.Instance().ExecuteAsync(builder, FaultsSettings.class, this);

    }

    /**
     * Stops the monitoring of data
     */
    public void forceStopMonitoring() {
        // Base monitoring is stopped first, then the adapter is told to stop the FaultsInfo
        // monitor.
        super.stopMonitoring();
        Log.d("GUIDANZ", "Force stop called from UI");
        InputBuilder builder = new InputBuilder("FaultsInfo");
        PICAdapter.Instance().ForceStopMonitoring(builder, this);
    }

    /**
     * Reads the fault settings, prepares the delay message and adds the RAW mode argument when needed
     *
     * @param builder PIC class reference
     * @return returns the auto refresh setting
     */

    private boolean prepareForDataRetrieval(InputBuilder builder) {
        // Defaults to true, so a failed settings read still chooses monitoring with the current
        // refresh rate.
        boolean shouldTransitionToMonitoring = true;

        InputBuilder faultssettingbuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_FAULT_SETTINGS);
        // Synchronous call, so the refresh rate and auto refresh values are known before the
        // caller builds the rest of the request.
        GenericDataOM faultssettingsOM = PICAdapter.Instance().Execute(faultssettingbuilder, FaultsSettings.class);
        if (faultssettingsOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            refreshRateValue = ((FaultsSettings) faultssettingsOM.getDataOM()).getRefreshRate();
            shouldTransitionToMonitoring = ((FaultsSettings) faultssettingsOM.getDataOM()).getAutoRefresh();

        }

        // On the SCANFAULTS path the message names the fault data and the device. A COREII
        // connection with internet and a registered user gets the analysis and estimates message
        // unless an ECM image is connected. Every other case names the device.
        if (NavigationManager.getInstance().getGuidanzPath().toString().equalsIgnoreCase(NavigationManager.GuidanzPaths.SCANFAULTS.toString())) {
            delayMessage = if1FaultAndAnalysisObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                    StringProvider.getString(R.string.str_f1_fault_data),
                    PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
        } else if (getCurrentState.getConnectionType() == GetCurrentState.ConnectionType.COREII && InternetConnectivityChecker.isConnectingToInternet(context) && getCurrentState.getUserType() == GetCurrentState.UserType.REGISTERED) {

            if (getCurrentState.getECMImageConnected()) {
                delayMessage = if1FaultAndAnalysisObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                        StringProvider.getString(R.string.str_f1_fault_data),
                        PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());

            } else {
                delayMessage = if1FaultAndAnalysisObserver.getStringFromId(R.string.delay_ind_retrieving_fault_analysis_and_estimates);
            }
        } else {
            delayMessage = if1FaultAndAnalysisObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                    StringProvider.getString(R.string.str_f1_fault_data),
                    PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());

        }

        // RAW mode is added only when monitoring will start on COREII and an earlier non-RAW reply
        // has set the preference flag.
        if (shouldTransitionToMonitoring && getCurrentState.getConnectionType() == GetCurrentState.ConnectionType.COREII && PreferenceHelper.getInstance().getFaultsAutoRefreshDisabledProgrammatically()) {
            builder.WithArgument("Mode", "RAW");
        }

        return shouldTransitionToMonitoring;
    }

    /**
     * Gets the data from server using PIC call and pass it on to View for updating the UI
     */
    @Override
    public void requestData() {
        // Request building order: session path, location, ECM source, DS flag, then settings,
        // which also set delayMessage for super.requestData below.
        Log.d("Guidanz Information", "Call to FAULTS_INFO-UI staretd");
        InputBuilder builder = new InputBuilder("FaultsInfo");
        // Only these three diagnostic-session paths mark the request as having a valid diagnostic
        // session path.
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT || NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER || NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.VIEWEVENTS) {
            builder.WithArgument("HasValidDiagnosticSessionPath", "True");
        }
        if(locationShareURL != null) {
            builder.WithArgument("UserLocation", locationShareURL);
        }

        // Either caller flag makes the request skip reading from the ECM.
        if (isCallingFromB28 || isCallingFromDS1) {
            builder.WithArgument(DataplateArgsConstants.READ_FROM_ECM, DataplateArgsConstants.IS_NOT_READ_FROM_ECM);
        } else {
            builder.WithArgument(DataplateArgsConstants.READ_FROM_ECM, DataplateArgsConstants.IS_READ_FROM_ECM);
        }
        if (isCallingFromDS1) {
            builder.WithArgument("IsFromDS", "1");
        }
        // Cleared here, before the settings call, so the DS arguments above go out with this
        // request only.
        isCallingFromDS1 = false;
        boolean shouldTransitionToMonitoring = prepareForDataRetrieval(builder);

        // The raw assessment is requested only for a one-shot fetch, meaning auto refresh is off.
        if (shouldTransitionToMonitoring) {
            builder.WithArgument("CreateRawFaultsAssessment", "False");
        } else {
            builder.WithArgument("CreateRawFaultsAssessment", "True");
        }

        super.requestData(delayMessage);
        // Cleared before use, so the module push runs at most once per setting of the flag.
        if (callselectModuleWithSystemLevel) {
            callselectModuleWithSystemLevel = false;
            // Synchronous ModulesInfo fetch; the push happens only when the list holds more than
            // one module.
            ModulesInfo modulesInfoData = getModulesInfoData();
             //If there are more one module in module list
            if(modulesInfoData.getModuleList().size() > 1) {
                //select selected module id and call selectModuleWithSystemLevel
                String moduleId ="";
                // The last selected module wins. If none is selected, moduleId stays "". For
                // example, with modules 3 (selected) and 7, "3" is sent.
                Iterator iterator = modulesInfoData.getModuleList().iterator();
                while(iterator.hasNext()) {
                    com.draravel.guidanz.ui.features.dataintake.model.Module module = (com.draravel.guidanz.ui.features.dataintake.model.Module)iterator.next();
                    if(module.getIsSelected()) {
                        moduleId = String.valueOf(module.getModuleId());
                    }
                }
                selectModulePresenter.setModuleData(moduleId,String.valueOf(getCurrentState.getSystemId()),"FAULTS");
            }
        }

        // Monitoring polls at refreshRateValue * 1000 ms, so 30 becomes 30000. Otherwise one async
        // fetch runs after the view is told a refresh is starting.
        if (shouldTransitionToMonitoring) {
            prepareForMonitoring();
            PICAdapter.Instance().Monitor(builder, FaultsInfo.class, refreshRateValue * 1000, this);
        } else {
            onBeforeRefreshingData();
            PICAdapter.Instance().ExecuteAsync(builder, FaultsInfo.class, this);

        }

    }

    /**
     * Gets the RAW data from server using PIC call and pass it on to View for updating the UI
     */
    public void requestRAWFaults() {
        InputBuilder builder = new InputBuilder("FaultsInfo");
        builder.WithArgument(DataplateArgsConstants.READ_FROM_ECM, DataplateArgsConstants.IS_READ_FROM_ECM);
        builder.WithArgument("Mode", "RAW");
        PICAdapter.Instance().ExecuteAsync(builder, FaultsInfo.class, this);

    }

    /**
     * Gets the data from server using PIC call and pass it on to View for updating the UI
     */
    public void performManualRefresh(String txt) {
        // The location argument replaces the stored one before the request is built.
        this.locationShareURL=txt;
        restartMonitoring = false;
        // Monitoring resumes after this fetch only if it is active now and auto refresh was not
        // disabled programmatically.
        if (continueMonitoring() && !PreferenceHelper.getInstance().getFaultsAutoRefreshDisabledProgrammatically()) {
            restartMonitoring = true;
        }
        // Monitoring stops before the one-shot fetch; onPICExecutionSucceeded restarts it through
        // requestData when restartMonitoring is set.
        stopMonitoring();

        InputBuilder builder = new InputBuilder("FaultsInfo");

        // No settings read happens here, so the message is whatever requestData or requestFIS set
        // last.
        super.requestData(delayMessage);

        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT || NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER || NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.VIEWEVENTS) {
            builder.WithArgument("HasValidDiagnosticSessionPath", "True");
        }
        if(locationShareURL != null) {
            builder.WithArgument("UserLocation", locationShareURL);
        }
        // Only the B28 flag is checked here, so the DS1 flag does not change the ECM source of a
        // manual refresh.
        if (isCallingFromB28) {
            builder.WithArgument(DataplateArgsConstants.READ_FROM_ECM, DataplateArgsConstants.IS_NOT_READ_FROM_ECM);
        } else {
            builder.WithArgument(DataplateArgsConstants.READ_FROM_ECM, DataplateArgsConstants.IS_READ_FROM_ECM);
        }
        PICAdapter.Instance().ExecuteAsync(builder, FaultsInfo.class, this);
    }

    /**
     * When data gets changed this method is called
     *
     * @param dataOM
     */
    @Override
    public boolean onDataChanged(IModelDataOM dataOM) {
        // Expects a FaultsInfo: the view gets the data first, then a non-RAW reply turns auto
        // refresh off.
        Log.d("Guidanz Information", "Call to FAULTS_INFO-UI ended");
        if1FaultAndAnalysisObserver.onDataAvailable(dataOM);

        FaultsInfo faultsInfo = ((FaultsInfo) dataOM);
        Log.d("Faults >>", "Monitoring Started");
        // A non-RAW reply stops monitoring, sets the preference flag and saves AutoRefresh False
        // with the current rate. The UpdateSetting reply comes back through
        // onPICExecutionSucceeded.
        if (faultsInfo.getMode() != FaultsInfo.Mode.RAW) {
            stopMonitoring();
            PreferenceHelper.getInstance().setFaultsAutoRefreshDisabledProgrammatically(true);
            InputBuilder builder = new InputBuilder("UpdateFaultsSettings");
            builder.WithArgument("AutoRefresh", "False");
            builder.WithArgument("RefreshRate", String.valueOf(refreshRateValue));
            PICAdapter.Instance().ExecuteAsync(builder, UpdateSetting.class, this);
        }

        return super.onDataChanged(dataOM);
    }


    /**
     * Gets the FIS link from server
     *
     * @param faultCode Passes Fault code to the server to retrieve the FIS link
     */
    public void requestFIS(String faultCode) {
        // Overwrites the shared delayMessage with the FIS wording before the indicator request.
        delayMessage = if1FaultAndAnalysisObserver.getStringFromId(R.string.str_f1_fis_message);
        super.requestData(delayMessage);
        InputBuilder builder = new InputBuilder("GetFISLink");
        builder.WithArgument("FaultCode", faultCode);
        // The FISLinkProvider reply is handled in onPICExecutionSucceeded, which asks the view to
        // open a browser.
        PICAdapter.Instance().ExecuteAsync(builder, FISLinkProvider.class, this);
    }

    /**
     * function is called when monitoring data is started
     *
     * @param dataOM PIC class reference
     */
    @Override
    public boolean onMonitorStarted(IModelDataOM dataOM) {
        Log.d("Faults boolean >", "Monitoring Started");
        // Only a FaultsInfo gets the base success handling, which is called on the superclass, so
        // the share chain in this class's override is not started. Every type is then passed to
        // onDataChanged.
        if (dataOM instanceof FaultsInfo) {
            super.onPICExecutionSucceeded(dataOM);
        }

        return onDataChanged(dataOM);
    }

    /**
     * function is called when monitoring is going to wait
     */
    @Override
    public void onMonitorWaiting() {
        // The view is told before the base presenter.
        if1FaultAndAnalysisObserver.onMonitorWaiting();
        super.onMonitorWaiting();
    }

    /**
     * function is called when the monitoring is stopped
     */
    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
    }


    /**
     * function is called when the data is going to changed
     */
    @Override
    public void onBeforeRefreshingData() {
        // The view is told before the base presenter.
        if1FaultAndAnalysisObserver.onBeforeRefreshingData();
        super.onBeforeRefreshingData();
    }

    /**
     * function is called when user clicks on the fault code
     *
     * @param bundle Pass bundle information
     */

    public void onclickPassFaultCode(Bundle bundle) {
        // Opens the fault details screen with the bundle built by the caller.
        if1FaultAndAnalysisObserver.transitionTo(F2FaultsDetailsActivity.class, bundle);
    }

    /**
     * function is called when the PIC call with server is execution succeeds
     *
     * @param input PIC Call reference
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM input) {
        // Each type check is separate, and all of them end in the base success handler.
        Log.d("Guidanz Information", "Call to FAULTS_INFO-UI ended");

        if (input instanceof FISLinkProvider) {
            FISLinkProvider fisData = ((FISLinkProvider) input);
            if1FaultAndAnalysisObserver.FISOpenBrowser(fisData);
        }
        if (input instanceof FaultsInfo) {
            FaultsInfo faultsInfo = (FaultsInfo) input;
            if1FaultAndAnalysisObserver.onDataAvailable(faultsInfo);

            // Same auto refresh shutdown as onDataChanged, applied to one-shot and manual refresh
            // replies.
            if (faultsInfo.getMode() != FaultsInfo.Mode.RAW) {
                stopMonitoring();
                PreferenceHelper.getInstance().setFaultsAutoRefreshDisabledProgrammatically(true);
                InputBuilder builder = new InputBuilder("UpdateFaultsSettings");
                builder.WithArgument("AutoRefresh", "False");
                builder.WithArgument("RefreshRate", String.valueOf(refreshRateValue));
                PICAdapter.Instance().ExecuteAsync(builder, UpdateSetting.class, this);
            }
            // Consumes the flag set by performManualRefresh; requestData then builds a fresh
            // request with current settings.
            if (restartMonitoring) {
                restartMonitoring = false;
                requestData();
            }
            // Every FaultsInfo success requests share header and footer data, which leads to the
            // ShareFaults request below.
            InputBuilder builderShareInfo = new InputBuilder("ShareInformation");
            PICAdapter.Instance().ExecuteAsync(builderShareInfo,ShareInformation.class, this);

        }

        if (input instanceof DiagnosticSessionFaultsInfo) {
            DiagnosticSessionFaultsInfo faultsInfo = (DiagnosticSessionFaultsInfo) input;
            if1FaultAndAnalysisObserver.onDataAvailable(faultsInfo);
        }

        // A ShareInformation reply triggers ShareFaults with the current location before the view
        // receives the share data.
        if (input instanceof ShareInformation) {
            //prepare and call share faults and pass location string argument
            InputBuilder builderShareFaults = new InputBuilder("ShareFaults");
            if(locationShareURL != null) {
                builderShareFaults.WithArgument("UserLocation", locationShareURL);
            }
            PICAdapter.Instance().ExecuteAsync(builderShareFaults,ViewAssessment.class, this);
            ShareInformation shareInformation=(ShareInformation)input;
            if1FaultAndAnalysisObserver.onDataAvailable(shareInformation);
        }
        if(input instanceof ViewAssessment) {
            ViewAssessment viewAssessment=(ViewAssessment)input;
            if1FaultAndAnalysisObserver.onDataAvailable(viewAssessment);
        }
        super.onPICExecutionSucceeded(input);
    }

    /**
     * function is called when the PIC call is execution failed
     *
     * @param exception PIC call reference
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Share Faults Details
     */
    public ViewAssessment getShareableFaultsData(String txt) {
        // Synchronous variant of the ShareFaults call; it also replaces the stored location.
        this.locationShareURL=txt;
        InputBuilder builderShareFaults = new InputBuilder("ShareFaults");
        if (locationShareURL != null) {
            builderShareFaults.WithArgument("UserLocation", locationShareURL);
        }
        return (ViewAssessment) PICAdapter.Instance().Execute(builderShareFaults, ViewAssessment.class).getDataOM();
    }
    public void setLocationShareURL(String locationURL) {
        this.locationShareURL = locationURL;
    }

    /**
     * Add Faults to Diagnostic Session
     */
    public void addFaults() {
        // Uses a separate callback: success hides the delay indicator and reports success, failure
        // goes to this presenter's failure handler, and MLS authorization is ignored.
        String message = StringProvider.getString(R.string.delay_ind_retrieving_fault_analysis_and_estimates);
        super.requestData(message);
        InputBuilder builder = new InputBuilder(DSEquimentInformationConstants.METHOD_ADD_FAULTS_TO_DIAGNOSTIC_SESSION);
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object input) {
                if1FaultAndAnalysisObserver.hideDelayIndicator();
                if1FaultAndAnalysisObserver.onAddFaultSucceed();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                F1FaultsAndAnalysisPresenter.this.onPICExecutionFailed(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(Object input) {

            }
        });
    }

    /**
     * To get Diagnostic Session Fault info
     */
    public void getDSFaultsInfo() {
        // The DiagnosticSessionFaultsInfo reply is forwarded to the view in
        // onPICExecutionSucceeded.
        InputBuilder builder = new InputBuilder(DSEquimentInformationConstants.METHOD_GET_DS_FAULTS_INFO);
        PICAdapter.Instance().ExecuteAsync(builder, DiagnosticSessionFaultsInfo.class, this);

    }

    /*
    * Get the Share Header & Footer Information
    */
    public void getShareHeaderFooterInformation() {
        // The ShareInformation reply also triggers the ShareFaults request in
        // onPICExecutionSucceeded.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder builderShareInfo = new InputBuilder("ShareInformation");
        PICAdapter.Instance().ExecuteAsync(builderShareInfo,ShareInformation.class, this);
    }


    /**
     * Get the ModuleInfo Data
     *
     */
    private ModulesInfo getModulesInfoData(){
        // Synchronous fetch whose data object is cast to ModulesInfo; requestData reads its module
        // list.
        InputBuilder builder = new InputBuilder("ModulesInfo");
        return (ModulesInfo) PICAdapter.Instance().Execute(builder, ModulesInfo.class).getDataOM();
    }

}
