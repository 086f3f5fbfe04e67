/*
 * Drives the faults screen by building requests to the shared request adapter and handing every
 * asynchronous result back to the screen. requestData reads the stored faults settings
 * synchronously, picks the status message, and then either starts timed monitoring or makes a
 * single fetch. Results arrive through onPICExecutionSucceeded and onSharingReceived, which route
 * them by type. A full faults result leads to a share-information request, whose result leads to a
 * share-faults request. The global MonitoringState flags and the AdapterStatusListener
 * registration are kept in step with starting, stopping and forced stops of monitoring.
 */
package core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.CurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

public class FaultsInfoObserver extends MonitoringObserver
{

    public Context context;

    private FaultsScreen screen;
    private com.draravel.guidanz.ui.common.CurrentState currentState;
    String userLocation;
    /**
     * Used as the monitoring timeout when auto refresh is on, and sent back in the settings
     * update; it keeps 30 until a settings read succeeds.
     */
    private int refreshRate = 30;
    /**
     * Set by setUserLocation when monitoring should resume after its one-off fetch, and consumed
     * by the next FaultsInfo result.
     */
    private boolean pendingRequest = false;

    String statusText = "";
    private Boolean traceEnabled = false;
    private Boolean fromDs = false;
    /**
     * One-shot flag: the next requestData clears it and syncs the selected module.
     */
    private boolean moduleSelectionPending = false;
    private ModuleSelectionHelper moduleHelper;

    /**
     * Every asynchronous result for this observer goes through the type dispatch in
     * onSharingReceived, so data must be a ResultData or the cast throws.
     */
    @Override
    public void onPICExecutionSucceeded(Object data) {
        onSharingReceived((ResultData) data);
    }

    public FaultsInfoObserver(FaultsScreen screen,Context context, String s, com.draravel.guidanz.ui.common.CurrentState currentState, String userLocation)
    {
        super(screen);
        this.screen = screen;
        this.context = context;
        this.currentState = currentState;
        this.userLocation = userLocation;
        moduleHelper = new ModuleSelectionHelper(null);

    }
    public void setTraceEnabled(Boolean islatestSchemaVersion){
        this.traceEnabled = islatestSchemaVersion;

    }
    public void setNativeLibPending(Boolean moduleSelectionPending){
        this.moduleSelectionPending = moduleSelectionPending;

    }

    public void setFromDs(Boolean fromDs)
    {
        this.fromDs = fromDs;
    }

