/*
 * Removes a password of the type set by setPasswordType by sending a RemovePassword request
 * through the PIC adapter. The result passes through the base class and then to the
 * RemovePasswordView. removePassword only notifies the view and sends nothing; a request goes out
 * only from requestData.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.mls.model.MLSOperation;

public class RemovePasswordRequest extends BasePresenter {
   private String passwordType;
   private RemovePasswordView view;

   public RemovePasswordRequest(RemovePasswordView view) {
      super(view);
      this.view = view;
   }

   public void setPasswordType(String passwordType) {
      this.passwordType = passwordType;
   }

   public void removePassword() {
      this.view.onRemovePassword();
   }

   @Override
   public void requestData() {
      super.requestData(R.string.delay_ind_retrieving_data);
      RequestInfo info = new RequestInfo("RemovePassword");
      // passwordType is null until setPasswordType is called.
      info.addParameter("_password_type", this.passwordType);
      info.addParameter("operation", "RemovePassword");
      PICAdapter.getInstance().execute(info, MLSOperation.class, this);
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
      this.view.onDataAvailable(data);
   }
}
