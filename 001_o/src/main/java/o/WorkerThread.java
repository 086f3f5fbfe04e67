package o;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A thread which is only alive as long as it has work to do.
 */
@Deprecated
public class WorkerThread {

    private static final int MSG_CHECK_IDLE = 0;
    private static final int MSG_RUN = 1;

    public interface ResultCallback <T> {
        void onResult(T result);
    }

    private final int delayMillis;
    private final String threadName;
    private final int priority;
    private final Object threadLock = new Object();
    private HandlerThread workerThread;
    private Handler workerHandler;
    private int startCount;

    /**
     * Runs on the worker thread. Returning true means the Handler's own handleMessage is never
     * called for these messages.
     */
    private Handler.Callback handlerCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_CHECK_IDLE:
                    quitIfIdle();
                    break;
                case MSG_RUN: {
                    Runnable r = (Runnable) msg.obj;
                    runAndScheduleQuit(r);
                    break;
                }
            }
            return true;
        }
    };

    public WorkerThread(String threadName, int priority, int delayMillis) {
        this.threadName = threadName;
        this.priority = priority;
        this.delayMillis = delayMillis;
        startCount = 0;
    }

    public boolean isRunning() {
        synchronized (threadLock) {
            return workerThread != null;
        }
    }

    /**
     * Returns the number of times the background thread has been created.
     */
    public int getStartCount() {
        synchronized (threadLock) {
            return startCount;
        }
    }

    /**
     * Starts the thread lazily. This holds threadLock, the same lock quitIfIdle takes, so a quit
     * and a new task cannot interleave. Each new thread increments startCount.
     */
    private void sendRunnable(Runnable r) {
        synchronized (threadLock) {
            if (workerThread == null) {
                //start a new thread
                workerThread = new HandlerThread(threadName, priority);
                workerThread.start();
                workerHandler = new Handler(workerThread.getLooper(), handlerCallback);
                startCount++;
            }

            //cancel the idle check because we're doing work
            workerHandler.removeMessages(MSG_CHECK_IDLE);
            workerHandler.sendMessage(workerHandler.obtainMessage(MSG_RUN, r));
        }
    }

    /**
     * Executes a {@link Callable} on a background thread, with the result being
     * posted to the provided {@link ResultCallback}.
     *
     * @param callable The Callable to execute
     * @param callback The result callback to receive the result
     * @param <T>      The type of the result
     */
    public <T> void execute(final Callable<T> callable, final ResultCallback<T> callback) {
        // The callback is posted through this handler rather than run on the worker thread.
        final Handler resultHandler = MainThreadHandler.get();
        sendRunnable(new Runnable() {

            @Override
            public void run() {
                // An exception from the callable is swallowed and the callback receives null, so a
                // null result can mean either outcome.
                T result = null;
                try {
                    result = callable.call();
                } catch (java.lang.Exception e) {
                    //ignore the exception
                }
                final T finalResult = result;
                resultHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(finalResult);
                    }
                });
            }
        });
    }

    /**
     * Executes a {@link Callable} on a background thread and blocks the thread
     * from which it was called until it is complete, or throws an InterruptedException
     * if the provided time is taken.
     *
     * @param callable The Callable to execute
     * @param timeout  the timeout in milliseconds.
     * @return the result of the callable, or null if the callable threw an exception.
     */
    public <T> T executeWithTimeout(final Callable<T> callable, int timeout) throws InterruptedException {

        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        final AtomicReference<T> resultRef = new AtomicReference<T>();
        // The task may finish before the caller starts waiting. A signal sent then would be lost,
        // so the caller tests this flag under the lock instead of relying on the signal alone.
        final AtomicBoolean pending = new AtomicBoolean(true);

        sendRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    resultRef.set(callable.call());
                } catch (java.lang.Exception e) {
                    //ignore exception
                }
                lock.lock();
                try {
                    pending.set(false);
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        });

        lock.lock();
        try {
            if(!pending.get()) {
                return resultRef.get();
            }

            long nanos = TimeUnit.MILLISECONDS.toNanos(timeout);
            // awaitNanos returns the time left, so the loop also covers spurious wakeups.
            // Interrupts are swallowed and the wait continues.
            do {
                try {
                    nanos = condition.awaitNanos(nanos);
                } catch (InterruptedException e) {
                    //do nothing
                }
                if(!pending.get()) {
                    // the callable has finished, so the result is ready.
                    return resultRef.get();
                }
            } while (nanos > 0);
            // A timeout is reported as InterruptedException. The task is not cancelled and still
            // runs on the worker thread.
            throw new InterruptedException("timeout");

        } finally {
            lock.unlock();
        }
    }

    /**
     * Each finished task replaces any pending idle check with a new one, so the thread quits
     * delayMillis after its last task.
     */
    void runAndScheduleQuit(Runnable r) {
        r.run();
        synchronized (threadLock) {
            //clear out any idle messages to avoid scheduling too many.
            workerHandler.removeMessages(MSG_CHECK_IDLE);
            workerHandler.sendMessageDelayed(workerHandler.obtainMessage(MSG_CHECK_IDLE), delayMillis);
        }
    }

    void quitIfIdle() {
        synchronized (threadLock) {
            // A task queued after this idle check was dequeued keeps the thread alive. The next
            // task then schedules a fresh idle check.
            if (workerHandler.hasMessages(MSG_RUN)) {
                //we've picked up new work to do. Leave the thread alive.
                return;
            }
            // Clearing both fields makes the next sendRunnable start a new thread.
            workerThread.quit();
            workerThread = null;
            workerHandler = null;
        }
    }
}
