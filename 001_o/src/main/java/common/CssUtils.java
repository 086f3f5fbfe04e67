/*
 * Has no members, and the private constructor prevents instances.
 */
package common;

public final class CssUtils {
  private CssUtils() {
  }
}
