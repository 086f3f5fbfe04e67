/*
 * Creates one shared DefaultScheduler on the first getInstance call. Locking on the class object
 * means concurrent first callers get the same instance rather than each creating one.
 */
package common;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class SchedulerHolder {
   private static Scheduler instance;

   @Deprecated
   public static Scheduler getInstance() {
      synchronized(SchedulerHolder.class) {
         if (instance == null) {
            instance = new DefaultScheduler();
         }

         return instance;
      }
   }

   private SchedulerHolder() {
   }

   public interface Scheduler {
      @Deprecated
      ScheduledExecutorService executor();
   }
}
