/*
 * Client-side binder proxy for the IDynamiteLoaderV2 descriptor, which is handed to the base
 * class. Both methods write the same argument layout into a request parcel from the base: a
 * wrapper binder, a string, an int, and a second wrapper binder. They send it through the base
 * with transaction code 2 or 3 and unwrap the reply's strong binder as an IObjectWrapper.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import o.ParcelHelper;
import o.BaseBinderProxy;

public final class DynamiteLoaderProxy extends BaseBinderProxy implements IInterface {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper invokeTransaction2(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        // The transaction code is the only difference from invokeTransaction3. The write order
        // above must match the order the remote side reads.
        Parcel reply = transactAndReadReply(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the reply parcel is recycled, because a recycled parcel must
        // not be read again.
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper invokeTransaction3(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, iObjectWrapper2);
        Parcel reply = transactAndReadReply(3, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
