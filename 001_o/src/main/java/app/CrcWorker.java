/*
 * A named thread that runs one archive task with its result holder and progress tracker, then
 * marks the tracker finished.
 */
package app;

import net.lingala.zip4j.exception.ZipException;

class CrcWorker extends Thread {
    final ArchiveWorker worker;
    private final ArchiveTask task;
    private final ArchiveResult result;
    private final ProgressTracker progressMonitor;

    CrcWorker(ArchiveWorker worker, String threadName, ArchiveTask task, ArchiveResult result, ProgressTracker progressMonitor) {
        super(threadName);
        this.worker = worker;
        this.task = task;
        this.result = result;
        this.progressMonitor = progressMonitor;
    }

    @Override
    public void run() {
        try {
            // If execute throws a ZipException, finish() is not reached and the thread ends
            // without reporting.
            this.worker.execute(this.task, this.result, this.progressMonitor);
            this.progressMonitor.finish();
        } catch (ZipException e) {
        }
    }
}
