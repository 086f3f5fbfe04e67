/*
 * Declares a binder callback interface whose three methods each deliver a status code with either
 * a PendingIntent or a string array.
 */
package o;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface FaultCallback extends IInterface
{
    void onPendingIntent(int statusCode, PendingIntent pendingIntent) throws RemoteException;

    void onStrings(int statusCode, String[] values) throws RemoteException;

    void onStringsAvailable(int statusCode, String[] values) throws RemoteException;
}
