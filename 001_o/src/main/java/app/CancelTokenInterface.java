/*
 * Binder interface with a single cancel operation, plus a Stub that serves incoming calls and a
 * factory that returns either a local object or a proxy.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import o.BinderStub;

public interface CancelTokenInterface extends IInterface {
    void cancel() throws RemoteException;

    abstract class Stub extends BinderStub implements CancelTokenInterface {
        public Stub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }

        @Override
        protected final boolean onCustomTransact(int transactCode, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            // Transaction code 2 runs cancel(); any other code returns false, so the call is not
            // handled here.
            if (transactCode == 2) {
                cancel();
                return true;
            }
            return false;
        }

        /**
         * Returns null for a null binder, the local object when the binder already implements this
         * interface in-process, and otherwise a CancelTokenProxy wrapping the binder.
         */
        public static CancelTokenInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (queryLocalInterface instanceof CancelTokenInterface) {
                return (CancelTokenInterface) queryLocalInterface;
            }
            return new CancelTokenProxy(binder);
        }
    }
}
