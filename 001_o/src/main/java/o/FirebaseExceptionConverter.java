/*
 * Maps a Play services Status to a Firebase exception, choosing the type only by status code and
 * reusing the status message.
 */
package o;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

public class FirebaseExceptionConverter
  implements StatusExceptionMapper
{
  @Override
  public final Exception getException(Status status)
  {
    // Only code 8 yields a plain FirebaseException; every other code becomes
    // FirebaseApiNotAvailableException.
    if (status.getStatusCode() == 8) {
      return new FirebaseException(status.getStatusMessage());
    }
    return new FirebaseApiNotAvailableException(status.getStatusMessage());
  }
}
