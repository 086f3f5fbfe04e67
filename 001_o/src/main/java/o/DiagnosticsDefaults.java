/*
 * Singleton holding two fixed key/default pairs, built once in the static initializer and returned
 * by the getters: a crash-diagnostics flag defaulting to true and an exit-info time baseline
 * defaulting to -1.
 */
package o;

import kotlin.TuplesKt;

import kotlin.Pair;

public final class DiagnosticsDefaults {
   public static final DiagnosticsDefaults INSTANCE = new DiagnosticsDefaults();
   private static final Pair crashDiagnosticsAvailable;
   private static final Pair osExitInfoTimeBaseline;

   private DiagnosticsDefaults() {
   }

   public final Pair getCrashDiagnosticsAvailable() {
      return crashDiagnosticsAvailable;
   }

   public final Pair getOsExitInfoTimeBaseline() {
      return osExitInfoTimeBaseline;
   }

   static {
      crashDiagnosticsAvailable = TuplesKt.to("is_crash_diagnostics_available", Boolean.TRUE);
      osExitInfoTimeBaseline = new Pair<>("os_exit_info_time_baseline", -1L);
   }
}
