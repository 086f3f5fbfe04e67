/*
 * Exposes Thread.getAllStackTraces through a static method returning a raw Map.
 */
package app;

import java.util.Map;

public abstract class ThreadUtils {
   public static Map getAllStackTraces() {
      return Thread.getAllStackTraces();
   }
}
