/*
 * Sends password operations (add, change, remove, fix, feature-password removal) through the PIC
 * adapter. Callers set the password, type, feature type and operation first; each request method
 * reads those fields when it builds its RequestInfo. Every request uses this object as listener.
 * So each success reaches view.onDataAvailable and each failure view.showErrorView, without the
 * base class handling either.
 */
package app;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.features.mls.model.MLSOperation;

public class PasswordOperationRequest extends BasePresenter {
   String password;
   String passwordType;
   String featureType;
   private PasswordOperationView view;
   String operation;

   public PasswordOperationRequest(PasswordOperationView view) {
      super(view);
      this.view = view;
   }

   public void setPassword(String password, String passwordType) {
      this.password = password;
      this.passwordType = passwordType;
   }

   public void setPasswordType(String passwordType) {
      this.passwordType = passwordType;
   }

   public String getFeatureType() {
      return this.featureType;
   }

   public void setFeatureType(String featureType) {
      this.featureType = featureType;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }

   @Override
   public void requestData() {
      // operation must be set first, or this throws. The match ignores case; any other value,
      // including ChangePassword, sends AddPassword with the stored password and type.
      if (this.operation.equalsIgnoreCase("RemoveFeaturePassword")) {
         this.requestIntappRemovePassword();
      } else {
         RequestInfo info = new RequestInfo("AddPassword");
         info.addParameter("operation", "AddPassword");
         info.addParameter("_password_type", this.passwordType);
         info.addParameter("_password", this.password);
         PICAdapter.getInstance().execute(info, MLSOperation.class, this);
      }
   }

   public void setValue(int value) {
   }

   public void requestRemovePassword() {
      RequestInfo info = new RequestInfo("RemovePassword");
      info.addParameter("operation", "RemovePassword");
      info.addParameter("_password_type", this.passwordType);
      PICAdapter.getInstance().execute(info, MLSOperation.class, this);
   }

   /**
    * Uses the AddPassword request name with operation ChangePassword, so it differs from an add
    * only in that parameter.
    */
   public void requestChangePassword() {
      RequestInfo info = new RequestInfo("AddPassword");
      info.addParameter("operation", "ChangePassword");
      info.addParameter("_password_type", this.passwordType);
      info.addParameter("_password", this.password);
      PICAdapter.getInstance().execute(info, MLSOperation.class, this);
   }

   public void requestFixPassword() {
      RequestInfo info = new RequestInfo("FixPassword");
      info.addParameter("operation", "FixPassword");
      info.addParameter("_password_type", this.passwordType);
      // Expects a FixPassword result rather than MLSOperation; handleResult passes it to the view
      // unchanged.
      PICAdapter.getInstance().execute(info, FixPassword.class, this);
   }

   public void requestIntappRemovePassword() {
      RequestInfo info = new RequestInfo("IntappRemovePassword");
      // Sends only the feature type; the password and type set through setPassword are not
      // included.
      info.addParameter("_feature_type", this.getFeatureType());
      PICAdapter.getInstance().execute(info, MLSOperation.class, this);
   }

   @Override
   public void onPICExecutionFailed(Exception exception) {
      this.view.showErrorView(exception);
   }

   public void handleResult(BaseDataOM data) {
      this.view.onDataAvailable(data);
   }

   @Override
   public void onPICExecutionSucceeded(Object data) {
      this.handleResult((BaseDataOM)data);
   }
}
