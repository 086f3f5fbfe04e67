/*
 * Drives the event folder summary tab. requestData asks the PIC layer for an event folder summary
 * and hands the parsed result to the observer through onDataAvailable. callCreateJobOrder instead
 * sends a create-job-order request whose result goes to updateUI through its own callback, not
 * through this presenter's success handler. Both requests can add a job order value read from the
 * CSSJobOrder entry of the app's private shared preferences, so the context must stay usable while
 * these calls can be made.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.ITab1JobSummaryObserver;

/**
 * Representing Tab1 of Chyron View [P]
 */

public class Tab1D4EventFolderSummaryPresenter extends BasePresenter<IModelDataOM> {

    private ITab1JobSummaryObserver iTab1JobSummaryObserver;
    /**
     * Used only to open the shared preferences, which happens on the pending-appointments path or
     * when a change is requested.
     */
    Context context;

    public Tab1D4EventFolderSummaryPresenter(ITab1JobSummaryObserver iTab1JobSummaryObserver, Context context) {
        super(iTab1JobSummaryObserver);
        this.iTab1JobSummaryObserver = iTab1JobSummaryObserver;
        this.context = context;
    }

    @Override
    public void requestData() {
        InputBuilder builder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_EVENT_FOLDER_SUMMARY);

        // Only the pending-appointments path attaches the saved job order, under the argument name
        // JobAppointment; on every other path the request carries just the method name.
        if (NavigationManager.getInstance().getGuidanzPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS)){
            SharedPreferences prefs = context.getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE);
            String JobAppointment = prefs.getString("CSSJobOrder", "" );
            builder.WithArgument("JobAppointment", JobAppointment);
        }
        PICAdapter.Instance().ExecuteAsync(builder, EventFolderSummary.class, this);
    }

    public void callCreateJobOrder(String msg, String amount , String delayIndMsg, boolean isChange) {
        // The base presenter gets the delay message before the request is sent; the callback below
        // hides the indicator on success, on failure and when authorization is required.
        super.requestData(delayIndMsg);
        InputBuilder builder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_CREATE_JOB_ORDER);
        builder.WithArgument(ChyronArgsConstants.PARAMETER_NAME_IAS_NUMBER, msg);

        // With isChange set, the request also carries the saved job order number next to the IAS
        // number; without it only the IAS number is sent.
        if(isChange){
            SharedPreferences prefs = context.getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE);
            String jobOrder = prefs.getString("CSSJobOrder", "" );
            builder.WithArgument(ChyronArgsConstants.PARAMETER_NAME_JOB_ORDER_NUMBER,jobOrder);
        }

        PICAdapter.Instance().ExecuteAsync(builder, EventFolderSummary.class, new IPICCallback() {

            @Override
            public void onPICExecutionSucceeded(Object o) {
                iTab1JobSummaryObserver.hideDelayIndicator();
                // The result reaches updateUI together with the original delay message;
                // onDataAvailable is not called on this path.
                iTab1JobSummaryObserver.updateUI((EventFolderSummary) o, delayIndMsg);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                iTab1JobSummaryObserver.hideDelayIndicator();
                // The outer class is named explicitly because an unqualified call here would
                // resolve to this anonymous callback's own method and call itself again.
                Tab1D4EventFolderSummaryPresenter.this.onPICExecutionFailed(e);
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {
                // Nothing reaches the observer's data methods in this case.
                iTab1JobSummaryObserver.hideDelayIndicator();
            }
        });
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        // The cast relies on requestData having asked for EventFolderSummary.class; super runs
        // before the view is handed the data.
        iTab1JobSummaryObserver.onDataAvailable((EventFolderSummary) modelDataOM);
    }

    @Override
    public void onPICExecutionFailed(Exception exp) {
        super.onPICExecutionFailed(exp);
    }

    public void onClickGuidanzWeb() {
    }

    public void saveEquipmentHistory(String delayIndMsg) {
        // Only forwards the delay message to the base presenter; no PIC request is built here.
        super.requestData(delayIndMsg);
    }
}