    /**
     * Writes newStatus as the settings value; the FaultsSettings reply matches no branch in
     * onSharingReceived and only reaches the base handler.
     */
    public void requestFaults(String newStatus)
    {
        PicRequest request = new PicRequest(FaultsSettingsKeys.UPDATE_ACTION);
        request.addParameter(FaultsSettingsKeys.VALUE_KEY, newStatus);
        request.addParameter(FaultsSettingsKeys.EXTRA_KEY, "");
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings.class, this);
    }

    /**
     * Unlike stopMonitoring, this also unregisters the adapter status listener and asks the
     * adapter to stop the FaultsInfo request itself.
     */
    public void forceStop()
    {
        super.stopMonitoring();
        Log.d("GUIDANZ", "Force stop called from UI");
        MonitoringState.getInstance().setMonitoringActive(false);
        ListenerRegistry.unregister(AdapterStatusListener.class.getName());
        PicRequest request = new PicRequest("FaultsInfo");
        PICAdapter.getInstance().stop(request, this);
    }

    // Reads the stored faults settings, picks the delay message and adds raw mode when needed; returns the auto refresh setting
    private boolean configureStatus(PicRequest request)
    {
        // Runs synchronously on the caller's thread; if the read fails, refreshRate keeps its last
        // value and auto refresh is treated as on.
        PicRequest settingsRequest = new PicRequest(FaultsSettingsKeys.READ_ACTION);
        GenericDataOM settingsResult = PICAdapter.getInstance().executeSync(settingsRequest, com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings.class);
        boolean flag = true;
        if (settingsResult.getHeader().getStatus() == Header.Status.SUCCESS)
        {
            refreshRate = ((com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings)settingsResult.getDataOM()).getRefreshRate();
            flag = ((com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings)settingsResult.getDataOM()).getAutoRefresh();
        }
        // The faults-analysis-and-estimates message is chosen only off the scan-faults path, on a
        // COREII or CSAR connection with analysis support, a registered user and no ECM image
        // connected; every other case shows the section-data message with the source name.
        if (NavigationManager.getInstance().getCurrentPath().toString().equalsIgnoreCase(com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.SCANFAULTS.toString()))
            statusText = screen.getStringFromId(R.string.delay_ind_retrieving_section_data_from, new Object[] {
                    ResourceStrings.getString(R.string.str_f1_fault_data), MonitoringState.getInstance().getSourceName()
            });
        else
        if ((currentState.getConnectionType() == CurrentState.ConnectionType.COREII || currentState.getConnectionType() == CurrentState.ConnectionType.CSAR) && AnalysisSupport.isAvailable(context) && currentState.getUserType() == CurrentState.UserType.REGISTERED)
        {
            if (currentState.getECMImageConnected())
                statusText = screen.getStringFromId(R.string.delay_ind_retrieving_section_data_from, new Object[] {
                        ResourceStrings.getString(R.string.str_f1_fault_data), MonitoringState.getInstance().getSourceName()
                });
            else
                statusText = screen.getStringFromId(R.string.delay_ind_retrieving_fault_analysis_and_estimates);
        } else
        {
            statusText = screen.getStringFromId(R.string.delay_ind_retrieving_section_data_from, new Object[] {
                    ResourceStrings.getString(R.string.str_f1_fault_data), MonitoringState.getInstance().getSourceName()
            });
        }
        // Raw mode is requested only when auto refresh is on, the connection is COREII or CSAR,
        // and the global raw-mode switch is enabled.
        if (flag && (currentState.getConnectionType() == CurrentState.ConnectionType.COREII || currentState.getConnectionType() == CurrentState.ConnectionType.CSAR) && MonitoringState.getInstance().isRawModeEnabled())
            request.addParameter("Mode", "RAW");
        return flag;
    }

    @Override
    public void requestData()
    {

        Log.d("Guidanz Information", "Call to FAULTS_INFO-UI staretd");
        // Builds the request in this order: session path flag, location, assessment source,
        // settings and status text, then module sync, then dispatch.
        PicRequest request = new PicRequest("FaultsInfo");
        if (NavigationManager.getInstance().getCurrentPath() == com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT || NavigationManager.getInstance().getCurrentPath() == com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER || NavigationManager.getInstance().getCurrentPath() == com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.VIEWEVENTS)
            request.addParameter("HasValidDiagnosticSessionPath", "True");
        if (userLocation != null)
            request.addParameter("UserLocation", userLocation);
        // A trace-enabled or from-DS call asks for the session assessment source; otherwise the
        // default source is used.
        if (traceEnabled || fromDs)
            request.addParameter(AssessmentSource.KEY, AssessmentSource.SESSION_VALUE);
        else
            request.addParameter(AssessmentSource.KEY, AssessmentSource.DEFAULT_VALUE);
        if (fromDs)
            request.addParameter("IsFromDS", "1");
        // fromDs applies to one request only, so the next call reverts to normal unless setFromDs
        // is called again.
        fromDs = false;
        // Must run before super.requestData because it fills statusText, which that call shows as
        // the delay message.
        boolean flag = configureStatus(request);
        // The raw-assessment flag is the inverse of auto refresh: auto refresh true sends False,
        // and a manual read sends True.
        if(flag)
            request.addParameter("CreateRawFaultsAssessment", "False");
        else
            request.addParameter("CreateRawFaultsAssessment", "True");

        super.requestData(statusText);
        if(moduleSelectionPending){
            moduleSelectionPending = false;
            ModulesInfo moduleInfo = getModulesInfo();
            // Module selection is synced only when more than one module exists; the loop keeps the
            // last selected module, so with modules 3 and 7 both selected, 7 is sent, and with
            // none selected an empty id is sent.
            if(moduleInfo != null && moduleInfo.getModuleList().size() > 1){
                String activeModuleId = "";
                for(ModuleItem module: moduleInfo.getModuleList()){
                    if(module.getIsSelected()){
                        activeModuleId = String.valueOf(module.getModuleId());
                    }
                }
                moduleHelper.updateSelectedModule(activeModuleId,String.valueOf(currentState.getSystemId()),"FAULTS");
            }

        }
        if (flag)
        {
            onBeforeStartingMonitor();
            // Auto refresh starts timed monitoring, with the rate scaled by 1000, so the default
            // 30 gives 30000; otherwise a single fetch is made after showing the refreshing state.
            PICAdapter.getInstance().executeWithTimeout(request, com.draravel.guidanz.ui.features.faults.model.FaultsInfo.class, refreshRate * 1000, this);
        }
        else
        {
            onBeforeRefreshingData();
            PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.faults.model.FaultsInfo.class, this);
        }
    }

    /**
     * One-off raw fetch with the default source and no status message or timeout.
     */
    public void requestRawFaults()
    {
        PicRequest request = new PicRequest("FaultsInfo");
        request.addParameter(AssessmentSource.KEY, AssessmentSource.DEFAULT_VALUE);
        request.addParameter("Mode", "RAW");
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.faults.model.FaultsInfo.class, this);
    }



    /**
     * Re-fetches faults for a new location as a single request and uses only traceEnabled for the
     * source, never fromDs.
     */
    public void setUserLocation(String userLocation1)
    {
        userLocation = userLocation1;
        PicRequest request;
        // Captured before stopMonitoring runs, so it records whether monitoring was continuing;
        // raw mode suppresses the later restart.
        pendingRequest = continueMonitoring() && !MonitoringState.getInstance().isRawModeEnabled();
        stopMonitoring();
        request = new PicRequest("FaultsInfo");
        // Shows whatever statusText holds now, which may be the FIS message if requestFisLink ran
        // last.
        super.requestData(statusText);
        if (NavigationManager.getInstance().getCurrentPath() == com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT || NavigationManager.getInstance().getCurrentPath() == com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER || NavigationManager.getInstance().getCurrentPath() == com.draravel.guidanz.ui.common.NavigationManager.GuidanzPaths.VIEWEVENTS)
            request.addParameter("HasValidDiagnosticSessionPath", "True");
        if (userLocation != null)
            request.addParameter("UserLocation", userLocation);
        if (traceEnabled)
            request.addParameter(AssessmentSource.KEY, AssessmentSource.SESSION_VALUE);
        else
            request.addParameter(AssessmentSource.KEY, AssessmentSource.DEFAULT_VALUE);
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.faults.model.FaultsInfo.class, this);
    }

    @Override
    public boolean onDataChanged(ResultData data)
    {
        Log.d("Guidanz Information", "Call to FAULTS_INFO-UI ended");
        screen.onDataAvailable(data);
        com.draravel.guidanz.ui.features.faults.model.FaultsInfo faultsinfo = (com.draravel.guidanz.ui.features.faults.model.FaultsInfo)data;
        Log.d("Faults >>", "Monitoring Started");
        // A non-raw result ends monitoring, marks the analysis complete and writes auto refresh
        // off while keeping the current rate, so the next requestData makes a single fetch.
        if (faultsinfo.getMode() != com.draravel.guidanz.ui.features.faults.model.FaultsInfo.Mode.RAW)
        {
            stopMonitoring();
            MonitoringState.getInstance().setAnalysisComplete(true);
            PicRequest request = new PicRequest("UpdateFaultsSettings");
            request.addParameter("AutoRefresh", "False");
            request.addParameter("RefreshRate", String.valueOf(refreshRate));
            PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.about.model.UpdateSetting.class, this);
        }
        return super.onDataChanged(data);
    }

    public void requestFisLink(String newStatus)
    {
        String s = screen.getStringFromId(R.string.str_f1_fis_message);
        // Also overwrites statusText, so later setUserLocation calls show the FIS message.
        super.requestData(statusText = s);
        PicRequest request = new PicRequest("GetFISLink");
        request.addParameter("FaultCode", newStatus);
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.faults.model.FISLinkProvider.class, this);
    }

    @Override
    public boolean onMonitorStarted(ResultData data)
    {
        Log.d("Faults boolean >", "Monitoring Started");
        MonitoringState.getInstance().setMonitoringActive(true);
        // The context must implement AdapterStatusListener, or this cast throws.
        ListenerRegistry.register(AdapterStatusListener.class.getName(), (AdapterStatusListener)context);
        // Only FaultsInfo data reaches the base success handler here; onDataChanged then delivers
        // the data to the screen.
        if (data instanceof com.draravel.guidanz.ui.features.faults.model.FaultsInfo)
            super.onPICExecutionSucceeded(data);
        return onDataChanged(data);
    }

    @Override
    public void onMonitorWaiting()
    {
        screen.showMonitorWaiting();
        super.onMonitorWaiting();
    }

    @Override
    public void onMonitorStopped()
    {
        // Mirrors the cleanup in forceStop, apart from the adapter stop request.
        super.onMonitorStopped();
        MonitoringState.getInstance().setMonitoringActive(false);
        ListenerRegistry.unregister(AdapterStatusListener.class.getName());
    }

    @Override
    public void onBeforeRefreshingData()
    {
        screen.showRefreshing();
        super.onBeforeRefreshingData();
    }

    public void navigateTo(Bundle bundle)
    {
        screen.transitionTo(ViewAssessmentScreen.class, bundle);
    }

    /**
     * The type checks are separate ifs rather than else-ifs, so every check is tested for each
     * result, and the base success handler is always called last.
     */
    public void onSharingReceived(ResultData data)
    {
        Log.d("Guidanz Information", "Call to FAULTS_INFO-UI ended");
        if (data instanceof com.draravel.guidanz.ui.features.faults.model.FISLinkProvider)
        {
            com.draravel.guidanz.ui.features.faults.model.FISLinkProvider fislinkprovider = (com.draravel.guidanz.ui.features.faults.model.FISLinkProvider)data;
            screen.showFisLink(fislinkprovider);
        }
        if (data instanceof com.draravel.guidanz.ui.features.faults.model.FaultsInfo)
        {
            com.draravel.guidanz.ui.features.faults.model.FaultsInfo faultsinfo = (com.draravel.guidanz.ui.features.faults.model.FaultsInfo)data;
            screen.onDataAvailable(faultsinfo);
            // Same completion steps as onDataChanged, for results that come in as plain executions
            // rather than monitor updates.
            if (faultsinfo.getMode() != com.draravel.guidanz.ui.features.faults.model.FaultsInfo.Mode.RAW)
            {
                stopMonitoring();
                MonitoringState.getInstance().setAnalysisComplete(true);
                PicRequest request = new PicRequest("UpdateFaultsSettings");
                request.addParameter("AutoRefresh", "False");
                request.addParameter("RefreshRate", String.valueOf(refreshRate));
                PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.about.model.UpdateSetting.class, this);
            }
            // Restarts the full request flow after a location change, running after any
            // stopMonitoring above.
            if (pendingRequest)
            {
                pendingRequest = false;
                requestData();
            }
            // Starts the sharing chain: the ShareInformation result below sends ShareFaults, and
            // its ViewAssessment result goes to the screen.
            PicRequest shareInfoRequest = new PicRequest("ShareInformation");
            PICAdapter.getInstance().execute(shareInfoRequest, com.draravel.guidanz.utils.share.model.ShareInformation.class, this);
        }
        if (data instanceof com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo)
        {
            com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo diagnosticsessionfaultsinfo = (com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo)data;
            screen.onDataAvailable(diagnosticsessionfaultsinfo);
        }
        if (data instanceof com.draravel.guidanz.utils.share.model.ShareInformation)
        {
            PicRequest shareRequest = new PicRequest("ShareFaults");
            // Uses the stored location, which setUserLocation or getAssessment may have replaced.
            if (userLocation != null)
                shareRequest.addParameter("UserLocation", userLocation);
            PICAdapter.getInstance().execute(shareRequest, com.draravel.guidanz.ui.features.assessment.model.ViewAssessment.class, this);
            com.draravel.guidanz.utils.share.model.ShareInformation shareinformation = (com.draravel.guidanz.utils.share.model.ShareInformation)data;
            screen.onDataAvailable(shareinformation);
        }
        if (data instanceof com.draravel.guidanz.ui.features.assessment.model.ViewAssessment)
        {
            com.draravel.guidanz.ui.features.assessment.model.ViewAssessment viewassessment = (com.draravel.guidanz.ui.features.assessment.model.ViewAssessment)data;
            screen.onDataAvailable(viewassessment);
        }
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception)
    {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Blocking variant of the ShareFaults request; it also replaces the stored location, so later
     * share requests use it.
     */
    public com.draravel.guidanz.ui.features.assessment.model.ViewAssessment getAssessment(String userLocation)
    {
        this.userLocation = userLocation;
        PicRequest request = new PicRequest("ShareFaults");
        if (this.userLocation != null)
            request.addParameter("UserLocation", this.userLocation);
        return (com.draravel.guidanz.ui.features.assessment.model.ViewAssessment)PICAdapter.getInstance().executeSync(request, com.draravel.guidanz.ui.features.assessment.model.ViewAssessment.class).getDataOM();
    }

    public void setStatusText(String s)
    {
        statusText = s;
    }

    /**
     * Uses its own listener, not this observer, so the result skips onSharingReceived; on success
     * the delay indicator is hidden and monitoring is forced to stop, and failures are ignored.
     */
    public void requestStatusData()
    {
        super.requestData(ResourceStrings.getString(R.string.delay_ind_retrieving_fault_analysis_and_estimates));
        PicRequest request = new PicRequest(ActionNames.STATUS_DATA);
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.common.StatusData.class, new PicExecutionListener() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                screenOf(FaultsInfoObserver.this).hideDelayIndicator();
                screenOf(FaultsInfoObserver.this).forceStop();
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
            }
        });
    }

    public void requestDiagnosticSessionFaults()
    {
        PicRequest request = new PicRequest(ActionNames.DIAGNOSTIC_SESSION_FAULTS);
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo.class, this);
    }

    public void requestShareInformation()
    {
        // Passes a resource id to the base class instead of resolved text, unlike the other status
        // messages here.
        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequest request = new PicRequest("ShareInformation");
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.utils.share.model.ShareInformation.class, this);
    }

    /**
     * Synchronous fetch that blocks the caller; requestData checks the result for null before
     * using it.
     */
    private ModulesInfo getModulesInfo(){
        PicRequest request = new PicRequest("ModulesInfo");
        GenericDataOM modulesInfoGenericDataOM = PICAdapter.getInstance().executeSync(request, com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo.class);
        return (ModulesInfo) modulesInfoGenericDataOM.getDataOM();
    }

    /**
     * Keeps the global monitoring flag in step with the base class whenever monitoring stops.
     */
    @Override
    public void stopMonitoring()
    {
        super.stopMonitoring();
        MonitoringState.getInstance().setMonitoringActive(false);
    }

    /**
     * Gives the anonymous listener in requestStatusData access to this observer's screen.
     */
    static FaultsScreen screenOf(FaultsInfoObserver faultsObserver)
    {
        return faultsObserver.screen;
    }

}
