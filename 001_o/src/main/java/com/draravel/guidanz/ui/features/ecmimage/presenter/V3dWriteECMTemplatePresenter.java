/*
 * Checks MLS domain access for the "Write Template" function before a template is written. If the
 * returned DomainInfo reports the password as in sync, the observer starts the write. Otherwise
 * the observer is sent to fix the password, and the same DomainInfo is passed along.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.IV3dWriteECMTemplateObserver;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;

public class V3dWriteECMTemplatePresenter extends BasePresenter<DomainInfo> {

    IV3dWriteECMTemplateObserver mIv3WriteECMTemplateObserver;

    public V3dWriteECMTemplatePresenter(IV3dWriteECMTemplateObserver mIv3WriteECMTemplateObserver) {
        super(mIv3WriteECMTemplateObserver);
        this.mIv3WriteECMTemplateObserver = mIv3WriteECMTemplateObserver;
    }

    /**
     * Method for checking the MLS domain access for writing a template.
     */
    public void checkMLSDomainAccess() {
        // Uses the no-argument base overload, so no custom delay message is shown.
        super.requestData();
        InputBuilder genericInput = new InputBuilder("CheckMLSDomainAccess");
        genericInput.WithArgument("FunctionName", "Write Template");
        PICAdapter.Instance().ExecuteAsync(genericInput, DomainInfo.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(DomainInfo domainInfo) {
        // Base handling runs first, so it has already happened even when the reply is null.
        super.onPICExecutionSucceeded(domainInfo);
        // A null DomainInfo leads to neither the write nor the password screen.
        if (domainInfo != null) {
            if (domainInfo.getIsPasswordSync()) {
                mIv3WriteECMTemplateObserver.WriteTemplateToECM();
            } else {
                mIv3WriteECMTemplateObserver.navigateToFixPassword(domainInfo);
            }
        }
    }

    @Override
    public void onMLSAuthorizationRequired(DomainInfo domainInfo) {
        super.onMLSAuthorizationRequired(domainInfo);
    }
}
