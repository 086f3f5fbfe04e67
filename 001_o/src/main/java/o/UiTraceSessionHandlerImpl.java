/*
 * Updates session state for a Title on faults and solutions, and tracks each Title's progress with
 * flag bits 1 and 4 on it. onFault first goes through isRecordable, which may set flag 1 via
 * onSolution or update solutionState. processFault then moves the solution count into
 * faultSolutions and drops the matching solutionState entries. clearSolutions empties both stores
 * together.
 */
package o;

public final class UiTraceSessionHandlerImpl implements UiTraceSessionHandler {
    private final SolutionState solutionState;
    private final SessionMetaDataStore faultSolutions;
    private final Features features;
    private final Logger logger;

    @Override
    public void onFlush() {
        this.solutionState.flush();
    }

    @Override
    public void clearSolutions() {
        this.solutionState.clear();
        this.faultSolutions.reset();
    }

    /**
     * Acts only when flag 1 is set, flag 4 is unset and the message is non-null; in any other case
     * it returns null and changes nothing. onFault ignores the UnitValue result.
     */
    private final UnitValue processFault(final Title t) {
        UnitValue unit;
        if (this.hasFaultFlag(t) && !this.hasSolutionFlag(t)) {
            final String message = t.getMessage();
            UnitValue unit2;
            if (message != null) {
                // Setting flag 4 here makes later calls skip this Title, but the current call
                // still finishes the counting and removal below.
                if (this.faultSolutions.isActive(message, 1)) {
                    t.setFlag((byte)4);
                }
                // A zero or negative count records nothing, yet both entries below are still
                // removed.
                final int count = this.solutionState.count(message, this.features.getMaxLength());
                if (count > 0) {
                    this.faultSolutions.recordSolution(message, count);
                }
                this.solutionState.remove(message);
                this.solutionState.remove(this.features.getSessionId());
                unit2 = UnitValue.INSTANCE;
            }
            else {
                unit2 = null;
            }
            unit = unit2;
        }
        else {
            unit = null;
        }
        return unit;
    }

    @Override
    public void onFault(final Title title) {
        if (this.isRecordable(title)) {
            this.processFault(title);
        }
        else {
            this.logger.log("Session meta data was not updated. Failed to update UITrace");
        }
    }

    @Override
    public void onSolution(final Title title) {
        final String message = title.getMessage();
        Title candidate;
        if (message != null) {
            candidate = title;
        }
        else {
            candidate = null;
        }
        if (candidate != null && this.hasFaultFlag(candidate)) {
            candidate = null;
        }
        if (candidate != null) {
            final Long id = this.solutionState.lookup(candidate);
            if ((id.longValue() != -1L ? id : null) != null) {
                title.setFlag((byte)1);
            }
        }
    }

    /**
     * For a Title without flag 1, this tries onSolution and reports whether that set flag 1. A
     * Title with no lookup id other than -1 is therefore rejected and logged by onFault.
     */
    private final boolean isRecordable(final Title t) {
        if (!this.hasFaultFlag(t)) {
            this.onSolution(t);
            return this.hasFaultFlag(t);
        }
        if (t.getMessage() == null) {
            this.logger.log("UITrace was not updated. APM session is null");
            return false;
        }
        // For an already flagged Title, processing goes ahead only when solutionState.update
        // returns a positive value.
        return this.solutionState.update(t) > 0L;
    }

    private final boolean hasFaultFlag(final Title title) {
        return title.hasFlag((byte)1);
    }

    private final boolean hasSolutionFlag(final Title title) {
        return title.hasFlag((byte)4);
    }

    public UiTraceSessionHandlerImpl(final SolutionState solutionState, final SessionMetaDataStore faultSolutions, final Features features, final Logger logger) {
        this.solutionState = solutionState;
        this.faultSolutions = faultSolutions;
        this.features = features;
        this.logger = logger;
    }
}
