/*
 * Wraps an IBinder as a binder proxy under the Google Play services device orientation listener
 * descriptor, and implements the orientation callback interface.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

public final class CheckPin extends BaseBinderProxy implements DeviceOrientationCallback {
    CheckPin(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }

    @Override
    public final void onInfo(DeviceOrientationData orientationData) throws RemoteException {
        throw null;
    }
}
