/*
 * Binder stub for the module install status listener. Transaction code 1 reads a
 * ModuleInstallStatus, checks that the parcel holds no more data and passes the status to
 * onStatusUpdate; any other code returns false, meaning it was not handled.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ModuleInstallStatusStub extends BinderBase implements ModuleInstallStatusListener {
  public ModuleInstallStatusStub() { super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener"); }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      ModuleInstallStatus arg0 = (ModuleInstallStatus) ParcelHelper.readParcelable(data, ModuleInstallStatus.CREATOR);
      ParcelHelper.enforceNoDataAvail(data);
      onStatusUpdate(arg0);
      return true;
    }
    return false;
  }
}
