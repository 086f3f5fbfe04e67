/*
 * Provides a raw Set of keys and reports whether it is ready.
 */
package o;

import java.util.Set;

public interface SetProvider {
  Set keys();
  boolean isReady();
}
