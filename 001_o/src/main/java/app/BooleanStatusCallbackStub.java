/*
 * Receives a boolean status callback through a binder registered under the interface descriptor
 * given to the base stub. Transaction code 1 is unmarshalled into a Status and a flag and passed
 * to onStatusResult. Any other code returns false and is left unhandled here.
 */
package app;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import o.BinderStub;

public abstract class BooleanStatusCallbackStub extends BinderStub implements BooleanStatusCallback {
    public BooleanStatusCallbackStub() {
        super("com.google.android.gms.location.internal.IBooleanStatusCallback");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 carries a status followed by a boolean flag.
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtil.readParcelable(data, Status.CREATOR);
        // Any nonzero int is read as true.
        boolean flag = data.readInt() != 0;
        ParcelUtil.enforceNoDataAvailable(data);
        onStatusResult(status, flag);
        return true;
    }
}
