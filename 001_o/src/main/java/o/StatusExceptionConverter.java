package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Hands every Status to ApiExceptionUtil.fromStatus, with no per-code mapping here.
 */
public class StatusExceptionConverter
  implements StatusExceptionMapper
{
  @Override
  public final Exception getException(Status status)
  {
    return ApiExceptionUtil.fromStatus(status);
  }
}
