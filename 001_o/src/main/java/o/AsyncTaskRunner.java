/*
 * Submits a task request with a schedule for a Future, or cancels by schedule.
 */
package o;

import java.util.concurrent.Future;

public interface AsyncTaskRunner extends Component {
    Future submit(TaskRequest cancel, TaskSchedule schedule);

    void cancel(TaskSchedule schedule);
}
