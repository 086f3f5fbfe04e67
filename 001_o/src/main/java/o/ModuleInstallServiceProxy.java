/*
 * Client-side binder proxy for the module install service. Each method obtains a parcel that
 * already carries the interface token, writes its arguments in a fixed order and sends it with its
 * own transaction code: 1 for availability, 2 for install with listener, 3 for install, 4 for
 * install with params and 6 for deferred install.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleInstallServiceProxy extends BaseBinderProxy implements IInterface {
    ModuleInstallServiceProxy(IBinder iBinder) {
        // This descriptor is written as the interface token and must match the descriptor the
        // remote service checks.
        super(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    public final void requestInstallWithParams(StatusCallback callback, ModuleRequest request) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Arguments must be written in the order the service reads them: the callback binder
        // first, then the request parcelable.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, callback);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        transact(4, obtainAndWriteInterfaceToken);
    }

    public final void requestInstall(ModuleCallback callback, ModuleRequest request) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, callback);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        transact(3, obtainAndWriteInterfaceToken);
    }

    public final void requestDeferredInstall(StatusCallback callback, InstallListener listener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, callback);
        // Unlike the other calls, this one passes a second binder, the listener, in place of a
        // request.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, listener);
        transact(6, obtainAndWriteInterfaceToken);
    }

    public final void requestModuleAvailability(ModuleCallback callback, ModuleRequest request) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, callback);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        transact(1, obtainAndWriteInterfaceToken);
    }

    public final void requestInstallWithListener(ModuleCallback callback, ModuleRequest request, InstallListener listener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, callback);
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        // The listener comes after the request, so the code 2 layout is the code 1 and 3 layout
        // plus one trailing binder.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, listener);
        transact(2, obtainAndWriteInterfaceToken);
    }
}
