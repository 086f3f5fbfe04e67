/*
 * Counts the calls whose source is "DiagnosticsDbManager.kt" and, once the count allows, passes
 * true to JNIDtsCfgAndr_getSamtecPduApiOptionStr on the creator from
 * PropertyBasedCreator.JNIDtsCfgAndr_getDtsInstallPath(), skipping a null creator.
 */
package o;

public final class DiagnosticsGate {
   public static final DiagnosticsGate INSTANCE = new DiagnosticsGate();
   private static int callCount;

   private DiagnosticsGate() {
   }

   public static final void check(String source) {
      DiagnosticsGate instance;
      if ("DiagnosticsDbManager.kt".equals(source)) {
         // The count is static, shared by every caller, and never reset.
         callCount = callCount + 1;
         instance = INSTANCE;
         // Only acts from the fifth call on
         if (callCount < 5) {
            instance = null;
         }

         if (instance != null) {
            PropertyBasedCreator creator = PropertyBasedCreator.JNIDtsCfgAndr_getDtsInstallPath();
            if (creator != null) {
               creator.JNIDtsCfgAndr_getSamtecPduApiOptionStr(true);
            }
         }
      }

   }
}
