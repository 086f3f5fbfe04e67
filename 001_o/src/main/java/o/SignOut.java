/*
 * A Binder-style IInterface with one remote sign-out call that takes a callback.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignOut extends IInterface {
    void signOut(SignOutCallback callback) throws RemoteException;
}
