/*
 * Binder interface that hands out an Account across processes under the descriptor string given to
 * the Stub constructor. Clients call asInterface to get a usable object, and on the service side
 * onCustomTransact answers transaction code 2 by calling getAccount and writing the result into
 * the reply.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BinderStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * Returns null for a null binder; a local object that is an AccountAccessor is returned
         * cast, and anything else is wrapped in a proxy.
         */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (!(localInterface instanceof AccountAccessor)) {
                return new AccountAccessorProxy(binder);
            }
            return (AccountAccessor) localInterface;
        }

        @Override
        protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 2 is handled here; other codes return false.
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception marker is written before the account, so that is the order the
            // reply is read in.
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, account);
            return true;
        }
    }
}
