/*
 * Base for Binder client proxies: a subclass gets a request parcel stamped with the interface
 * descriptor, writes its arguments, then sends it through one of three transact helpers. Each
 * helper recycles the request parcel, so it must not be reused afterward; only
 * transactAndReadParcel returns its reply, which the caller then owns and recycles.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);

        return obtain;
    }

    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side and no
            // reply parcel is passed.
            this.remote.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }

    }

    protected final void transactAndReadException(int code, Parcel data) throws RemoteException{
        Parcel reply = Parcel.obtain();

        try {
             this.remote.transact(code,data,reply,0);
             reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    protected final Parcel transactAndReadParcel(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is recycled before rethrowing because it will never reach the caller.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }
}
