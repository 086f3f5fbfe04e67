package o;

import com.instabug.library.model.State;
import java.util.concurrent.Future;

/**
 * Schedules a task for a {@link State}.
 */
public interface StateScheduler {
    /**
     * Callers can use the returned Future to wait for or cancel the task.
     */
    Future submit(State state, Task task);
}
