/*
 * Callback taking a bound service, listener key, enabled flag and result source; it may throw
 * RemoteException.
 */
package o;

import android.os.RemoteException;

interface ServiceResultListener {
    void onResult(final BoundService service, final ListenerRegistry.Key listenerKey, final boolean enabled, final ResultSource resultSource) throws RemoteException;
}
