/*
 * Base binder stub that registers itself as the local interface for its descriptor and sends
 * incoming transactions on to dispatchTransact, which subclasses override.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    protected InterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF, past the range for user calls, are first offered to Binder's
        // built-in handling. User codes must carry this descriptor's interface token, or
        // enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }

    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // throw null raises a NullPointerException, so any code that reaches here without an
        // override fails.
        throw null;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
