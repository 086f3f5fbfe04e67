/*
 * An UnlockUser whose signOut does nothing and never uses the callback.
 */
package o;

import android.os.RemoteException;

public class SignOutStatus extends UnlockUser {

    @Override
    public void signOut(SignOutCallback callback)
            throws RemoteException {
    }
}
