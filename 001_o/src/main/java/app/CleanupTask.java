/*
 * Each run hands a newly created WorkFactory work item to MainThread.execute.
 */
package app;

import o.MainThread;

public final class CleanupTask implements Task {
    @Override
    public void run() {
        MainThread.execute(WorkFactory.create());
    }
}
