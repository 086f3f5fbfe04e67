/*
 * Binder proxy that sends IGmsCallbacks calls to a remote object under the descriptor passed to
 * BaseProxy. Only onBinderResult is marshalled. It writes the status code, binder and bundle in
 * that order as transaction 1, the same order GmsCallbacksStub reads for that code.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsCallbacksProxy extends BaseProxy implements ClientCallbacks {
    GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    /**
     * The write order must match the stub's reads for code 1, or the receiving side would read the
     * fields out of place.
     */
    @Override
    public final void onBinderResult(int i, IBinder iBinder, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        ParcelHelper.writeParcelable(parcel, bundle);
        sendRequest(1, parcel);
    }

    // Unsupported on this proxy: always throws a NullPointerException
    @Override
    public final void onBinderResultWithInfo(int statusCode, IBinder binder, CallbackInfo status) throws RemoteException {
        throw null;
    }

    // Unsupported on this proxy: always throws a NullPointerException
    @Override
    public final void onBundleResult(int statusCode, Bundle bundle) throws RemoteException {
        throw null;
    }
}
