package com.draravel.guidanz.ui.features.specialfeatures.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.model.UnloadSpecialFeature;
import com.draravel.guidanz.ui.features.specialfeatures.view.IN4IndividualFeaturesObserver;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.utils.StringProvider;

/**
 * N4IndividualFeaturesPresenter class extends from BaseMonitoringPresenter<IModelDataOM>
 * - Initializes the Presenter for N4IndividualFeatures page through the construction.
 */

public class N4IndividualFeaturesPresenter extends BaseMonitoringPresenter<IModelDataOM> {

    /**
     * This is a boxed Boolean, so the setter accepts null and the getter can then return null.
     * Unboxing that null throws. The presenter itself never reads this flag.
     */
    Boolean isPerformActionCall = false;
    private IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;
    private String _featureId;
    private String featureName;

    public N4IndividualFeaturesPresenter(IN4IndividualFeaturesObserver pObserver) {
        super(pObserver);
        in4IndividualFeaturesObserver = pObserver;
    }

    public void setTestId(String pTestId) {
        // String.valueOf turns a null argument into the text "null", so _featureId is never null
        // after this call. requestData before setTestId throws NullPointerException.
        _featureId = String.valueOf(pTestId);
    }

    public String getTestId() {
        return _featureId;
    }

    /**
     * Sets the feature name
     */
    public void setTestName(String pTestName) {
        // A null name also becomes the text "null" and would then show in the delay messages.
        featureName = String.valueOf(pTestName);
    }

    public Boolean getPerformActionCall() {
        return isPerformActionCall;
    }

    public void setPerformActionCall(Boolean pperformActionCall) {
        this.isPerformActionCall = pperformActionCall;
    }
    /**
     * PIC execution to load the Special Feature.
     */
    public void requestData() {
        // Trip information shows a fixed localized title instead of featureName.
        if (_featureId.equalsIgnoreCase(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
            super.requestData(in4IndividualFeaturesObserver.getStringFromId(R.string.str_p4_loading, StringProvider.getString(R.string.str_trip_information)));
        } else {
            super.requestData(in4IndividualFeaturesObserver.getStringFromId(R.string.str_p4_loading, featureName));
        }

        InputBuilder lInput = new InputBuilder(SpecialFeatureConstants.METHOD_LOAD_SPECIAL_FEATURE);
        lInput.WithArgument("FeatureId", _featureId);
        PICAdapter.Instance().ExecuteAsync(lInput, LoadSpecialFeature.class, this);

    }

    /**
     * PIC execution to get unload feature.
     */
    public void unloadFeature() {

        // No feature id is sent, so the unload applies to whichever feature is currently loaded.
        super.requestData(in4IndividualFeaturesObserver.getStringFromId(R.string.str_p4_unloading, featureName));
        InputBuilder lInput = new InputBuilder(SpecialFeatureConstants.METHOD_UNLOAD_SPECIAL_FEATURE);
        PICAdapter.Instance().ExecuteAsync(lInput, UnloadSpecialFeature.class, this);

    }

    /**
     * Sends a START button click for the loaded feature.
     */
    public void startTest() {
        // Button clicks carry empty new and old values.
        performExecuteOperation("START", "BUTTON", "CLICKED", "", "");
    }

    public void stopTest() {
        performExecuteOperation("STOP", "BUTTON", "CLICKED", "", "");
    }

    /**
     * This overload always shows the loading message with featureName. The response is parsed as
     * LoadSpecialFeature.
     */
    public void performExecuteOperation(String pControlName, String pControlType, String pControlAction, String pNewValue, String pOldValue) {

        super.requestData(in4IndividualFeaturesObserver.getStringFromId(R.string.str_p4_loading, featureName));
        InputBuilder lInput = new InputBuilder("PerformSFAction");
        lInput.WithArgument("ControlName", pControlName);
        lInput.WithArgument("ControlType", pControlType);
        lInput.WithArgument("ControlAction", pControlAction);
        lInput.WithArgument("NewValue", pNewValue);
        lInput.WithArgument("OldValue", pOldValue);
        PICAdapter.Instance().ExecuteAsync(lInput, LoadSpecialFeature.class, this);

    }

    /**
     * Executes an operation based on the input parameters, showing the given
     * delay indicator message.
     */
    public void performExecuteOperation(String pControlName, String pControlType, String pControlAction, String pNewValue, String pOldValue, String pMessage) {
        // This builds the same PerformSFAction request as the five-argument overload, except that
        // the caller supplies the delay message.
        super.requestData(pMessage);
        InputBuilder lInput = new InputBuilder("PerformSFAction");
        lInput.WithArgument("ControlName", pControlName);
        lInput.WithArgument("ControlType", pControlType);
        lInput.WithArgument("ControlAction", pControlAction);
        lInput.WithArgument("NewValue", pNewValue);
        lInput.WithArgument("OldValue", pOldValue);

        PICAdapter.Instance().ExecuteAsync(lInput, LoadSpecialFeature.class, this);

    }


    /**
     * Implemented for IPICCallback() to handle success scenarios for
     * the special feature PIC execution.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM model) {
        // Base success handling runs before the observer is notified.
        super.onPICExecutionSucceeded(model);
        in4IndividualFeaturesObserver.onDataAvailable(model);

    }

    /**
     * Implemented for IPICCallback() to handle failure scenarios for
     * the special feature PIC execution.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pException) {
        ((N4IndividualFeaturesActivity)in4IndividualFeaturesObserver).setFeatureNameforN5(featureName);
        // The observer must be an N4IndividualFeaturesActivity, because the casts around this call
        // throw otherwise. The feature name is handed over before base failure handling, and the
        // feature is marked loaded after it.
        super.onPICExecutionFailed(pException);
        ((N4IndividualFeaturesActivity)in4IndividualFeaturesObserver).setFeatureLoaded();
    }


    /**
     * Starts GetSpecialFeatureState() monitoring which fetches current state
     * of currently loaded special feature and its details.
     */
    public void startMonitoringTestState() {

        // Base monitoring state must be prepared before Monitor starts delivering onDataChanged
        // calls.
        super.prepareForMonitoring();
        InputBuilder lInput = new InputBuilder("GetSpecialFeatureState");
        PICAdapter.Instance().Monitor(lInput, LoadSpecialFeature.class, 1000, this);
    }

    /**
     * Stops currently ongoing monitor which fetches current state
     * of currently loaded special feature.
     */
    public void stopMonitoringTestState() {
        super.stopMonitoring();
        // The key-cycle check runs only after monitoring has stopped.
        in4IndividualFeaturesObserver.checkifKeycycleRequired();
    }

    /**
     * Receives real time updates of monitoring calls for test monitoring.
     *
     * @param data PIC response data
     * @return whether observer view is interested in being notified again for monitoring data
     */
    @Override
    public boolean onDataChanged(IModelDataOM data) {
        // The cast relies on the monitor being started with LoadSpecialFeature.class in
        // startMonitoringTestState.
        in4IndividualFeaturesObserver.onTestMonitoringDataChanged((LoadSpecialFeature) data);
        return super.onDataChanged(data);
    }

    /**
     * Implemented to handle error scenarios for
     * the special feature state monitoring.
     */
    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception pException) {
        super.onMonitorError(pException);

}
}
