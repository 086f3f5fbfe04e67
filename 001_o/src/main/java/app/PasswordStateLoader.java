/*
 * Loads the current password state through the PIC adapter and passes it to a PasswordStateOutput
 * after the base class has handled it. Failures go only to the base class. The success cast
 * assumes the adapter returns the PasswordState that was requested.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;

public class PasswordStateLoader extends BasePresenter {
   private PasswordStateOutput view;

   public PasswordStateLoader(PasswordStateOutput view) {
      super(view);
      this.view = view;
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
      this.handleResult((PasswordState)data);
   }

   public void handleResult(PasswordState state) {
      super.onPICExecutionSucceeded(state);
      this.view.onDataAvailable(state);
   }
}
