/*
 * Runs one task on a newly started, named HandlerThread and then shuts that thread down; the quit
 * runnable is queued after the task, so quitSafely lets the task finish first.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class BackgroundExecutor {
   public static void post(String threadName, Runnable task) {
      final HandlerThread thread = new HandlerThread(threadName);
      thread.start();
      Looper looper = thread.getLooper();
      Handler handler = new Handler(looper);
      handler.post(task);
      handler.post(new Runnable() {
         public void run() {
            thread.quitSafely();
         }
      });
   }
}
