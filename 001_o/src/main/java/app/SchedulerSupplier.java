/*
 * A single-method interface through which a Scheduler is obtained.
 */
package app;

public interface SchedulerSupplier {
	Scheduler scheduler();
}
