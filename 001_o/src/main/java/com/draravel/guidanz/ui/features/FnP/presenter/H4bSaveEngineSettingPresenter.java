/*
 * Holds the H4b observer and adds no requests or callbacks of its own, so all of its behaviour
 * comes from BasePresenter.
 */
package com.draravel.guidanz.ui.features.FnP.presenter;

import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;
import com.draravel.guidanz.ui.features.FnP.view.IH4bSaveEngineSettingObserver;

/**
 * Presenter for H4b view
 */

public class H4bSaveEngineSettingPresenter extends BasePresenter<FnPChanges> {

    IH4bSaveEngineSettingObserver mIh4bSaveEngineSettingObserver;

    public H4bSaveEngineSettingPresenter(IH4bSaveEngineSettingObserver mIh4bSaveEngineSettingObserver) {
        super(mIh4bSaveEngineSettingObserver);
        this.mIh4bSaveEngineSettingObserver = mIh4bSaveEngineSettingObserver;
    }

}
