/*
 * Creates a new SmartServices with the fixed arguments false and null.
 */
package o;

public final class SmartServicesFactory {
   public static final SmartServices createDefault() {
      return new SmartServices(false, null);
   }
}
