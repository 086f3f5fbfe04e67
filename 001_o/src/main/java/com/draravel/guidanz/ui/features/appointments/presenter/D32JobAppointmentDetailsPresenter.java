/*
 * Loads the details of one job appointment. The job order string given at construction is sent as
 * the CSS_JOB_ORDER argument of an APPOINTMENT_DETAILS request, and a successful result is passed
 * to the observer.
 */
package com.draravel.guidanz.ui.features.appointments.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.appointments.AppoinmentsConstants;
import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;
import com.draravel.guidanz.ui.features.appointments.view.ID32JobAppointmentDetailsObserver;

public class D32JobAppointmentDetailsPresenter extends BasePresenter<AppointmentDetails> {
    private ID32JobAppointmentDetailsObserver id32JobAppointmentDetailsObserver;
    /**
     * Job order identifier, fixed for the life of the presenter, so every requestData call asks
     * for the same appointment.
     */
    private String jobAppointment;

    public D32JobAppointmentDetailsPresenter(ID32JobAppointmentDetailsObserver ID32JobAppointmentDetailsObserver, String jobAppointment) {
        super(ID32JobAppointmentDetailsObserver);
        this.id32JobAppointmentDetailsObserver = ID32JobAppointmentDetailsObserver;
        this.jobAppointment = jobAppointment;
    }

    @Override
    public void requestData() {
        super.requestData();
        InputBuilder builder = new InputBuilder(AppoinmentsConstants.APPOINTMENT_DETAILS);
        // The argument name must match the CSS_JOB_ORDER key that the request expects.
        builder.WithArgument(AppoinmentsConstants.CSS_JOB_ORDER, jobAppointment);

        PICAdapter.Instance().ExecuteAsync(builder, AppointmentDetails.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(AppointmentDetails result) {
        super.onPICExecutionSucceeded(result);
        id32JobAppointmentDetailsObserver.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        // Only the base presenter handles the failure; the observer receives no call here.
        super.onPICExecutionFailed(e);
    }
}
