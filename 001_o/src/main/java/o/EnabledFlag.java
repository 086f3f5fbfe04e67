/*
 * Mutable boolean switch that starts enabled and can only be turned off.
 */
package o;

public final class EnabledFlag {
   private boolean enabled;

   public EnabledFlag() {
      this.enabled = true;
   }

   public final void disable() {
      this.enabled = false;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
