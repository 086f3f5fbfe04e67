package app;

import com.draravel.guidanz.pic.PICAdapter;

public class AppointmentsRequest
  extends PICDataRequest
{
  private DataListener listener;
  
  @Override
  public void onPICExecutionSucceeded(Object content)
  {
    // Content arrives untyped and is cast to the Appointments class requested in requestData.
    deliverAppointments((com.draravel.guidanz.ui.features.appointments.model.Appointments)content);
  }
  
  public AppointmentsRequest(DataListener l)
  {
    super(l);
    listener = l;
  }
  
  @Override
  public void requestData()
  {
    // Base request setup runs before the appointments call is issued.
    super.requestData();
    PICRequestInfo request = new PICRequestInfo("Appointments");
    PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.appointments.model.Appointments.class, this);
  }
  
  public void deliverAppointments(com.draravel.guidanz.ui.features.appointments.model.Appointments contents)
  {
    // The base class handles the result before the listener receives it.
    super.onPICExecutionSucceeded(contents);
    listener.onDataAvailable(contents);
  }
  
  @Override
  public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception)
  {
    // The failure flag is set before the base class handles the failure.
    listener.setLoadFailed(true);
    super.onPICExecutionFailed(exception);
  }
}
