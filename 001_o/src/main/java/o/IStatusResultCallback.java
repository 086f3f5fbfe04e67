/*
 * A Binder interface with two calls, onStart and onResult, each of which may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback that receives a start notice and a result.
 */
public interface IStatusResultCallback extends IInterface {
    void onResult(ParcelableStatusResult result) throws RemoteException;

    void onStart() throws RemoteException;
}
