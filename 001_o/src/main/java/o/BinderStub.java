/*
 * Binder base that attaches itself as the local interface for the given descriptor and hands each
 * transaction to onCustomTransact, which returns false until a subclass overrides it.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public IBinder asBinder() {
        return this;
    }

    public BinderStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xffffff must carry this descriptor's token or enforceInterface throws;
        // larger codes try Binder's own handler first.
        if (code <= 0xffffff) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return onCustomTransact(code, data, reply, flags);
    }
}
