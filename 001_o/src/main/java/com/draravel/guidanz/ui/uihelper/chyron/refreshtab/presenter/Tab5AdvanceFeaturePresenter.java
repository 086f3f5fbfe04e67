/*
 * Sends start and stop commands for a special-feature test to the PIC layer and routes the reply
 * to a tab view. startTest and stopTest build a localized progress message from the test name and
 * the device name. They hand that message, with fixed button-click arguments, to
 * performExecuteOperation. That method queues a PerformSFAction request, and its
 * LoadSpecialFeature result or failure comes back through an anonymous callback that drives the
 * observer directly.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.ITab5AdvanceFeatureObserver;
import com.draravel.guidanz.utils.PreferenceHelper;

public class Tab5AdvanceFeaturePresenter extends BasePresenter<IModelDataOM> {

    /**
     * The same object passed to the base class, kept here so the callbacks can call view-specific
     * methods such as hideChyron.
     */
    private ITab5AdvanceFeatureObserver iTab5AdvanceFeatureObserver;

    public Tab5AdvanceFeaturePresenter(ITab5AdvanceFeatureObserver iTab5AdvanceFeatureObserver) {
        super(iTab5AdvanceFeatureObserver);
        this.iTab5AdvanceFeatureObserver = iTab5AdvanceFeatureObserver;
    }

    public void startTest(String testName) {
        performExecuteOperation("START", "BUTTON", "CLICKED", "", "", iTab5AdvanceFeatureObserver.getStringFromId(R.string.str_q1d_startingTest, testName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
    }

    public void stopTest(String testName) {
        performExecuteOperation("STOP", "BUTTON", "CLICKED", "", "", iTab5AdvanceFeatureObserver.getStringFromId(R.string.str__q1d_stoppingTest, testName, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
    }

    /**
     * The first five strings become the request's arguments, while message is handed to
     * requestData on the base class before the request is built; start and stop both send empty
     * NewValue and OldValue.
     */
    public void performExecuteOperation(String controlName, String controlType, String controlAction, String newValue, String oldValue, String message) {
        super.requestData(message);
        InputBuilder inputBuilder = new InputBuilder("PerformSFAction");
        inputBuilder.WithArgument("ControlName", controlName);
        inputBuilder.WithArgument("ControlAction", controlAction);
        inputBuilder.WithArgument("ControlType", controlType);
        inputBuilder.WithArgument("NewValue", newValue);
        inputBuilder.WithArgument("OldValue", oldValue);
        // The callback is a new anonymous object rather than this presenter, so replies bypass
        // BasePresenter's own success and failure handlers and reach the observer only through the
        // calls below.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, LoadSpecialFeature.class, new IPICCallback<LoadSpecialFeature>() {

            @Override
            public void onPICExecutionSucceeded(LoadSpecialFeature loadSpecialFeature) {
                iTab5AdvanceFeatureObserver.onDataAvailable(loadSpecialFeature);
                iTab5AdvanceFeatureObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(LoadSpecialFeature loadSpecialFeature) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                // On failure the indicator and the chyron are both hidden before the error view is
                // shown, so no progress UI remains behind the error.
                iTab5AdvanceFeatureObserver.hideDelayIndicator();
                iTab5AdvanceFeatureObserver.hideChyron();
                iTab5AdvanceFeatureObserver.showErrorView(e);
            }
        });
    }
}
