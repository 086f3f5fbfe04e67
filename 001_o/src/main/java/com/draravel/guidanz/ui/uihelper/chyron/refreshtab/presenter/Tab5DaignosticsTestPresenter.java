/*
 * Drives a diagnostic test from a tab: start and stop become a button-click PerformAction request,
 * and the GetTestState reply is passed to the observer. Each call first shows the delay indicator
 * with caller-supplied text and then queues the request. An anonymous callback either delivers the
 * state and hides the indicator, or hides the indicator and chyron and shows the error. Unlike the
 * special-feature presenter, the method name and argument keys come from DiagnosticTestConstants.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.ITab5DaignosticsObserver;
import com.draravel.guidanz.utils.PreferenceHelper;

public class Tab5DaignosticsTestPresenter extends BasePresenter<IModelDataOM> {

    private ITab5DaignosticsObserver iTab5DaignosticsObserver;

    public Tab5DaignosticsTestPresenter(ITab5DaignosticsObserver iTab5DaignosticsObserver) {
        super(iTab5DaignosticsObserver);
        this.iTab5DaignosticsObserver = iTab5DaignosticsObserver;
    }

    /**
     * The delay indicator shows initialState exactly as given, whereas stopTest builds its text
     * from a string resource with the test name and device name.
     */
    public void startTest(String testName, String initialState) {
        Log.e("tag" , "Tab5DaignosticsTestPresenter performAction  " + "startTest  called");
        performAction("START", "BUTTON", "CLICKED", "", "", initialState);
    }

    public void stopTest(String testName) {
        Log.e("tag" , "Tab5DaignosticsTestPresenter performAction  " + "stopTest  called");
        performAction("STOP", "BUTTON", "CLICKED", "", "", iTab5DaignosticsObserver.getStringFromId(R.string.str__q1d_stoppingTest, testName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
    }

    /**
     * The last parameter is display text for the delay indicator, not a request argument; only the
     * control id, type, action and the two values are sent.
     */
    public void performAction(String controlId, String controlType, String controlAction, String newValue, String oldValue, String initialState) {
        // Shown before the request is queued so the indicator is visible while the async call
        // runs; both the success and failure paths hide it again.
        iTab5DaignosticsObserver.showDelayIndicator(initialState);
        Log.e("tag" , "Tab5DaignosticsTestPresenter performAction  " + controlId+" "+ controlType+" "+controlAction);
        final InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_PERFORM_ACTION);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_CONTROL_ID, controlId);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_CONTROL_TYPE, controlType);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_CONTROL_ACTION, controlAction);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_NEW_VALUE, newValue);
        inputBuilder.WithArgument(DiagnosticTestConstants.INPUT_OLD_VALUE, oldValue);
        // The reply is parsed as GetTestState, and callbacks go to this anonymous object rather
        // than to BasePresenter's handlers.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, GetTestState.class, new IPICCallback<GetTestState>() {
            @Override
            public void onPICExecutionSucceeded(GetTestState testState) {
                Log.e("tag" , "Tab5DaignosticsTestPresenter onPICExecutionSucceeded log ");
                iTab5DaignosticsObserver.onDataAvailable(testState);
                iTab5DaignosticsObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(GetTestState testState) {
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                // The chyron is hidden along with the indicator so the error view is not shown
                // over a half-finished test display.
                iTab5DaignosticsObserver.hideDelayIndicator();
                iTab5DaignosticsObserver.hideChyron();
                iTab5DaignosticsObserver.showErrorView(e);
                Log.e("tag" , "Tab5DaignosticsTestPresenter onPICExecutionFailed log ");
            }
        });
    }
}
