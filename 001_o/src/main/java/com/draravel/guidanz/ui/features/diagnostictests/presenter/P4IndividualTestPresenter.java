package com.draravel.guidanz.ui.features.diagnostictests.presenter;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;
import com.draravel.guidanz.ui.features.diagnostictests.model.LoadTest;
import com.draravel.guidanz.ui.features.diagnostictests.model.UnloadTest;
import com.draravel.guidanz.ui.features.diagnostictests.view.IP4Observer;

/**
 * P4IndividualTestPresenter:  for getting initial inputcontrol details,
 * preferred value and displaying to all the methods actions.
 */
public class P4IndividualTestPresenter extends BaseMonitoringPresenter<IModelDataOM> {

    private IP4Observer iP4Observer;
    private String testId;
    private String testName;
    /**
     * Set while a perform-action request is pending, so monitoring updates are not pushed to the
     * view until that request succeeds or fails.
     */
    private boolean isPerformAction = false;

    public P4IndividualTestPresenter(IP4Observer iDataObserver) {
        super(iDataObserver);
        this.iP4Observer = iDataObserver;
    }

    /**
     * String.valueOf turns a null id into the text "null".
     */
    public void setTestId(String testId) {
        this.testId = String.valueOf(testId);
    }

    public void setTestName(String testName) {
        this.testName = String.valueOf(testName);
    }

    /**
     * This method is to get the data from the load test using the PIC library.
     */
    @Override
    public void requestData() {
        super.requestData(iP4Observer.getStringFromId(
                R.string.str_p4_loading,
                testName));
        InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_LOAD_TEST);
        inputBuilder.WithArgument("TestId", testId);
        // The test id goes out as the "TestId" argument, and the reply is parsed as LoadTest.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, LoadTest.class, this);
    }

    /**
     * Starts monitoring the test state every second.
     */
    public void startMonitoringTestState() {
        // The base monitoring state must be prepared before Monitor starts polling.
        super.prepareForMonitoring();
        InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_GET_TEST_STATE);
        // Polls GetTestState every 1000 ms, and each result arrives in onDataChanged.
        PICAdapter.Instance().Monitor(inputBuilder, GetTestState.class, 1000, this);
    }

    /**
     * Stops monitoring the test state.
     */
    public void stopMonitoringTestState() {
        super.stopMonitoring();
    }

    /**
     * This method is to passing the controllerId and getting the updated information.
     *
     * @param controlID - control id.
     */
    public void performAction(String controlID, String controlType, String controlAction,
                              String controlNewValue, String controlOldValue) {
        super.requestData(iP4Observer.getStringFromId(
                R.string.str_p4_performAction,
                testName));
        // Set before the request goes out, so updates that arrive while it is in flight are
        // suppressed. It is cleared by any successful or failed execution, not only this one.
        isPerformAction = true;
        InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_PERFORM_ACTION);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_CONTROL_ID, controlID);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_CONTROL_TYPE, controlType);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_CONTROL_ACTION, controlAction);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_NEW_VALUE, controlNewValue);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_OLD_VALUE, controlOldValue);
        // The action's reply is parsed as GetTestState, the same type the monitor delivers.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, GetTestState.class, this);

    }

    public void unloadTest() {
        super.requestData(iP4Observer.getStringFromId(
                R.string.str_p4_unloading,
                testName));
        InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_UNLOAD_TEST);
        // No test id is sent, unlike the load request.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, UnloadTest.class, this);
        Log.e("TAG", "unloadTest presenter called " + inputBuilder.toString());

    }

    /**
     * This method is to get data after a successful PIC execution.
     *
     * @param iModelDataOM-communication success full.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        // Cleared here so monitoring updates reach the view again.
        isPerformAction = false;
        iP4Observer.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception e) {
        // The view is told first, then monitoring is stopped, and then the error gets the normal
        // failure handling.
        iP4Observer.getNotificationMonitoringError();
        stopMonitoringTestState();
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onMonitorStopped() {

        super.onMonitorStopped();
        // Runs after the base stop handling, so the view checks for a key cycle only once
        // monitoring has ended.
        iP4Observer.checkifKeycycleRequired();
    }

    /**
     * This method is to handle the failure of a PIC execution.
     *
     * @param e-exception occured.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        // The delay indicator is hidden before the base class handles the failure.
        iDataObserver.hideDelayIndicator();
        isPerformAction = false;
        super.onPICExecutionFailed(e);
    }

    /**
     * This method is use to getting the updated value of the monitor screen.
     *
     * @param iModelDataOM-response.
     */
    @Override
    public boolean onDataChanged(IModelDataOM iModelDataOM) {
        // The cast relies on the monitor only delivering GetTestState. Updates are dropped while a
        // perform action is pending, but the base class still sees them.
        if (!isPerformAction) {
            iP4Observer.onTestMonitoringDataChanged((GetTestState) iModelDataOM);
        }
        return super.onDataChanged(iModelDataOM);

    }

}
