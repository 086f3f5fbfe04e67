/*
 * Tracks the progress and outcome of one zip operation: operation and state codes, a result code,
 * work totals, a percentage, the current file, cancellation and a busy flag. A worker sets the
 * total work, reports progress through updateWorkCompleted, and finishes with endWithSuccess or
 * endWithError, while clearTask also drops any stored exception. The busy flag can pause the
 * worker, because progress reporting waits while it is set.
 */
package app;

import net.lingala.zip4j.exception.ZipException;

public class ZipTaskProgress {
    public static final int OPERATION_ADD = 0;
    public static final int OPERATION_EXTRACT = 1;
    public static final int OPERATION_MERGE = 3;
    public static final int OPERATION_NONE = -1;
    public static final int OPERATION_REMOVE = 2;
    public static final int OPERATION_RENAME = 3;
    public static final int OPERATION_TEST = 1;
    public static final int RESULT_CANCELLED = 4;
    public static final int RESULT_ERROR = 2;
    public static final int RESULT_SUCCESS = 0;
    public static final int STATE_BUSY = 1;
    public static final int STATE_READY = 0;
    private boolean busy;
    private boolean cancelled;
    private Throwable exception;
    private int operation;
    private int state;
    private int result = 0;
    private long totalWork = 0;
    private long workCompleted = 0;
    private int percentDone = 0;
    private String currentFile = null;

    public ZipTaskProgress() {
        reset();
        this.percentDone = 0;
    }

    public int getResult() {
        return this.result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public long getTotalWork() {
        return this.totalWork;
    }

    public void setTotalWork(long totalWork) {
        this.totalWork = totalWork;
    }

    public long getWorkCompleted() {
        return this.workCompleted;
    }

    /**
     * Adds the delta to the running total rather than replacing it, then recomputes the percentage
     * capped at 100; with a total of 200, two calls of 50 give 25 and then 50. A total of zero or
     * less leaves the percentage unchanged.
     */
    public void updateWorkCompleted(long workCompleted) {
        this.workCompleted += workCompleted;
        long total = this.totalWork;
        if (total > 0 && (this.percentDone = (int) ((this.workCompleted * 100) / total)) > 100) {
            this.percentDone = 100;
        }
        // Blocks the reporting thread, checking every 150 ms, until setBusy(false) is called
        // elsewhere; interrupts are swallowed and the wait continues.
        while (this.busy) {
            try {
                Thread.sleep(150L);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public int getPercentDone() {
        return this.percentDone;
    }

    public void setPercentDone(int percentDone) {
        this.percentDone = percentDone;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCurrentFile() {
        return this.currentFile;
    }

    public void setCurrentFile(String currentFile) {
        this.currentFile = currentFile;
    }

    public int getOperation() {
        return this.operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public Throwable getException() {
        return this.exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Any previous exception stays stored here, and only clearTask removes it.
     */
    public void endWithSuccess() throws ZipException {
        reset();
        this.state = 0;
    }

    /**
     * After the reset it stores result 2 and state 0 and keeps the throwable for getException.
     */
    public void endWithError(Throwable throwable) throws ZipException {
        reset();
        this.result = 2;
        this.state = 0;
        this.exception = throwable;
    }

    /**
     * Returns the operation, result, file and work counters to idle values but leaves state,
     * exception, cancelled and busy untouched.
     */
    public void reset() {
        this.operation = -1;
        this.result = 0;
        this.currentFile = null;
        this.totalWork = 0L;
        this.workCompleted = 0L;
        this.percentDone = 0;
    }

    public void clearTask() {
        reset();
        this.exception = null;
        this.state = 0;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public boolean isBusy() {
        return this.busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
