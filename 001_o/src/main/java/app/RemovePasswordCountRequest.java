/*
 * Queries how many units are available for password removal, and starts a download of a required
 * count; both are keyed by a feature type set beforehand. The query's result reaches the view
 * through handleResult. The download builds a progress message from the feature type and unit
 * count. Its own listener hides the indicator on every outcome and reports only success or
 * failure.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.mls.model.CountsAvailableToRemovePassword;

public class RemovePasswordCountRequest extends BasePresenter {
   private String featureType;
   /**
    * Package-private; the anonymous download listener reads it through the enclosing instance.
    */
   RemovePasswordCountView view;

   public String getFeatureType() {
      return this.featureType;
   }

   public void setFeatureType(String featureType) {
      this.featureType = featureType;
   }

   public RemovePasswordCountRequest(RemovePasswordCountView view) {
      super(view);
      this.view = view;
   }

   @Override
   public void requestData() {
      // Uses a connecting message instead of the retrieving-data text.
      super.requestData(R.string.delay_ind_b24_connecting_data);
      RequestInfo info = new RequestInfo("CountsAvailableToRemovePassword");
      info.addParameter("Fleet_Feature_Type", this.getFeatureType());
      PICAdapter.getInstance().execute(info, CountsAvailableToRemovePassword.class, this);
   }

   public void requestDownloadCount(String units) {
      // Progress message depends on the feature type and on whether a single unit is moved
      int messageId = 0;
      // featureType and units must be non-null or this throws; the type matches ignoring case.
      // Example: type "1" with units "3" picks the intapp multiple message, since only units equal
      // to "1" pick a single form. Any other type leaves messageId at 0, passed on as is.
      if (this.featureType.equalsIgnoreCase("0")) {
         if (units.equals("1")) {
            messageId = R.string.str_r14_delay_ind_moving_cal_assist_single;
         } else {
            messageId = R.string.str_r14_delay_ind_moving_cal_assist_multiple;
         }
      } else if (this.featureType.equalsIgnoreCase("1")) {
         if (units.equals("1")) {
            messageId = R.string.str_r14_delay_ind_moving_intapp_single;
         } else {
            messageId = R.string.str_r14_delay_ind_moving_intapp_multiple;
         }
      } else if (this.featureType.equalsIgnoreCase("2")) {
         if (units.equals("1")) {
            messageId = R.string.str_r14_delay_ind_moving_intapp_oem_single;
         } else {
            messageId = R.string.str_r14_delay_ind_moving_intapp_oem_multiple;
         }
      }

      RemovePasswordCountView countView = this.view;
      // The chosen message is formatted with the unit count and the phone label text, e.g. {"3",
      // phone label}.
      String[] formatArgs = new String[]{units, countView.getStringFromId(R.string.str_r14_delay_ind_phone)};
      super.requestData(countView.getStringFromId(messageId, formatArgs));
      RequestInfo info = new RequestInfo("DownloadRequiredCountFromServer");
      info.addParameter("Fleet_Feature_Type", this.getFeatureType());
      info.addParameter("Fleet_Units", units);
      PICAdapter.getInstance().execute(info, StatusData.class, new PICExecutionListener() {
         @Override
         public void onMLSAuthorizationRequired(Object data) {
            this.onAuthorizationRequired((StatusData)data);
         }

         @Override
         public void onPICExecutionSucceeded(Object data) {
            this.onDownloadCountReceived((StatusData)data);
         }

         // The StatusData content is not read; success is reported only as onCountDownloaded.
         public void onDownloadCountReceived(StatusData data) {
            RemovePasswordCountRequest.this.view.hideDelayIndicator();
            RemovePasswordCountRequest.this.view.onCountDownloaded();
         }

         @Override
         public void onPICExecutionFailed(Exception exception) {
            RemovePasswordCountRequest.this.view.hideDelayIndicator();
            RemovePasswordCountRequest.this.view.onCountDownloadFailed(exception);
         }

         // Only hides the indicator; BasePresenter's authorization handling is not called and the
         // view gets no other callback.
         public void onAuthorizationRequired(StatusData data) {
            RemovePasswordCountRequest.this.view.hideDelayIndicator();
         }
      });
   }

   public void handleResult(BaseDataOM data) {
      super.onPICExecutionSucceeded(data);
      this.view.onDataAvailable(data);
   }

   @Override
   public void onPICExecutionFailed(Exception exception) {
      super.onPICExecutionFailed(exception);
   }

   @Override
   public void onPICExecutionSucceeded(Object data) {
      this.handleResult((BaseDataOM)data);
   }
}
