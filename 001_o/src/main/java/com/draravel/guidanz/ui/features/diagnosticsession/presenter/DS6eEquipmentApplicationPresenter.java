/*
 * Runs a diagnostic session search with the GetDiagnosticSessionSearchCriteria PIC method. GDN,
 * ESN, status and duration are held in fields set by the three setters and start as empty strings,
 * so any filter never set is sent as an empty string, and values persist between searches until
 * overwritten. The mode is passed per call instead of being stored. The response is parsed as
 * DiagnosticSessionSearchCriteria and handed to the base class and then to the observer as
 * IModelDataOM.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS6eEquipmentApplicationObserver;

public class DS6eEquipmentApplicationPresenter extends BasePresenter<IModelDataOM> {

    private IDS6eEquipmentApplicationObserver ids6eEquipmentApplicationObserver;
    String GDN = "", ESN = "", status = "", duration = "";

    public DS6eEquipmentApplicationPresenter(IDS6eEquipmentApplicationObserver ids6eEquipmentApplicationObserver) {
        super(ids6eEquipmentApplicationObserver);
        this.ids6eEquipmentApplicationObserver = ids6eEquipmentApplicationObserver;
    }

    public void setGDN_ESN(String gdn, String esn) {
        this.GDN = gdn;
        this.ESN = esn;
    }

    /**
     * Sent under the State argument name when the search runs.
     */
    public void setState(String status) {
        this.status = status;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Overrides the base class's String-argument requestData; mode is sent exactly as given, not
     * checked against the Online or Local values.
     */
    @Override
    public void requestData(String mode) {
        super.requestData(R.string.str_d015_delay_indicator_message);
        InputBuilder inputBuilder = new InputBuilder(DSEquimentInformationConstants.METHOD_GET_DS_SEARCH_CRITERIA);
        inputBuilder.WithArgument(DSEquimentInformationConstants.DS6E_ESN, ESN);
        inputBuilder.WithArgument(DSEquimentInformationConstants.DS6E_GDN, GDN);
        inputBuilder.WithArgument(DSEquimentInformationConstants.DS6E_STATUS, status);
        inputBuilder.WithArgument(DSEquimentInformationConstants.DS6E_DURATION, duration);
        inputBuilder.WithArgument(DSEquimentInformationConstants.DS6E_Mode, mode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DiagnosticSessionSearchCriteria.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM result) {
        super.onPICExecutionSucceeded(result);
        ids6eEquipmentApplicationObserver.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
