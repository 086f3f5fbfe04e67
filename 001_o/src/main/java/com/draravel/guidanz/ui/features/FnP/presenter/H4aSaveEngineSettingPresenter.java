/*
 * Loads the list of pending setting changes for the H4a screen. fetchData shows a delay message
 * that uses the engine-setting page title as the section name, then sends "ViewChanges"
 * asynchronously and expects an FnPChanges result.
 */
package com.draravel.guidanz.ui.features.FnP.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;
import com.draravel.guidanz.ui.features.FnP.view.IH4aSaveEngineSettingObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Presenter for H4a view
 */

public class H4aSaveEngineSettingPresenter extends BasePresenter<FnPChanges> {

    IH4aSaveEngineSettingObserver mIh4ASaveEngineSettingObserver;

    public H4aSaveEngineSettingPresenter(IH4aSaveEngineSettingObserver mIh4ASaveEngineSettingObserver) {
        super(mIh4ASaveEngineSettingObserver);
        this.mIh4ASaveEngineSettingObserver = mIh4ASaveEngineSettingObserver;
    }

    public void fetchData() {
        super.requestData(mIh4ASaveEngineSettingObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_h1_page_title_engine_setting),PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder inputBuilder = new InputBuilder("ViewChanges");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FnPChanges.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exp) {
        super.onPICExecutionFailed(exp);
    }

    @Override
    public void onPICExecutionSucceeded(FnPChanges fnPChanges) {
        // Here the base class handles success before the observer gets the changes, the reverse of
        // the order in the other presenters.
        super.onPICExecutionSucceeded(fnPChanges);
        mIh4ASaveEngineSettingObserver.onDataAvailable(fnPChanges);

    }
}
