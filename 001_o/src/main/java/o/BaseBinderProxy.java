/*
 * Client side of a Binder interface. A call builds a request with newRequestParcel and writes its
 * arguments, then goes through transactAndReadReply when it expects results or through
 * transactWithoutReply when it does not. Both paths are synchronous and rethrow exceptions that
 * the service wrote back.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 客户端代理的基类：写入接口描述符并执行通用的 Binder 事务。
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder binder;
    private final String interfaceDescriptor;
    @Override
    public final IBinder asBinder() {
        return binder;
    }
    protected BaseBinderProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }
    /**
     * Always recycles the request. On success the caller owns the returned reply and must recycle
     * it; on a RuntimeException the reply is recycled here.
     */
    protected final Parcel transactAndReadReply(int transactCode, Parcel originalRequestParcel) throws RemoteException {
        Parcel resultParcel = Parcel.obtain();
        try {
            // Flags 0 make a two-way call that blocks until the service has filled the reply.
            binder.transact(transactCode, originalRequestParcel, resultParcel, 0x0);
            // Rethrows any exception the service wrote into the reply before the caller reads
            // results.
            resultParcel.readException();
            return resultParcel;
        } catch (RuntimeException e) {
            resultParcel.recycle();
            throw e;
        } finally {
            // This runs on success and on any exception, so callers never recycle the request
            // themselves.
            originalRequestParcel.recycle();
        }
    }
    /**
     * The interface token comes first so the service can check the descriptor.
     */
    protected final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(interfaceDescriptor);
        return request;
    }
    /**
     * Both parcels are recycled here, whatever the outcome.
     */
    protected final void transactWithoutReply(int transactCode, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactCode, request, reply, 0x0);
            // An exception the service reported is still rethrown here, even though no reply data
            // is read.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
