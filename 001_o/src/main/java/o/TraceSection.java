/*
 * Static wrappers over android.os.Trace; each begin needs a matching end on the same thread.
 */
package o;

import android.os.Trace;

final class TraceSection {
   private TraceSection() {
   }

   public static void begin(String sectionName) {
      Trace.beginSection(sectionName);
   }

   public static void end() {
      Trace.endSection();
   }
}
