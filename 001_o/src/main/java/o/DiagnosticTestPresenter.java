/*
 * Drives a diagnostic test screen by sending load, perform-action and unload requests through the
 * shared PICAdapter and passing the responses back to the view. Responses to those requests arrive
 * in onPICExecutionSucceeded and go to the view. While a test runs, startMonitor polls the test
 * state with a 1000 interval, and each polled GetTestState reaches onDataChanged. The TestSession
 * singleton records the running test: startTest sets it, and unload, a monitor error or a monitor
 * stop clear it. setTestId and setTestName should be called first, since requests and progress
 * messages read them.
 */
package o;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;
import com.draravel.guidanz.ui.features.diagnostictests.model.LoadTest;
import com.draravel.guidanz.ui.features.diagnostictests.model.UnloadTest;

public class DiagnosticTestPresenter extends PicPresenter {
    private DiagnosticTestView view;
    private String testId;
    private String testName;
    /**
     * performAction raises this flag and only setPerforming lowers it. While it is true,
     * onDataChanged keeps polled states off the view.
     */
    private boolean performing = false;

    public DiagnosticTestPresenter(DiagnosticTestView diagnosticTestView) {
        super(diagnosticTestView);
        this.view = diagnosticTestView;
    }

    public void setTestId(String testId) {
        // String.valueOf stores the text "null" for a null id instead of null, so the TestId
        // parameter is never null.
        this.testId = String.valueOf(testId);
    }

    public void setTestName(String testName) {
        this.testName = String.valueOf(testName);
    }

    @Override
    public void requestData() {
        super.requestData(view.getStringFromId(R.string.str_p4_loading, testName));
        PicRequest request = new PicRequest(
                DiagnosticTestConstants.LOAD_TEST);

        request.addParameter("TestId", testId);
        PICAdapter.getInstance()
                .execute(request, LoadTest.class, this);
    }

    public void startTest() {
        super.beginMonitoring();
        PicRequest request = new PicRequest(DiagnosticTestConstants.GET_TEST_STATE);
        // Keeps polling the test state until the monitor is stopped
        PICAdapter.getInstance()
                .startMonitor(request, GetTestState.class, 1000, this);

        TestSession.getInstance().setTestRunning(true);
        TestSession.getInstance().setRunningTestName(
                testName);
    }

    public void finishTest() {
        super.endMonitoring();
    }

    public void performAction(String optionsStr, String optionsDescrStr, String actionId,
                              String actionName, String actionDtsDescrStr) {
        performing = true;
        super.requestData(view.getStringFromId(R.string.str_p4_performAction, testName));
        PicRequest request = new PicRequest(
                DiagnosticTestConstants.PERFORM_ACTION);

        request.addParameter(DiagnosticTestConstants.OPTIONS_STR,
                optionsStr);
        request.addParameter(DiagnosticTestConstants.OPTIONS_DESCR_STR, optionsDescrStr);
        request.addParameter(DiagnosticTestConstants.ACTION_ID, actionId);
        request.addParameter(DiagnosticTestConstants.ACTION_NAME, actionName);
        request.addParameter(DiagnosticTestConstants.ACTION_DTS_DESCR_STR,
                actionDtsDescrStr);
        // Action responses are parsed as GetTestState, the same type the monitor polls.
        PICAdapter.getInstance()
                .execute(request, GetTestState.class, this);
    }

    public void unload() {
        super.requestData(view.getStringFromId(R.string.str_p4_unloading, testName));
        PicRequest request = new PicRequest(
                DiagnosticTestConstants.UNLOAD_TEST);

        PICAdapter.getInstance()
                .execute(request, UnloadTest.class, this);
        Log.e("TAG", "unloadTest presenter called " + request.toString());
        // The session is cleared as soon as the unload request is handed off, without waiting for
        // its response.
        TestSession.getInstance().setTestRunning(false);
        TestSession.getInstance().setRunningTestName("");
    }

    public void handleResult(ResponseModel result) {
        super.onPICExecutionSucceeded(result);
        view.onDataAvailable(result);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception exception) {
        view.onTestFailed();
        // Monitoring ends before the base failure handling runs and before the session is cleared.
        finishTest();
        super.onPICExecutionFailed(exception);
        TestSession.getInstance().setTestRunning(false);
        TestSession.getInstance().setRunningTestName("");
    }

    @Override
    public void onMonitorStopped() {
        super.onMonitorStopped();
        view.onTestStopped();
        TestSession.getInstance().setTestRunning(false);
        TestSession.getInstance().setRunningTestName("");
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Each execute response is cast to ResponseModel, so the result types requested in this
        // class must be ResponseModel subtypes.
        handleResult((ResponseModel) result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        iDataObserver.hideDelayIndicator();
        super.onPICExecutionFailed(exception);
    }

    public boolean isPerforming() {
        return performing;
    }

    public void setPerforming(boolean perform) {
        performing = perform;
    }

    @Override
    public boolean onDataChanged(ResponseModel model) {
        // Polled test states are only shown while no action is being performed
        if (!performing) {
            // The cast assumes the model is the GetTestState requested by the monitor in
            // startTest.
            view.showTestState((GetTestState) model);
        }
        return super.onDataChanged(model);
    }
}
