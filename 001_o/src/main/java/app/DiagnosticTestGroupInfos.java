/*
 * Wraps one Uri as a value object: two instances are equal, and hash alike, exactly when their uri
 * fields are equal, null included.
 */
package app;

import android.net.Uri;
import java.util.Objects;

final class DiagnosticTestGroupInfos {
  public final Uri uri;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DiagnosticTestGroupInfos)) return false;
    return Objects.equals(((DiagnosticTestGroupInfos) other).uri, uri);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(uri);
  }

  public DiagnosticTestGroupInfos(Uri uri) {
    this.uri = uri;
  }
}
