/*
 * A scheduled task that gives one permit back to its group once it finishes.
 */
package core;

final class GroupedAction extends ScheduledTask {
	final TaskGroup group;

	GroupedAction(final TaskGroup group, final TaskSource callable) {
		super(callable);
		this.group = group;
	}

	@Override
	public final void onFinished() {
		this.group.release(1);
	}
}
