/*
 * Declares string-keyed setters for the same counters and limits that FaultSolutionVerification
 * holds, several reset methods, a verified check, and a lookup that returns a
 * FaultSolutionVerification for a string.
 */
package o;

public interface FaultSolutionList {
    void clear();

    void resetSteps();
    void setSkippedTests(String str, int i);

    void resetChecks();
    void setPartLimit(String str, int i);
    /**
     * Returns the type whose fields carry the same names as this interface's setters; a caller
     * reads values back through its getters and remaining methods.
     */
    FaultSolutionVerification getVerification(String str);

    void resetTests();
    boolean isVerified(String str, int i);

    void resetParts();
    void setReservedParts(String str, int i);

    void resetRetries();
    void setRetryLimit(String str, int i);

    void resetCounts();
    void setPassedCount(String str, int i);

    void setStepLimit(String str, int i);
    void setSkippedSteps(String str, int i);

    void setFailedCount(String str, int i);

    void setCheckLimit(String str, int i);
    void setWarningCount(String str, int i);

    void setSkippedChecks(String str, int i);
    void resetResults();
    void setErrorCount(String str, int i);

    void setPendingCount(String str, int i);
    void setTestLimit(String str, int i);
    void setAbortedCount(String str, int i);

    void setTimeoutCount(String str, int i);
}
