/*
 * Requests password state and domain locking through the PIC adapter, with this object as listener
 * for both. Results are dispatched to a PasswordStateListener by type: a PasswordState goes to
 * onDataAvailable, and an UnlockDevice triggers onUnlockRequested. discardAll instead makes a
 * blocking call and returns its data.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;

public class PasswordStateRequest extends BasePresenter {
   private PasswordStateListener listener;

   public PasswordStateRequest(PasswordStateListener listener) {
      super(listener);
      this.listener = listener;
   }

   @Override
   public void requestData() {
      super.requestData(R.string.delay_ind_retrieving_data);
      RequestInfo info = new RequestInfo("PasswordState");
      PICAdapter.getInstance().execute(info, PasswordState.class, this);
   }

   @Override
   public void onPICExecutionFailed(Exception exception) {
      super.onPICExecutionFailed(exception);
   }

   @Override
   public void onPICExecutionSucceeded(Object data) {
      this.handleResult((BaseDataOM)data);
   }

   public void handleResult(BaseDataOM data) {
      super.onPICExecutionSucceeded(data);
      // Runs after the base handling; a result of any other type gets nothing beyond it.
      if (data instanceof PasswordState) {
         this.listener.onDataAvailable(data);
      } else if (data instanceof UnlockDevice) {
         this.listener.onUnlockRequested();
      }

   }

   public void lockDomain(int passwordType) {
      super.requestData(R.string.delay_ind_retrieving_data);
      RequestInfo info = new RequestInfo("LockDomain");
      // The numeric type is sent as its decimal string, e.g. 2 becomes "2".
      info.addParameter("_password_type", String.valueOf(passwordType));
      PICAdapter.getInstance().execute(info, UnlockDevice.class, this);
   }

   /**
    * This returns the result directly instead of through callbacks. So neither handleResult nor
    * the listener sees it; the listener only has the indicator hidden once the call returns.
    */
   public FnPDiscardData discardAll(String moduleId) {
      super.requestData(R.string.delay_ind_retrieving_data);
      RequestInfo info = new RequestInfo("DiscardAll");
      info.addParameter("ModuleID", moduleId);
      // executeSync hands back the response, so the calling thread waits for it; its data object
      // is cast to FnPDiscardData.
      FnPDiscardData data = (FnPDiscardData)PICAdapter.getInstance().executeSync(info, FnPDiscardData.class).getDataOM();
      this.listener.hideDelayIndicator();
      return data;
   }
}
