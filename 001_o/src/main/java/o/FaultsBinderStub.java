/*
 * Routes incoming binder transactions, sent under a fixed interface descriptor, to the
 * FaultsCallback methods that subclasses implement.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FaultsBinderStub extends BaseBinderStub implements FaultsCallback {

    public FaultsBinderStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    // Code 1 delivers a result, code 2 resets the callback.
    @Override protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // Any other code is reported as unhandled by returning false.
                return false;
            }
            onReset();
        } else {
            // The FaultType is read and checked before the callback is invoked with it.
            FaultType faultType = (FaultType) ParcelUtils.readTypedObject(data, FaultType.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onFaultTypeReceived(faultType);
        }
        return true;
    }
}
