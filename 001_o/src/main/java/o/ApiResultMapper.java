/*
 * Converts a finished call that carries no payload into a result holder, using only the shared
 * atomic reference that some other code fills with a module install result: a stored value gives
 * success and an empty reference gives failure.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;

public final class ApiResultMapper implements ResultMapper<Void> {
  public final AtomicReference<ModuleInstallResult> resultRef;

  @Override
  public final ResultHolder<ModuleInstallResult> map(final Void response) {
    int flag = ModuleInstallClient.INSTALL_FLAG;
    ResultHolder<ModuleInstallResult> result;
    if(resultRef.get() != null){
      result = ResultHelper.success(resultRef.get());
    } else {
      result = ResultHelper.failure(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.Status.JNIDtsCfgAndr_getNativeLibPath));
    };
    return result;
  }

  public ApiResultMapper(final AtomicReference<ModuleInstallResult> resultRef) {
    this.resultRef = resultRef;
  }
}
