/*
 * Holds integer limits, counts and a result code for one verification, all starting at 0. Five
 * remaining methods work out what is left of a limit by subtracting a caller-supplied used amount.
 * For checks, steps, tests and parts they also subtract a stored skipped or reserved count;
 * retries subtract only the argument.
 */
package o;

public class FaultSolutionVerification {
    private int partLimit;
    private int stepLimit;
    private int skippedTests;
    private int warningCount;

    private int timeoutCount;
    private int failedCount;
    private int errorCount;
    private int abortedCount;

    private int resultCode;
    private int pendingCount;
    private int testLimit;
    private int reservedParts;

    private int retryLimit;
    private int skippedChecks;
    private int skippedSteps;
    private int checkLimit;

    private int passedCount;

    public int getAbortedCount() {
        return this.abortedCount;
    }
    public int getFailedCount() {
        return this.failedCount;
    }
    public int getTestLimit() {
        return this.testLimit;
    }
    public int getPassedCount() {
        return this.passedCount;
    }
    public int getPartLimit() {
        return this.partLimit;
    }
    public int getSkippedTests()  {
        return this.skippedTests;
    }
    public int getReservedParts()  {
        return this.reservedParts;
    }
    public int getErrorCount() {
        return this.errorCount;
    }
    public int getWarningCount() {
        return this.warningCount;
    }
    public int getResultCode() {
        return this.resultCode;
    }
    public int getCheckLimit() {
        return this.checkLimit;
    }
    public int getPendingCount() {
        return this.pendingCount;
    }
    public int getSkippedChecks() {
        return this.skippedChecks;
    }
    public int getTimeoutCount() {
        return this.timeoutCount;
    }
    public int getSkippedSteps() {
        return this.skippedSteps;
    }

    /**
     * Worked example: checkLimit 10, argument 3 and skippedChecks 2 give 10 - 3 - 2 = 5. Nothing
     * clamps the result, so a used amount above the limit yields a negative number.
     */
    public int remainingChecks(int i) {
        return this.checkLimit - i - this.skippedChecks;
    }
    /**
     * Unlike the other limits, no skip count applies here: retryLimit 4 with argument 1 gives 3.
     */
    public int remainingRetries(int i) {
        return this.retryLimit - i;
    }
    /**
     * Reserved parts count as taken before the argument: partLimit 8, reservedParts 3 and argument
     * 2 give 3.
     */
    public int remainingParts(int i) {
        return this.partLimit - this.reservedParts - i;
    }
    /**
     * Same shape as remainingChecks with the step fields: stepLimit 6, argument 2 and skippedSteps
     * 1 give 3.
     */
    public int remainingSteps(int i) {
        return this.stepLimit - i - this.skippedSteps;
    }
    /**
     * testLimit 5, argument 5 and skippedTests 1 give -1, since nothing clamps the result at zero.
     */
    public int remainingTests(int i) {
        return this.testLimit - i - this.skippedTests;
    }

    public void setAbortedCount(int i) {
        this.abortedCount = i;
    }
    public void setTimeoutCount(int i) {
        this.timeoutCount = i;
    }
    public void setStepLimit(int i) {
        this.stepLimit = i;
    }
    public void setTestLimit(int i) {
        this.testLimit = i;
    }
    public void setPartLimit(int i) {
        this.partLimit = i;
    }
    public void setSkippedTests(int i)  {
        this.skippedTests = i;
    }
    public void setReservedParts(int i)  {
        this.reservedParts = i;
    }
    public void setErrorCount(int i) {
        this.errorCount = i;
    }
    public void setRetryLimit(int i) {
        this.retryLimit = i;
    }
    public void setWarningCount(int i) {
        this.warningCount = i;
    }
    public void setResultCode(int i) {
        this.resultCode = i;
    }
    public void setCheckLimit(int i) {
        this.checkLimit = i;
    }
    public void setPendingCount(int i) {
        this.pendingCount = i;
    }
    public void setSkippedChecks(int i) {
        this.skippedChecks = i;
    }
    public void setPassedCount(int i) {
        this.passedCount = i;
    }
    public void setSkippedSteps(int i) {
        this.skippedSteps = i;
    }

    public void setFailedCount(int i) {
        this.failedCount = i;
    }
}
