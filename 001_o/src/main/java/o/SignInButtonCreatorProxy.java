/*
 * Client-side proxy that calls the remote sign-in button creator interface over a Binder.
 * createSignInButton writes the interface token, the wrapper and the button config into a parcel,
 * and transacts with code 2. It then unwraps the returned strong binder as an IObjectWrapper.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends BaseProxy implements IInterface {
    SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, SignInButtonConfig details) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        ParcelHelper.writeParcelable(parcel, details);
        // The request parcel is replaced by the reply, so the later recycle releases the reply
        // after its binder has been read.
        parcel = transactAndReadException(2, parcel);
        wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
