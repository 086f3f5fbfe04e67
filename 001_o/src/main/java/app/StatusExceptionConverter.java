package app;

import com.google.android.gms.common.api.Status;

/** Handles conversion of a Status into a more specific exception. */
public interface StatusExceptionConverter {
  /**
   * Returns the exception that stands for the given Status.
   */
  Exception convert(Status status);
}
