package com.draravel.guidanz.ui.features.faults.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.faults.model.ClearFaults;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsActivity;
import com.draravel.guidanz.ui.features.faults.view.IF5ClearFaultsObserver;

/**
 * Clears faults by identifier. navigateToF1ActivityForException requires the observer to be an
 * F5ClearFaultsActivity, or the cast throws.
 */
public class F5ClearFaultsPresenter extends BasePresenter<ClearFaults> {

    private IF5ClearFaultsObserver if5ClearFaultsObserver;

    /**
     * Null until setClearFaultIdentifier is called; requestData passes whatever is stored.
     */
    private String clearFaultIdentifier;
    public F5ClearFaultsPresenter(IF5ClearFaultsObserver if5ClearFaultsObserver) {
        super(if5ClearFaultsObserver);
        this.if5ClearFaultsObserver = if5ClearFaultsObserver;
    }

    /**
     * Gets the data from server using PIC call and pass it on to View for updating the UI
     */
    @Override
    public void requestData() {
        InputBuilder builder = new InputBuilder("ClearFaults");
        builder.WithArgument( "clearFaultIdentifier", clearFaultIdentifier);
        PICAdapter.Instance().ExecuteAsync(builder, ClearFaults.class, this);
    }

    /**
     * Sets Clear Fault Identifier
     * @param fi identifier of the faults to clear
     */
    public void setClearFaultIdentifier(String fi){
        this.clearFaultIdentifier = fi;
    }

    /**
     * Goes to the view only; the base success handling is not called.
     */
    @Override
    public void onPICExecutionSucceeded(ClearFaults input) {
        if5ClearFaultsObserver.onDataAvailable(input);
    }

    /**
     * Failures are shown as an error view; the base failure handling is not called.
     */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        if5ClearFaultsObserver.showErrorView(exception);
    }

    /**
     * Navigate to F1 Activity incase of Exception occurs.
     */
    public void navigateToF1ActivityForException() {
        ((F5ClearFaultsActivity)if5ClearFaultsObserver).navigateToF1ActivityForException();
    }
}
