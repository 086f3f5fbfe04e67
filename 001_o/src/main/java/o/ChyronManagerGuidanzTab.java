/*
 * Answers session info requests with the session faults read from the shared ConnectionStatus
 * instance on each call.
 */
package o;

public final class ChyronManagerGuidanzTab implements SessionInfoProvider {
    @Override
    public Object getSessionInfo() {
        return getSessionFaults();
    }

    public DiagnosticSessionFaultsInfo getSessionFaults() {
        return ConnectionStatus.instance.getSessionFaults();
    }
}
