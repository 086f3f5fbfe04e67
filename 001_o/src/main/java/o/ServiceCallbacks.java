/*
 * Binder callback interface with three result hooks, each given an int code plus a Bundle, a
 * binder with status callback, or a binder with Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
    void onBundleResult(int code, Bundle bundle) throws RemoteException;

    void onBinderResult(int code, IBinder iBinder, StatusCallback statusCallback) throws RemoteException;

    void onBinderBundleResult(int code, IBinder iBinder, Bundle bundle) throws RemoteException;
}
