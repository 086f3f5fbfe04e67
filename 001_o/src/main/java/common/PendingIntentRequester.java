/*
 * Implements PendingIntentApi by wrapping each request in a call object and passing it to
 * parameters.execute, whose result is returned as is. Each call object carries this requester, the
 * parameters and the pending intent.
 */
package common;

import android.app.PendingIntent;

public final class PendingIntentRequester implements PendingIntentApi {
   @Override
   public final DataMonitorDashboard<com.google.android.gms.common.api.Status> removeUpdates(AllParameters parameters, PendingIntent pendingIntent) {
      return parameters.execute(new PendingIntentCall(this, parameters, pendingIntent));
   }

   @Override
   public final DataMonitorDashboard<com.google.android.gms.common.api.Status> requestUpdates(AllParameters parameters, long interval, PendingIntent pendingIntent) {
      // The interval is passed to the call object unchanged.
      return parameters.execute(new PendingIntentIntervalCall(this, parameters, interval, pendingIntent));
   }
}
