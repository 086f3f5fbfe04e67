/*
 * Reacts to diagnostic events by counting faults and clearing or reporting sessions through
 * Reconnect. handle passes each event through two filters, finds the matching session and consults
 * skipCheck; a skipped event clears its session and stops there. Otherwise the fault's id, name
 * and detail go to the fault store. A missing detail records a partial fault, while a complete
 * fault the store does not know is checked against the configured limit, clearing the session when
 * recording returns false and reporting once the limit is reached.
 */
package app;

import kotlin.Pair;

public final class FaultEventHandler implements DiagnosticSessionFaultsInfo {
    private final SessionLookup sessionLookup;
    private final ModulesInfo modulesInfo;
    private final JsonFilter enabledFilter;
    private final DiagnosticSessionFaultsInfo skipCheck;
    private final CsvLogConfig limitConfig;
    private final FaultStore faultStore;
    private final JsonFilter valueFilter;

    /**
     * Asks skipCheck with the event key's id; only a result equal to TRUE skips, so null or FALSE
     * do not. A skip also clears the session named by the event value's id.
     */
    private final boolean isSkipped(ConstantListAdapterViewTypes event) {
        boolean skipped = Preconditions.areEqual(this.skipCheck.invoke(Long.valueOf(event.getKey().getId())), Boolean.TRUE);
        if (skipped) {
            reset(((CloseDiagnosticSession) event.getValue()).getId());
        }
        return skipped;
    }

    private final void resetIfNotRecorded(String sessionId, String id, String name, String detail) {
        Boolean recorded = this.faultStore.record(id, name, detail);
        if (recorded != null) {
            // Only a FALSE result leads to a reset.
            if ((recorded.booleanValue() ? null : recorded) != null) {
                reset(sessionId);
            }
        }
    }

    /**
     * Returns the stored count, or null if the store has none. Below the limit the fault is
     * recorded, otherwise the limit is reported; with limit 3, a count of 2 records and a count of
     * 3 reports. The value returned is the count read before recording.
     */
    private final Integer countFault(String id, String name, String detail, CloseDiagnosticSession session) {
        Integer count = this.faultStore.getCount(id);
        if (count != null) {
            int countValue = count.intValue();
            int limit = this.limitConfig.getLimit();
            Object belowLimit = countValue < limit ? this : null;
            if (belowLimit != null) {
                resetIfNotRecorded(session.getId(), id, name, detail);
            } else {
                reportLimit(session, limit);
            }
        } else {
            count = null;
        }
        return count;
    }

    /**
     * Counts the fault only when isKnown returns FALSE; TRUE or null both yield null without
     * touching the store further.
     */
    private final Integer countIfUnknown(String id, String name, String detail, CloseDiagnosticSession session) {
        Boolean known = this.faultStore.isKnown(id, name, detail);
        if (known == null) {
            return null;
        }
        if (known.booleanValue()) {
            known = null;
        }
        if (known != null) {
            return countFault(id, name, detail, session);
        }
        return null;
    }

    private final void reportLimit(CloseDiagnosticSession session, int limit) {
        Reconnect.onLimitReached(this.modulesInfo, session.getId(), session.getName(), limit);
    }

    /**
     * A null session id is ignored.
     */
    private final void reset(String sessionId) {
        if (sessionId != null) {
            Reconnect.clear(this.modulesInfo, sessionId);
        }
    }

    private final Boolean recordPartialFault(String id, String name) {
        return this.faultStore.recordPartial(id, name);
    }

    /**
     * Needs both id and name from faultSession, otherwise nothing happens; the other session
     * supplies the id and name used when clearing or reporting.
     */
    private final void processSessions(CloseDiagnosticSession session, CloseDiagnosticSession faultSession) {
        String id = faultSession.getId();
        if (id != null) {
            String name = faultSession.getName();
            if (name != null) {
                String detail = faultSession.getDetail();
                if (detail != null) {
                    countIfUnknown(id, name, detail, session);
                } else {
                    recordPartialFault(id, name);
                }
            }
        }
    }

    public void handle(ConstantListAdapterViewTypes event) {
        Pair pair;
        Preconditions.checkNotNull(event, "");
        // enabledFilter is tested with NoResult.INSTANCE rather than the event, so it switches
        // handling on or off for every event alike; valueFilter then tests the event value.
        ConstantListAdapterViewTypes enabledEvent = Boolean.valueOf(this.enabledFilter.accepts(NoResult.INSTANCE)).booleanValue() ^ true ? null : event;
        if (enabledEvent == null || (Boolean.valueOf(this.valueFilter.accepts(event.getValue())).booleanValue() ^ true ? null : enabledEvent) == null) {
            return;
        }
        // With no session found, the event is dropped.
        CloseDiagnosticSession session = (CloseDiagnosticSession) this.sessionLookup.find(event.getValue());
        if (session != null) {
            Pair candidate = new Pair(event.getValue(), session);
            // The skip check runs only after a session is found.
            boolean skipped = isSkipped(event);
            pair = candidate;
            if (skipped) {
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair != null) {
            processSessions((CloseDiagnosticSession) pair.JNIDtsCfgAndr_getNativeLibPath(), (CloseDiagnosticSession) pair.JNIDtsCfgAndr_getApkName());
        }
    }

    /**
     * Adapter for the function-style interface: casts the argument, handles it and returns
     * NoResult.INSTANCE.
     */
    @Override
    public Object invoke(Object value) {
        handle((ConstantListAdapterViewTypes) value);
        return NoResult.INSTANCE;
    }

    /**
     * All seven dependencies are required; each is checked for null before being stored.
     */
    public FaultEventHandler(FaultStore faultStore, ModulesInfo modulesInfo, JsonFilter enabledFilter, JsonFilter valueFilter, SessionLookup sessionLookup, CsvLogConfig limitConfig, DiagnosticSessionFaultsInfo skipCheck) {
        Preconditions.checkNotNull(faultStore, "");
        Preconditions.checkNotNull(modulesInfo, "");
        Preconditions.checkNotNull(enabledFilter, "");
        Preconditions.checkNotNull(valueFilter, "");
        Preconditions.checkNotNull(sessionLookup, "");
        Preconditions.checkNotNull(limitConfig, "");
        Preconditions.checkNotNull(skipCheck, "");
        this.faultStore = faultStore;
        this.modulesInfo = modulesInfo;
        this.enabledFilter = enabledFilter;
        this.valueFilter = valueFilter;
        this.sessionLookup = sessionLookup;
        this.limitConfig = limitConfig;
        this.skipCheck = skipCheck;
    }
}
