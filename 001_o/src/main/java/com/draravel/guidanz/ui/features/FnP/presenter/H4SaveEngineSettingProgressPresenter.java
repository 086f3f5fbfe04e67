/*
 * Starts the PIC "WriteAll" command asynchronously, expecting an FnPWriteToECM result, and hands
 * that result to the observer before the base class handles it. Unlike the other presenters,
 * requestData shows no delay-indicator message.
 */
package com.draravel.guidanz.ui.features.FnP.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.FnP.model.FnPWriteToECM;
import com.draravel.guidanz.ui.features.FnP.view.H4SaveEngineSettingProgressActivity;
import com.draravel.guidanz.ui.features.FnP.view.IH4SaveEngineSettingProgressObserver;

/**
 * Presenter for H4 save engine setting page
 */

public class H4SaveEngineSettingProgressPresenter extends BasePresenter<FnPWriteToECM> {

    IH4SaveEngineSettingProgressObserver mIhSaveEngineSettingProgressObserver;

    public H4SaveEngineSettingProgressPresenter(IH4SaveEngineSettingProgressObserver mIhSaveEngineSettingProgressObserver) {
        super(mIhSaveEngineSettingProgressObserver);
        this.mIhSaveEngineSettingProgressObserver = mIhSaveEngineSettingProgressObserver;
    }

    @Override
    public void requestData() {
        InputBuilder input = new InputBuilder("WriteAll");
        PICAdapter.Instance().ExecuteAsync(input, FnPWriteToECM.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
        super.onPICExecutionFailed(exp);
    }


    /**
     * This works only when the observer is an H4SaveEngineSettingProgressActivity; any other
     * implementation makes the cast throw ClassCastException.
     */
    public void onExceptionCancelClick(){
        ((H4SaveEngineSettingProgressActivity)mIhSaveEngineSettingProgressObserver).onExceptionCancelClick();
    }
    @Override
    public void onPICExecutionSucceeded(FnPWriteToECM fnPWriteToECM) {
        mIhSaveEngineSettingProgressObserver.onDataAvailable(fnPWriteToECM);
        super.onPICExecutionSucceeded(fnPWriteToECM);
    }
}
