/*
 * Base presenter that turns PIC requests into updates on an IDataObserver view. Each request is
 * built with InputBuilder (a method name plus string arguments) and sent through the PICAdapter
 * singleton, either synchronously through callPIC or asynchronously with an IPICCallback. The
 * usual pattern is to show the delay indicator first and hide it again in each callback outcome.
 * The default callbacks here hide it and, on failure, also show the error view. Helpers cover
 * module info, module selection, sharing a feature report and uploading records, each with its own
 * anonymous callback.
 */
package com.draravel.guidanz.ui.common;

import android.content.Intent;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Abstract class that implements IPICCallback. Presenters extend this class to get the default
 * behavior of hiding the delay indicator and showing the error view.
 */


public abstract class BasePresenter<T> implements IPICCallback<T> {
    /**
     * Leaves iDataObserver null, so a subclass using this constructor must set it before calling
     * any of the methods below that use it.
     */
    public BasePresenter() {

    }

    protected IDataObserver iDataObserver;

    public BasePresenter(IDataObserver iDataObserver) {
        this.iDataObserver = iDataObserver;
    }

    /**
     * Common method which executes a PIC call synchronously and returns IModelDataOM object
     *
     * @param builder InputBuilder Object
     * @param ctor    PIC Model Class name for which data is been requested
     * @return IModelDataOM Object
     */
    public <U> IModelDataOM callPIC(InputBuilder builder, Class ctor) {
        // Unlike requestData and the async helpers, this neither shows nor hides the delay
        // indicator.
        PICAdapter adapter = PICAdapter.Instance();
        return adapter.Execute(builder, ctor);
    }

    /**
     * Requests a data.
     * Shows loading Indicator
     */
    public void requestData() {
        iDataObserver.showDelayIndicator();
    }

    /**
     * Requests a data.
     * Show the loading indicator with own text
     */
    public void requestData(String message) {
        iDataObserver.showDelayIndicator(message);
    }

    /**
     * Requests a data.
     * Show the loading indicator with own text
     */
    public void requestData(int stringId) {
        iDataObserver.showDelayIndicator(stringId);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex) {
        // hide loading indicator
        iDataObserver.hideDelayIndicator();
        // call error view
        iDataObserver.showErrorView(ex);
    }

    @Override
    public void onPICExecutionSucceeded(T receivedData) {
        // hide the loading indicator once the call completes
        iDataObserver.hideDelayIndicator();
    }

    @Override
    public void onMLSAuthorizationRequired(T objectReceived) {
        iDataObserver.hideDelayIndicator();
        // Only a DomainInfo result is passed on to the view, with its domain id and function name;
        // any other type just hides the indicator.
        if (objectReceived instanceof DomainInfo) {
            DomainInfo domainInfo = (DomainInfo) objectReceived;
            iDataObserver.onDomainUnlocked(domainInfo.getDomainId(), domainInfo.getFunctionName());
        }
    }

    protected void getModulesInfo(){
        InputBuilder builder = new InputBuilder("ModulesInfo");
        // Failure and MLS authorization are ignored here, so the view gets no call in those cases.
        PICAdapter.Instance().ExecuteAsync(builder, ModulesInfo.class, new IPICCallback() {
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }

            @Override
            public void onPICExecutionSucceeded(Object receivedData) {
                ModulesInfo modulesInfo=null;
                try {
                     // A result of another type throws ClassCastException, which is caught and
                     // leaves modulesInfo null, and a null result also arrives as null, so
                     // onModulesInfoAvailable must accept null.
                     modulesInfo=(ModulesInfo)receivedData;

                }catch (Exception ex){
                    ex.printStackTrace();
                }
                iDataObserver.onModulesInfoAvailable(modulesInfo);
            }

            @Override
            public void onMLSAuthorizationRequired(Object objectReceived) {

            }
        });
    }

    public void setModule(int systemId,int moduleId){
        // Shows the delay indicator; every callback outcome below only hides it, and no error view
        // is shown on failure.
        requestData();
        InputBuilder builder = new InputBuilder("SelectModule");
        // Ids are sent as decimal strings, e.g. systemId 3 becomes "3".
        builder.WithArgument("SystemId",""+systemId)
                .WithArgument("ModuleId",""+moduleId);
        PICAdapter.Instance().ExecuteAsync(builder, com.draravel.guidanz.ui.features.datamonitor.model.StatusData.class,
                new IPICCallback<com.draravel.guidanz.ui.features.datamonitor.model.StatusData>() {
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionSucceeded(com.draravel.guidanz.ui.features.datamonitor.model.StatusData receivedData) {
                iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(com.draravel.guidanz.ui.features.datamonitor.model.StatusData objectReceived) {
                iDataObserver.hideDelayIndicator();
            }
        });
    }

    public void getShareFileName(String featureName, Intent intent, boolean devSScreen) {

        // Picks the indicator text. For the FnP feature the format argument is "Device Settings"
        // or "Engine Settings" depending on devSScreen, while the trip-info feature and any other
        // name both use the trip-info feature name.
        if (featureName.equalsIgnoreCase(FnPArgsConstants.FNP_FEATURE)) {
            if (devSScreen)
                iDataObserver.showDelayIndicator(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, "Device Settings"));
            else
                iDataObserver.showDelayIndicator(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, "Engine Settings"));
        } else if (featureName.equalsIgnoreCase(DashboardArgsConstants.TRIP_INFO_FEATURE))
            requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, DashboardArgsConstants.TRIP_INFO_FEATURE_NAME));
        else
            requestData(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, DashboardArgsConstants.TRIP_INFO_FEATURE_NAME));
        InputBuilder builder = new InputBuilder("ShareFeatureReport");
        // One-element array so the anonymous callback can write the path; it stays null when the
        // report path is null or empty, and attachFile then receives null.
        final String[] fileName = new String[1];
        builder.WithArgument("FeatureName", featureName);
        PICAdapter.Instance().ExecuteAsync(builder, FeatureReport.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object receivedData) {
                iDataObserver.hideDelayIndicator();
                FeatureReport reportDetails = (FeatureReport) receivedData;
                // Only a non-empty path is taken. The attach step below casts iDataObserver to
                // GuidanzBaseActivity, so this method needs the observer to be that activity,
                // otherwise the cast throws ClassCastException.
                if (reportDetails.getReportFilePath() != null && !reportDetails.getReportFilePath().equals("")) {
                    fileName[0] = reportDetails.getReportFilePath();
                }
                //Attach the report file to the share intent.
                ((GuidanzBaseActivity) iDataObserver).attachFile(intent, fileName[0]);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                iDataObserver.hideDelayIndicator();
                iDataObserver.showErrorView(exception);
            }

            // Hides the indicator without attaching anything, so the share intent gets no file.
            @Override
            public void onMLSAuthorizationRequired(Object objectReceived) {
                iDataObserver.hideDelayIndicator();
            }
        });
    }

    /**
     * Fire-and-forget upload: no delay indicator is shown and every outcome is ignored, so the
     * view is never told the result.
     */
    public void AsyncUploadGDNRecords(){
        InputBuilder builder = new InputBuilder("AsyncUploadGDNRecords");
        PICAdapter.Instance().ExecuteAsync(builder, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object receivedData) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }

            @Override
            public void onMLSAuthorizationRequired(Object objectReceived) {

            }
        });
    }
}
