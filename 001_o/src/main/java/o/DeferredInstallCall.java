/*
 * Holds an install request and a status listener until a ModuleInstallClient and a task source are
 * supplied, then makes a deferred install call on the client's service proxy.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;

public final class DeferredInstallCall implements ClientCall {
    public final InstallStatusListener listener;
    public final InstallRequest request;

    public DeferredInstallCall(InstallRequest request, InstallStatusListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void apply(Object clientObject, Object taskObject) throws RemoteException {
        ModuleInstallClient client = (ModuleInstallClient) clientObject;
        TaskSource taskSource = (TaskSource) taskObject;
        // The callback is built from both the request and the task source, while the listener is
        // passed separately as the second argument of requestDeferredInstall.
        TaskStatusCallback callback = new TaskStatusCallback(this.request, taskSource);
        ((ModuleInstallServiceProxy) client.getService()).requestDeferredInstall(callback, this.listener);
    }
}
