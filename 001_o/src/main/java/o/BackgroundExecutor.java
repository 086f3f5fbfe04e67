package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class BackgroundExecutor {
   public static void post(String threadName, Runnable task) {
      // Each call starts a new thread; getLooper waits until its looper exists.
      HandlerThread thread = new HandlerThread(threadName);
      thread.start();
      Looper looper = thread.getLooper();
      (new Handler(looper)).post(task);
   }
}
