/*
 * Writes a template to the ECM and reports the TemplateOperationResult to the observer. The
 * password state is read with a blocking call first. Only then is the write started
 * asynchronously, with this presenter as the callback.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.view.IV3dWriteECMTemplateProgressObserver;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;

public class V3dWriteECMTemplateProgressPresenter extends BasePresenter<TemplateOperationResult> {

    IV3dWriteECMTemplateProgressObserver mIV3dWriteECMTemplateProgressObserver;
    public V3dWriteECMTemplateProgressPresenter(IV3dWriteECMTemplateProgressObserver IV3dWriteECMTemplateProgressObserver) {
        super(IV3dWriteECMTemplateProgressObserver);
        this.mIV3dWriteECMTemplateProgressObserver = IV3dWriteECMTemplateProgressObserver;
    }

    /**
     * Reads the password state, then writes the template to the ECM.
     */
    public void WriteTemplateToECM (String templateId) {
        // Read the password state first.
        InputBuilder passwordInput = new InputBuilder("PasswordState");
        // This call blocks until it returns, so the password-state request always finishes before
        // the write request is sent.
        PICAdapter.Instance().Execute(passwordInput, PasswordState.class);

        InputBuilder genericInput = new InputBuilder("WriteTemplateToECM");
        genericInput.WithArgument("ECMTemplateId",templateId);
        // No delay message is requested here; the result comes back through
        // onPICExecutionSucceeded.
        PICAdapter.Instance().ExecuteAsync(genericInput, TemplateOperationResult.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(TemplateOperationResult templateOperationResult) {
        // The observer receives the result before base handling runs.
        mIV3dWriteECMTemplateProgressObserver.onDataAvailable(templateOperationResult);
        super.onPICExecutionSucceeded(templateOperationResult);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

}
