/*
 * Requests device information, and can disconnect the device, through the shared PICAdapter,
 * reporting results to a DeviceInfoView. Callers set the system id and optional UID with the
 * setters, then call requestData. It reads the serial number from DeviceSession, shows a progress
 * message, and sends a GET_DEVICE_INFO request with this object as listener. Success routes the
 * DeviceInfo through handleDeviceInfo. disconnectDevice uses its own listener, which hides the
 * delay indicator on every outcome and notifies the view only on success.
 */
package o;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;

public class DeviceInfoRequest extends BaseDataPresenter {
   /**
    * An empty string means no UID, and requestData then leaves out that parameter; the default
    * also lets the equals check run before any UID is set.
    */
   private String eatonSargUid = "";
   private String serialNumber;
   /**
    * Boxed value that requestData unboxes, so setDeviceIds must run before requestData.
    */
   private Double systemId;
   private DeviceInfoView view;

   @Override
   public void onPICExecutionSucceeded(Object result) {
      this.handleDeviceInfo((DeviceInfo)result);
   }

   public DeviceInfoRequest(DeviceInfoView view) {
      super(view);
      this.view = view;
   }

   public void setDeviceIds(String serialNumber, Double systemId) {
      Log.e("************", "1st  " + serialNumber);
      this.serialNumber = serialNumber;
      this.systemId = systemId;
   }

   public void setEatonSargUid(String eatonSargUid) {
      Log.e("************", "setting eatonSARGUID");
      this.eatonSargUid = eatonSargUid;
   }

   @Override
   public void requestData() {
      DeviceSession session = DeviceSession.getInstance();
      // The session value replaces any serial number given to setDeviceIds.
      this.serialNumber = session.getSerialNumber();
      String[] messageArgs = new String[]{this.serialNumber};
      super.requestData(this.view.getStringFromId(R.string.delay_ind_retrieving_data_from, messageArgs));
      PicRequest request = new PicRequest(DeviceInfoCommand.GET_DEVICE_INFO);
      double systemIdValue = this.systemId;
      String systemIdText;
      // a zero system id is sent as an empty value
      if (systemIdValue != (double)0) {
         // The fractional part is dropped, so 12.7 is sent as "12".
         int systemIdNumber = this.systemId.intValue();
         systemIdText = String.valueOf(systemIdNumber);
      } else {
         systemIdText = "";
      }

      request.addParameter("SystemId", systemIdText);
      if (!this.eatonSargUid.equals("")) {
         request.addParameter("EatonSARGUID", this.eatonSargUid);
      }

      // This presenter is the listener, so success comes back through onPICExecutionSucceeded
      // above.
      PICAdapter.getInstance().execute(request, DeviceInfo.class, this);
   }

   public void handleDeviceInfo(DeviceInfo info) {
      // The base presenter handles the result before the view receives the data.
      super.onPICExecutionSucceeded(info);
      this.view.onDataAvailable(info);
   }

   public void disconnectDevice(String deviceName) {
      // Shows the disconnecting message, which each callback below hides again.
      super.requestData(this.view.getStringFromId(R.string.delay_ind_disconnecting_device, deviceName));
      final PicRequest request = new PicRequest(DeviceConnectionCommand.DISCONNECT);
      PICAdapter.getInstance().execute(request, DisconnectAdapter.class, new PICExecutionListener() {
         @Override
         public void onPICExecutionSucceeded(Object result) {
            DeviceInfoRequest.this.view.hideDelayIndicator();
            DeviceInfoRequest.this.view.onDeviceDisconnected();
         }

         @Override
         public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
            DeviceInfoRequest.this.view.hideDelayIndicator();
         }

         @Override
         public void onMLSAuthorizationRequired(Object result) {
            DeviceInfoRequest.this.view.hideDelayIndicator();
         }
      });
   }
}
