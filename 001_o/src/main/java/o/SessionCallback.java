/*
 * Session hook receiving updates with the session creation time, reporting readiness, and
 * resetting.
 */
package o;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

public interface SessionCallback extends GooglePlayServicesIncorrectManifestValueException
{
  void onUpdate( UpdateCallback callback, long sessionCreationTime );

  boolean isReady();

  void reset();
}
