/*
 * Schedules requests with a callback, accepts objects and can be started.
 */
package o;

import java.util.concurrent.Future;

public interface TaskScheduler {
    Future schedule(ScheduleRequest filter, ScheduleCallback reply);
    void put(Object o);
    void start();
}
