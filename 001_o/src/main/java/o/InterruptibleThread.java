/*
 * A thread that registers itself with a ThreadWatcher when it starts running and notifies an
 * InterruptListener after each interrupt. Any Throwable on either path, including one from the
 * wrapped Runnable, is swallowed.
 */
package o;

public final class InterruptibleThread extends Thread {
    final ThreadWatcher owner;
    final InterruptListener interruptHandler;

    public InterruptibleThread(Runnable runnable, ThreadWatcher watcher, InterruptListener listener) {
        super(runnable);
        this.owner = watcher;
        this.interruptHandler = listener;
    }

    public final void interrupt() {
        try {
            super.interrupt();
            this.interruptHandler.onInterrupted(this);
        } catch (Throwable unused) {
        }
    }

    public final void run() {
        try {
            ThreadWatcher watcher = this.owner;
            // Registration happens on the new thread itself, before the Runnable runs, using the
            // watcher's own token.
            watcher.attach(this, watcher.getToken());
            super.run();
        } catch (Throwable unused) {
        }
    }
}
