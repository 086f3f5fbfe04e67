package o;

final class WaiterThread extends Thread {
  WaiterThread(ThreadGroup threadGroup, String str) {
    // The str argument is ignored, so the thread is always named "GmsDynamite".
    super(threadGroup, "GmsDynamite");
  }

  // Parks at lowest priority until the thread is interrupted.
  @Override
  public final void run() {
    android.os.Process.setThreadPriority(19);
    synchronized (this) {
      try {
        // The loop re-waits after a spurious wake, so only an interrupt ends run.
        while (true) {
          wait();
        }
      } catch (InterruptedException unused) {
      }
    }
  }
}
