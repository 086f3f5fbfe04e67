/*
 * Issues the field action requests for the W1 dashboard and relays replies to its observer.
 * requestData and EmptyURLException each pass the base presenter a delay indicator message, then
 * start an asynchronous PIC call with a method name from FieldActionConstant, expecting a
 * FieldActionDocument. The presenter itself receives the outcome: success goes through the base
 * presenter and then to the observer's onDataAvailable, and failure goes only to the base
 * presenter.
 */
package com.draravel.guidanz.ui.features.fieldAction.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocument;
import com.draravel.guidanz.ui.features.fieldAction.view.IW1FieldActionDashboardObserver;

import static com.draravel.guidanz.ui.features.fieldAction.FieldActionConstant.METHOD_EMPTYURLEXCEPTION;
import static com.draravel.guidanz.ui.features.fieldAction.FieldActionConstant.METHOD_FIELDACTION;

public class W1FieldActionDashboardPresenter extends BasePresenter<IModelDataOM> {

    /**
     * Kept as the feature's own observer type so the success callback can reach onDataAvailable.
     */
    private IW1FieldActionDashboardObserver iw1FieldActionDashboardObserver;

    public W1FieldActionDashboardPresenter(IW1FieldActionDashboardObserver observer) {
        super(observer);

        iw1FieldActionDashboardObserver=observer;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder inputBuilder = new InputBuilder(METHOD_FIELDACTION);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FieldActionDocument.class, this);
    }

    public void EmptyURLException() {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder inputBuilder = new InputBuilder(METHOD_EMPTYURLEXCEPTION);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FieldActionDocument.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex) {
        super.onPICExecutionFailed(ex);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
        // Base handling runs first; the observer then gets the same model, which the activity
        // checks for FieldActionDocument.
        iw1FieldActionDashboardObserver.onDataAvailable(data);
    }

}
