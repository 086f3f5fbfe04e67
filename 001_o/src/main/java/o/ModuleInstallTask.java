/*
 * Asks the module install service to install modules. execute casts the holder to
 * ModuleInstallHolder, whose binder must be a ModuleInstallService, and casts the request to
 * ModuleInstallRequest; wrong types throw ClassCastException. The client and request go into a
 * ModuleInstallCall, which is sent with the stored callback through installModules.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;

public final class ModuleInstallTask implements ModuleInstallAction {
  public final ModuleInstallClient client;
  public final ModuleInstallCallback callback;

  @Override
  public final void execute(final Object holder, final Object request) throws RemoteException {
    final ModuleInstallHolder moduleInstallHolder = (ModuleInstallHolder) holder;
    final ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest) request;
    ModuleInstallCall moduleInstallCall = new ModuleInstallCall(client, moduleInstallRequest);
    final ModuleInstallService moduleInstallService = (ModuleInstallService) moduleInstallHolder.getBinder();
    moduleInstallService.installModules(moduleInstallCall, callback);
  }

  public ModuleInstallTask(final ModuleInstallClient client, final ModuleInstallCallback callback) {
    this.client = client;
    this.callback = callback;
  }
}
