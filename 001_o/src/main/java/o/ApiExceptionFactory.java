/*
 * Turns a failed Status into an exception, choosing the resolvable subtype when the status carries
 * a resolution the caller can start.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptionFactory
{
  public static ApiException fromStatus(Status paramStatus)
  {
    if (paramStatus.hasResolution())
      return new ResolvableApiException(paramStatus);
    return new ApiException(paramStatus);
  }
}
