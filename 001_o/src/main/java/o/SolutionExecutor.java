/*
 * Forwards a remote call: invoke casts the target to RemoteService and the value to
 * ResultCallback, then calls execute with the params and options fixed at construction. A target
 * or value of the wrong type fails with ClassCastException.
 */
package o;

import android.os.RemoteException;

final class SolutionExecutor
        implements RemoteInvocation {
    private final RequestParams available;
    private final RequestOptions setting;

    SolutionExecutor(RequestParams available, RequestOptions setting) {
        this.available = available;
        this.setting = setting;
    }

    @Override
    public final void invoke(Object target, Object value)
            throws RemoteException {
        ResultCallback param = (ResultCallback) value;
        // the value read here is not used
        int marker = ServiceConstants.CALL_MARKER;
        ((RemoteService) target).execute(available,setting,param);
    }
}
