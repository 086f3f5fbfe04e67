/*
 * Binder interface with a single call that passes a Bundle and may fail with RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface UnitGroup extends IInterface{
    void onTransact(Bundle bundle) throws RemoteException;
}
