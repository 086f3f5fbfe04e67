/*
 * Supplies diagnostic info from DiagnosticInfoModule's shared instance, both typed and through
 * ValueProvider's untyped get.
 */
package o;

public final class DiagnosticInfoProvider implements ValueProvider {
   public DiagnosticInfo getDiagnosticInfo() {
      return DiagnosticInfoModule.INSTANCE.provideDiagnosticInfo();
   }

   public Object get() {
      return this.getDiagnosticInfo();
   }
}
