/*
 * Session-state check that passes only when the inherited check passes and the validator also
 * reports valid; an invalid validator result is sent to Reconnect.report with the report target
 * and data before false is returned.
 */
package o;

public final class DiagnosticSessionStateDetails extends SessionStateCheck {
    public DiagnosticSessionStateDetails(String currentId, SessionProcessor processor, QuickLoader quickLoader, ModulesInfo taskRunner) {
        super(currentId, processor, quickLoader, taskRunner);
    }

    @Override
    public boolean matches(Object item) {
        return check((Canceler) item);
    }

    @Override
    public boolean check(Canceler canceler) {
        // The && short-circuits, so the validator is consulted and a report can be sent only after
        // the inherited check has already passed.
        return super.check(canceler) && checkAndReport();
    }

    private final boolean checkAndReport() {
        boolean isValid = getValidator().isValid();
        if (!isValid) {
            Reconnect.report(getReportTarget(), getReportData());
        }
        return isValid;
    }
}
