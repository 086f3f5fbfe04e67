/*
 * Fetches domain information through the PIC adapter and routes the outcome to a
 * FixPasswordListener. requestData sends the id set by setDomainId, and handleResult dispatches
 * the reply. checkMlsDomainAccess uses its own listener instead: depending on master-domain access
 * and password sync it opens a password screen, then finishes the listener's activity. Call the
 * setters before the request that reads them.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;

public class DomainInfoRequest extends BasePresenter {
   private FixPasswordListener callback;
   /**
    * Copied into the fix-password bundle as IsLoadedFromU1c; false unless setLoadedFromU1c is
    * called.
    */
   private boolean loadedFromU1c = false;
   /**
    * Sent as the DomainId parameter and put in the password-status bundle; 0 until setDomainId is
    * called.
    */
   private int domainId;

   public DomainInfoRequest(FixPasswordListener listener) {
      super(listener);
      this.callback = listener;
   }

   public void setDomainId(int domainId) {
      this.domainId = domainId;
   }

   public void setLoadedFromU1c(boolean loadedFromU1c) {
      this.loadedFromU1c = loadedFromU1c;
   }

   @Override
   public void requestData() {
      super.requestData(R.string.delay_ind_retrieving_data);
      RequestInfo info = new RequestInfo("DomainInfo");
      info.addParameter("DomainId", String.valueOf(this.domainId));
      PICAdapter.getInstance().execute(info, DomainInfo.class, this);
   }

   @Override
   public void onPICExecutionFailed(Exception exception) {
      super.onPICExecutionFailed(exception);
   }

   @Override
   public void onPICExecutionSucceeded(Object data) {
      this.handleResult((BaseDataOM)data);
   }

   /**
    * The reply may be a FixPassword although DomainInfo was requested, so it is dispatched by
    * runtime type after the base handling; any other type gets only the base handling.
    */
   public void handleResult(BaseDataOM data) {
      super.onPICExecutionSucceeded(data);
      if (data instanceof DomainInfo) {
         this.callback.onDataAvailable(data);
      } else if (data instanceof FixPassword) {
         this.callback.onFixPasswordRequired((FixPassword)data);
      }

   }

   public void checkMlsDomainAccess() {
      super.requestData(R.string.delay_ind_retrieving_data);
      RequestInfo info = new RequestInfo("CheckMLSDomainAccess");
      PICAdapter.getInstance().execute(info, DomainInfo.class, new PICExecutionListener() {
         @Override
         public void onMLSAuthorizationRequired(Object data) {
            this.handleAuthorizationRequired((DomainInfo)data);
         }

         @Override
         public void onPICExecutionSucceeded(Object data) {
            this.handleDomainInfo((DomainInfo)data);
         }

         public void handleDomainInfo(DomainInfo domainInfo) {
            // Calls BasePresenter's handler directly, because this class's override would route
            // through handleResult and call onDataAvailable.
            DomainInfoRequest.super.onPICExecutionSucceeded(domainInfo);
            // Master access is checked first, so sync is only looked at when master access is
            // present. When both hold, no screen opens but the activity is still finished, so the
            // callback must be a BaseActivity.
            if (!domainInfo.getIsMasterDomainAccess()) {
               // No master domain access: open the fix-password screen for the reported domain
               Bundle bundle = new Bundle();
               bundle.putString("PasswordStatus", "FixPassword");
               bundle.putBoolean("IsLoadedFromU4", true);
               bundle.putBoolean("IsLoadedFromU1c", DomainInfoRequest.this.loadedFromU1c);
               // Takes the id from the response, whereas the password-status branch uses the id
               // set through setDomainId.
               bundle.putInt("DomainId", domainInfo.getDomainId());
               bundle.putString("DomainName", domainInfo.getDeviceName());
               DomainInfoRequest.this.callback.transitionTo(DomainPasswordActivity.class, bundle);
            } else if (!domainInfo.getIsPasswordSync()) {
               // Password not in sync: open the password status screen
               Bundle bundle = new Bundle();
               bundle.putString("PasswordStatus", "FixPassword");
               bundle.putString("operation", "PasswordStatus");
               bundle.putInt("DomainId", DomainInfoRequest.this.domainId);
               DomainInfoRequest.this.callback.transitionTo(PasswordStatusActivity.class, bundle);
            }

            ((BaseActivity)DomainInfoRequest.this.callback).finish();
         }

         @Override
         public void onPICExecutionFailed(Exception exception) {
            DomainInfoRequest.super.onPICExecutionFailed(exception);
         }

         public void handleAuthorizationRequired(DomainInfo domainInfo) {
            DomainInfoRequest.super.onMLSAuthorizationRequired(domainInfo);
         }
      });
   }
}
