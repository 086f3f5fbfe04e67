/*
 * Presenter that loads a diagnostic test and polls the EFPA extraction state through the PIC
 * adapter, passing the results to an IServiceObserver. Call setTestId and setTestName before
 * requestData, because requestData formats its loading label from testName and sends testId as the
 * TestId argument. Each monitoring update goes to the observer's timer callback before the base
 * class's change handling runs. Errors during monitoring stop monitoring before they are reported,
 * and forceStopMonitoring also asks the adapter to force-stop with a FaultsInfo input.
 */
package com.draravel.guidanz.ui.common;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.LoadTest;

/**
 * Presenter class to invoke the View on various operation on Countdown Timer Class.
 */
public class CountDownTimerServicePresenter extends BaseMonitoringPresenter<GetCurrentState> {

    private String testName;
    /**
     * Same observer object that is handed to the base class, kept with the IServiceObserver type
     * so the timer callback and getStringFromId can be called on it.
     */
    private IServiceObserver iServiceObserver;
    private String testId;
    private boolean isPerformAction = false;

    public CountDownTimerServicePresenter(IServiceObserver iServiceObserver) {
        super(iServiceObserver);
        this.iServiceObserver = iServiceObserver;
    }

    public void setTestId(String testId){
        // String.valueOf turns null into the text "null", so setTestId(null) stores "null" and
        // later sends it as the TestId argument.
        this.testId = String.valueOf(testId);
    }

    public void setTestName(String testName){
        this.testName = String.valueOf(testName);
    }

    @Override
    public void requestData() {
        // The test name fills the placeholder in the loading text before the base class shows the
        // indicator.
        String labelText = iServiceObserver.getStringFromId(R.string.str_p4_loading, testName);
        super.requestData(labelText);

        InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_LOAD_TEST);
        inputBuilder.WithArgument("TestId", testId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, LoadTest.class, this);
    }

    public void getEFPAExtractionState() {
        // The base class is prepared before Monitor starts, so it is ready when the first update
        // arrives.
        super.prepareForMonitoring();

        InputBuilder inputBuilder = new InputBuilder("GetEFPAExtractionState");
        PICAdapter.Instance().Monitor(inputBuilder, GetCurrentState.class, 3000, this);
    }

    public void stopMonitoringEFPAState() {
        super.stopMonitoring();
    }

    public void forceStopMonitoring() {
        // Stops the base-class monitoring first, then makes the separate force-stop request to the
        // adapter.
        super.stopMonitoring();
        Log.d("GUIDANZ", "Force stop called from UI");
        InputBuilder inputBuilder = new InputBuilder("FaultsInfo");
        PICAdapter.Instance().ForceStopMonitoring(inputBuilder, this);
    }

    @Override
    public void onPICExecutionSucceeded(GetCurrentState enhancedModeData) {
        // The base class handles the result first; only then is the result passed to the observer.
        super.onPICExecutionSucceeded(enhancedModeData);
        isPerformAction = false;
        iServiceObserver.onDataAvailable(enhancedModeData);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception e) {
        // Monitoring stops before the error is reported. The error then goes straight to the base
        // class's failure handling, not to this class's override below.
        stopMonitoringEFPAState();
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Removes the loading indicator before the base class deals with the failure.
        iDataObserver.hideDelayIndicator();
        super.onPICExecutionFailed(exception);
    }
    @Override
    public boolean onDataChanged(GetCurrentState dataOM) {
        // Each change reaches the observer first; the return value comes from the base class.
        iServiceObserver.onTimerMonitoringDataChanged(dataOM);
        return super.onDataChanged(dataOM);
    }
}
