/*
 * Binder client proxy for the in-app review service: subclasses obtain a Parcel already headed by
 * the interface token, write their arguments, then pass it to transactOneway, which sends it and
 * recycles it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewServiceProxy implements IInterface {
    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel parcel = Parcel.obtain();
        // The token lets the remote side check the descriptor before reading arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            // one-way call, always with transaction code 2
            this.remote.transact(2, parcel, null, 1);
        } finally {
            // Recycling in finally frees the parcel even when transact throws, so callers must not
            // touch it after this call.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected ReviewServiceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    private final IBinder remote;

    private final String descriptor;
}
