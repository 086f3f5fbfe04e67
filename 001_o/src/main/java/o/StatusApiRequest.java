/*
 * Base for requests on the SERVICE key: a result is cast to DataMonitorGroup, and a failure
 * returns the status itself.
 */
package o;

abstract class StatusApiRequest extends ApiRequests.Request {
   public StatusApiRequest(AllParameters parameters) {
      super(ApiKeys.SERVICE, parameters);
   }

   @Override
   public final void deliverResult(Object result) {
      super.setResult((DataMonitorGroup)result);
   }

   @Override
   public final DataMonitorGroup createFailedResult(com.google.android.gms.common.api.Status status) {
      return status;
   }
}
