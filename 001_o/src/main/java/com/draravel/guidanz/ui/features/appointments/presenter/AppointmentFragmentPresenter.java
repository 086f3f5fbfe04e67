/*
 * Requests the appointments data asynchronously through PICAdapter, passing itself as the
 * callback. When the request completes, the result or the failure goes to the fragment observer
 * given at construction.
 */
package com.draravel.guidanz.ui.features.appointments.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.appointments.AppoinmentsConstants;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;
import com.draravel.guidanz.ui.features.appointments.view.IAppointmentFragrmentObserver;

public class AppointmentFragmentPresenter extends BasePresenter<IModelDataOM> {
    public IAppointmentFragrmentObserver iAppointmentFragrmentObserver;

    public AppointmentFragmentPresenter(IAppointmentFragrmentObserver iAppointmentFragrmentObserver) {
        super(iAppointmentFragrmentObserver);
        this.iAppointmentFragrmentObserver = iAppointmentFragrmentObserver;
    }


    @Override
    public void requestData() {
        // The request is named only by the APPOINTMENT key and carries no arguments.
        InputBuilder builder = new InputBuilder(AppoinmentsConstants.APPOINTMENT);
        PICAdapter.Instance().ExecuteAsync(builder, Appointments.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM result) {
        super.onPICExecutionSucceeded(result);
        // The cast holds because requestData asks for Appointments.class; changing that class
        // without changing this cast would throw ClassCastException.
        iAppointmentFragrmentObserver.onDataAvailable((Appointments) result);


    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
        // After the base handling, the observer is given the exception so it can show its error
        // view.
        iAppointmentFragrmentObserver.showErrorView(e);
    }
}
