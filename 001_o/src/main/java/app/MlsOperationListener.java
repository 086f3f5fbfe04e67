/*
 * View callbacks for an operation's success or failure, a device unlock result, and a password
 * type change.
 */
package app;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;

public interface MlsOperationListener extends BaseView<BaseDataOM> {
   void onOperationSucceeded();

   void onOperationFailed(Exception exception);

   void onUnlockDevice(UnlockDevice unlockDevice);

   void onPasswordTypeChanged(String passwordType);
}
