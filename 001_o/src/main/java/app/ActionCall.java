/*
 * Adapts a RemoteAction to a RemoteCall. invoke runs the action's execute, and onResult hands the
 * result's status and the stored ResultSink to ResultDispatcher.dispatch.
 */
package app;

import com.google.android.gms.common.api.internal.RemoteCall;

import android.os.RemoteException;

final class ActionCall extends RemoteCall
{
    final ResultSink initials;
    final RemoteAction status;
    
    ActionCall(final ResultSink initials, final RemoteAction status) {
        super();
        this.initials = initials;
        this.status = status;
    }
    
    @Override
    public final void invoke() throws RemoteException {
        this.status.execute();
    }
    
    @Override
    public final void onResult(final CallResult result) {
        ResultDispatcher.dispatch(result.getStatus(), this.initials);
    }
}
