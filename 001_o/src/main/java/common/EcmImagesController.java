/*
 * Sends PIC requests for an ECM image list and for a shareable CSV of one image, and forwards each
 * result to the helper. loadImages uses its own anonymous callback. requestData registers this
 * controller as the callback, so a success runs onPICExecutionSucceeded, then handleSharing, which
 * notifies the superclass before the helper. setImageId must be called before requestData, or the
 * request carries a null id.
 */
package common;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public class EcmImagesController extends DataRequestPresenter {
   private BluetoothUtils helper;
   private String imageId;

   @Override
   public void onPICExecutionSucceeded(Object object) {
      this.handleSharing((ShareableFiles)object);
   }

   public EcmImagesController(BluetoothUtils helper) {
      super(helper);
      this.helper = helper;
   }

   public void setImageId(String imageId) {
      this.imageId = imageId;
   }

   public void loadImages() {
      PicRequest request = new PicRequest("GetECMImagesList");
      request.addParameter(EventFolderArgsConstants.SORT_ORDER, "0");
      // Only success is handled here, and the result is cast to ECMImageDetails. Failures and
      // authorization prompts are silently ignored.
      PICAdapter.getInstance().execute(request, ECMImageDetails.class, new PicCallback() {
         @Override
         public void onPICExecutionSucceeded(Object result) {
            EcmImagesController.this.helper.onImagesLoaded((ECMImageDetails)result);
         }

         @Override
         public void onMLSAuthorizationRequired(Object result) {
         }

         @Override
         public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
         }
      });
   }

   @Override
   public void requestData() {
      // The superclass receives a formatted progress text naming images before the share request
      // is sent.
      super.requestData(ResourceStrings.getFormattedString(R.string.delay_indicator_trip_info_report, ResourceStrings.getString(R.string.str_v2_images)));
      PicRequest request = new PicRequest("ShareECMImageCSV");
      request.addParameter("ECMImageId", this.imageId);
      PICAdapter.getInstance().execute(request, ShareableFiles.class, this);
   }

   public void handleSharing(ShareableFiles result) {
      // The superclass handles the result first, then the helper receives the same ShareableFiles
      // object.
      super.onPICExecutionSucceeded(result);
      this.helper.onDataAvailable(result);
   }
}
