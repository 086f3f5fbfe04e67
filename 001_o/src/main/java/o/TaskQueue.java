/*
 * Contract for queueing, removing and flushing cancellable tasks, and toggling enablement.
 */
package o;

public interface TaskQueue {
    void add(CancellableTask task);

    void flush();

    void remove(CancellableTask task);

    void setEnabled(boolean z);
}
