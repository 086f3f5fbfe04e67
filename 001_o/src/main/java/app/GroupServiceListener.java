/*
 * Binder interface that receives a GroupInfo; calls may throw RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface GroupServiceListener extends IInterface {
    public void onGroupInfo(GroupInfo info) throws RemoteException;
}
