/*
 * Requests appointment data through the PICAdapter singleton and passes the outcome to an
 * AppointmentsView: a success is cast to Appointments and handed to onDataAvailable, and a failure
 * marks the view as failed and shows an error view.
 */
package app;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;

public class AppointmentsRequest extends BasePresenter {
  public AppointmentsView listener;

  public AppointmentsRequest(AppointmentsView listener) {
    super(listener);
    this.listener = listener;
  }

  @Override
  public void requestData() {
    super.requestData();
    PICRequest pic = new PICRequest("Appointments");
    PICAdapter.getInstance().execute(pic, Appointments.class, this);
  }

  @Override
  public void onPICExecutionSucceeded(Object output) {
    // The output is cast to DataModel here and to Appointments later, so any other output type
    // throws ClassCastException.
    this.onAppointmentsReceived((DataModel) output);
  }

  public void onAppointmentsReceived(DataModel output) {
    super.onPICExecutionSucceeded(output);
    this.listener.onDataAvailable((Appointments) output);
  }

  @Override
  public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
    this.listener.setLoadFailed(true);
    super.onPICExecutionFailed(exception);
    this.listener.showErrorView(exception);
  }
}
