/*
 * Remote call that registers the stored PendingIntent with the location service client. The second
 * argument is cast to a result holder, and null is passed as the third argument.
 */
package common;

import android.app.PendingIntent;
import android.os.RemoteException;
import com.google.android.gms.common.api.internal.RemoteCall;

final class PendingIntentCall implements RemoteCall {

  @Override
  public final void invoke(final Object obj, final Object obj2)
      throws RemoteException {

    ResultHolder holder = (ResultHolder) obj2;
    LocationServiceClient client = (LocationServiceClient) obj;
    ServiceApi api = ServiceApis
        .API;
    client.registerPendingIntent(intent, holder, null);

  }

  PendingIntentCall(final PendingIntent intent) {
    this.intent = intent;
  }

  private final PendingIntent intent;

}
