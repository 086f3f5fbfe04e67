/*
 * Receiving side of the IGmsCallbacks binder interface: subclasses implement the ClientCallbacks
 * methods, and incoming transactions are unmarshalled here and forwarded to them. Each handled
 * code reads its fields in a fixed order, passes the parcel to ParcelHelper.checkFullyRead, calls
 * the callback, then writes a no-exception reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GmsCallbacksStub extends BaseStub implements ClientCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    // Transaction codes 1 to 3 are dispatched to the matching callback; others are not handled
    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    // Code 3 reads a status code, a binder, then a CallbackInfo built through its
                    // CREATOR.
                    int statusCode = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    CallbackInfo status = (CallbackInfo) ParcelHelper.readParcelable(data, CallbackInfo.CREATOR);
                    ParcelHelper.checkFullyRead(data);
                    onBinderResultWithInfo(statusCode, binder, status);
                } else {
                    // An unknown code returns false with nothing written to the reply.
                    return false;
                }
            } else {
                int statusCode = data.readInt();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(data);
                onBundleResult(statusCode, bundle);
            }
        } else {
            int statusCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.checkFullyRead(data);
            onBinderResult(statusCode, binder, bundle);
        }
        // Reached only after a handled callback returns normally; if the callback throws, the
        // exception propagates before the reply header is written.
        reply.writeNoException();
        return true;
    }
}
