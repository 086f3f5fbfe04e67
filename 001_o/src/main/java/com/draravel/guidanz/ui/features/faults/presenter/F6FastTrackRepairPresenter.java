/*
 * Fetches the fast-track repair fault list asynchronously and hands the result to the observer.
 * requestData runs the base request step first, then asks the PIC adapter to run the
 * "FastTrackRepairFaultsList" input and build a FastTrackRepairFaultsList. The adapter reports
 * back to this presenter's success or failure callback. On success the observer receives the data
 * before the base class handles it; failures go to the base class alone.
 */
package com.draravel.guidanz.ui.features.faults.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.FastTrackRepairFaultsList;
import com.draravel.guidanz.ui.features.faults.view.IF6FastTrackRepairObserver;

public class F6FastTrackRepairPresenter extends BasePresenter<IModelDataOM> {

    private IF6FastTrackRepairObserver if6FastTrackRepairObserver;

    public F6FastTrackRepairPresenter(IF6FastTrackRepairObserver if6FastTrackRepairObservable){
        super(if6FastTrackRepairObservable);
        this.if6FastTrackRepairObserver = if6FastTrackRepairObservable;
    }

    @Override
    public void requestData() {
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("FastTrackRepairFaultsList");
        // The presenter itself is the callback, so the outcome arrives in onPICExecutionSucceeded
        // or onPICExecutionFailed below.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FastTrackRepairFaultsList.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM output) {
        // The observer is told before the base handling runs, the opposite order from
        // F7SmartServiceViewPresenter.
        if6FastTrackRepairObserver.onDataAvailable(output);
        super.onPICExecutionSucceeded(output);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

}
