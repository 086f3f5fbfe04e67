package o;

import com.google.android.gms.common.api.Status;

/**
 * Hands every Status to ExceptionHelper.fromStatus, with no per-code mapping here.
 */
public class StatusExceptionConverter
  implements ExceptionConverter
{
  @Override
  public final Exception convert(Status status)
  {
    return ExceptionHelper.fromStatus(status);
  }
}
