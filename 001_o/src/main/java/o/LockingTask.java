package o;

abstract class LockingTask implements Runnable
{
    final TaskHost host;
    
    LockingTask(final TaskHost host, final TaskSource source) {
        this.host = host;
    }
    
    protected abstract void runLocked();
    
    // Runs the task under the host's lock; runtime errors are passed to the host's error handler.
    @Override
    public final void run() {
        TaskHost.lockOf(this.host).lock();
        try {
            // Thread.interrupted() also clears the flag, so an interrupted task skips its work
            // once, and finally still releases the lock.
            if (!Thread.interrupted()) {
                runLocked();
            }
        }
        catch (RuntimeException ex) {
            TaskHost.errorHandlerOf(this.host).onError(ex);
        }
        finally {
            TaskHost.lockOf(this.host).unlock();
        }
    }
}
