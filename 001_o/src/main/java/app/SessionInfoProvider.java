/*
 * Supplies the diagnostic session faults info held by ConnectionStatus.INSTANCE as this
 * ValueProvider's value.
 */
package app;

public final class SessionInfoProvider implements ValueProvider {
    @Override
    public Object get() {
        return getSessionInfo();
    }

    public DiagnosticSessionFaultsInfo getSessionInfo() {
        return ConnectionStatus.INSTANCE.getSessionFaultsInfo();
    }
}
