/*
 * Defines a one-method Binder interface for delivering a license result, made of an int code and
 * two strings, across processes. Stub is the receiving side: it decodes incoming transactions and
 * calls onResult on the implementing subclass. Proxy is the sending side: it writes the same
 * fields into a parcel and sends them to the remote binder. asInterface chooses between the two,
 * returning the local object when the binder belongs to this process and a Proxy otherwise.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILicenseResultListener extends IInterface {
    void onResult(int resultCode, String data, String extraData) throws RemoteException;

    public abstract static class Stub extends Binder implements ILicenseResultListener {
        static final int TRANSACTION_onResult = 1;
        private static final String DESCRIPTOR = "com.android.vending.licensing.ILicenseResultListener";

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // can return it directly instead of wrapping it in a Proxy.
            this.attachInterface(this, "com.android.vending.licensing.ILicenseResultListener");
        }

        public static ILicenseResultListener asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.android.vending.licensing.ILicenseResultListener");
                return (ILicenseResultListener)(localInterface != null && localInterface instanceof ILicenseResultListener?(ILicenseResultListener)localInterface:new Stub.Proxy(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
            case 1:
                // enforceInterface checks the token that Proxy writes first. The fields are then
                // read as int, string, string, matching the order Proxy writes them; changing
                // either side alone would misread the parcel.
                data.enforceInterface("com.android.vending.licensing.ILicenseResultListener");
                this.onResult(data.readInt(), data.readString(), data.readString());
                return true;
            case 1598968902:
                // Answers a request for this binder's interface name by replying with the
                // descriptor; unknown codes fall through to Binder's default handling.
                reply.writeString("com.android.vending.licensing.ILicenseResultListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements ILicenseResultListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.android.vending.licensing.ILicenseResultListener";
            }

            @Override
            public void onResult(int resultCode, String data, String extraData) throws RemoteException {
                Parcel parcel = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("com.android.vending.licensing.ILicenseResultListener");
                    parcel.writeInt(resultCode);
                    parcel.writeString(data);
                    parcel.writeString(extraData);
                    // Flag 1 is Binder's one-way flag, so transact returns without waiting for
                    // onResult and no reply parcel is passed. The finally block recycles the
                    // parcel even if transact throws RemoteException.
                    this.mRemote.transact(1, parcel, (Parcel)null, 1);
                } finally {
                    parcel.recycle();
                }

            }
        }
    }
}
