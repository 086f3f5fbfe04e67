/*
 * Has one method that may throw RemoteException; extending IInterface lets it be used as a binder
 * interface.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Remote callback receiving a status and a boolean result.
 */
public interface StatusFlagCallback extends IInterface
{
    void onResult(Status status, boolean exists) throws RemoteException;
}
