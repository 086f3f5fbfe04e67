/*
 * Validates a CloseDiagnosticSession in three stages: the wrapped filter must accept its key, its
 * name must be present and short enough, and any value it has must be non-empty and short enough.
 * Each failed check reports to Reconnect with the ModulesInfo and the session key. Stages run in
 * order and short-circuit, so only the first failure is reported. The class also works as a
 * JsonFilter by casting whatever accept receives.
 */
package o;

public final class SessionFilter implements JsonFilter {
    private final JsonFilter filter;
    private final ModulesInfo info;

    private final boolean checkSessionName(CloseDiagnosticSession session) {
        String apk = session.getName();
        if (apk != null) {
            CharSequence str = TooltipPosition.trim((CharSequence) apk).toString();
            // Passes only when the string from TooltipPosition.trim has at least one character. A
            // null or empty result falls through to the missing-name report below.
            if (str != null && (str.length() <= 0 ? null : str) != null) {
                // The 30-character limit is checked on the name exactly as getName returns it, not
                // on the trimmed copy.
                return this.checkLength30(session.getKey(), session.getName());
            }
        }
        Reconnect.reportMissingName(this.info, session.getKey());
        return false;
    }

    public boolean evaluate(CloseDiagnosticSession session) {
        Preconditions.checkNotNull(session, "");
        // The order matters: the name and value checks, and their reports, run only for keys the
        // wrapped filter has already accepted.
        return (this.filter.accept(session.getKey())) && (this.checkSessionName(session)) && (this.validateSession(session));
    }

    private final boolean checkField60(String path, String id, String value) {
        boolean valid = value.length() <= 60;
        if (!valid) {
            Reconnect.reportValueTooLong(this.info, path, id);
        }
        return valid;
    }

    @Override
    public boolean accept(Object o) {
        // Any object that is not a CloseDiagnosticSession throws ClassCastException here.
        return this.evaluate((CloseDiagnosticSession) o);
    }

    private final boolean checkLength30(String path, String id) {
        boolean valid = id.length() <= 30;
        if (!valid) {
            Reconnect.reportNameTooLong(this.info, path, id);
        }
        return valid;
    }

    private final boolean checkNotEmpty(String path, String id, String value) {
        boolean valid = value.length() > 0;
        if (!valid) {
            Reconnect.reportEmptyValue(this.info, path, id);
        }
        return valid;
    }

    private final boolean validateSession(CloseDiagnosticSession session) {
        String localInstall = session.getValue();
        // A null value is allowed and passes. Only a value that is present gets checked.
        if (localInstall != null) {
            String str = TooltipPosition.trim((CharSequence) localInstall).toString();
            // The 60-character check runs only after the emptiness check passes. A value that
            // trims to "" therefore produces only the empty-value report.
            if ((str != null)
                    && ((!this.checkNotEmpty(session.getKey(), session.getName(), str))
                    || (!this.checkField60(session.getKey(), session.getName(), str)))) {

                return false;
            }
        }
        return true;
    }

    public SessionFilter(JsonFilter filter, ModulesInfo info) {
        // Both dependencies are required, and a null one fails here rather than later during
        // filtering.
        Preconditions.checkNotNull(filter, "");
        Preconditions.checkNotNull(info, "");
        this.filter = filter;
        this.info = info;
    }
}
