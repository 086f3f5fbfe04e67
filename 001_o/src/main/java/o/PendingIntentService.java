/*
 * Declares an asynchronous service contract whose operations each take a PendingIntent and return
 * a Task<Void> that reports completion without a result value.
 */
package o;

import android.app.PendingIntent;

public interface PendingIntentService extends BaseService<ServiceDescriptor.Callbacks.ServiceCallback> {
  Task<Void> requestUpdates(long interval, PendingIntent pendingIntent);

  Task<Void> removeUpdates(PendingIntent pendingIntent);

  /**
   * Overload of the interval-based request that takes a RequestInfo instead.
   */
  Task<Void> requestUpdates(RequestInfo requestInfo, PendingIntent pendingIntent);

  Task<Void> register(PendingIntent pendingIntent, Listener listener);

  Task<Void> flush(PendingIntent pendingIntent);

  Task<Void> clearRequests(PendingIntent pendingIntent);
}
