/*
 * Loads the appointments for the D30 list screen. requestData starts an asynchronous APPOINTMENT
 * request with this presenter as callback, and the outcome goes to the observer, which is the list
 * activity in this feature.
 */
package com.draravel.guidanz.ui.features.appointments.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.appointments.AppoinmentsConstants;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;
import com.draravel.guidanz.ui.features.appointments.view.ID30JobAppointmentsListObserver;

public class D30JobAppointmentsListPresenter extends BasePresenter<Appointments> {

    private ID30JobAppointmentsListObserver id30JobAppointmentsListObserver;
    /**
     * Holds the last successful result; it is replaced on each success and left unchanged on
     * failure.
     */
    private Appointments appointments;

    public D30JobAppointmentsListPresenter(ID30JobAppointmentsListObserver id30JobAppointmentsListObserver) {
        super(id30JobAppointmentsListObserver);
        this.id30JobAppointmentsListObserver = id30JobAppointmentsListObserver;
    }

    @Override
    public void requestData() {
        // The base request step runs before the asynchronous call is issued.
        super.requestData();
        InputBuilder builder = new InputBuilder(AppoinmentsConstants.APPOINTMENT);
        PICAdapter.Instance().ExecuteAsync(builder, Appointments.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Appointments result) {
        super.onPICExecutionSucceeded(result);

        this.appointments = result;
        id30JobAppointmentsListObserver.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        // The observer is flagged before the base class handles the error; in the list activity
        // this flag turns off the chyron and the options menu.
        id30JobAppointmentsListObserver.isErrorViewShown(true);
        super.onPICExecutionFailed(e);
    }
}
