/*
 * Requests that faults be cleared through the PIC adapter and passes the typed result or the error
 * to the supplied DataCallback. Call setFaultIdentifier before requestData so the parameter is
 * filled.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.faults.model.ClearFaults;

public class ClearFaultsRequest extends BasePicRequest {

  private DataCallback callback;
  private String faultIdentifier;

  public ClearFaultsRequest(DataCallback callback) {
    super(callback);
    this.callback = callback;
  }

  @Override
  public void requestData() {
    PicRequestInfo info = new PicRequestInfo("ClearFaults");
    // If setFaultIdentifier was never called, this sends a null identifier.
    info.addParam("clearFaultIdentifier", faultIdentifier);
    PICAdapter.getInstance().execute(info, ClearFaults.class, this);
  }

  public void setFaultIdentifier(String faultIdentifier) {
    this.faultIdentifier = faultIdentifier;
  }

  public void deliverResult(ClearFaults result) {
    callback.onDataAvailable(result);
  }

  @Override
  public void onPICExecutionSucceeded(Object results) {
    // The cast relies on the ClearFaults class passed to execute in requestData.
    deliverResult((ClearFaults) results);
  }

  @Override
  public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception error) {
    callback.showErrorView(error);
  }

  /**
   * The callback must also implement ResumableCallback, otherwise this cast throws
   * ClassCastException.
   */
  public void resume() {
    ((ResumableCallback) callback).onResume();
  }
}
