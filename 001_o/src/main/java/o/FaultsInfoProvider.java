package o;

/**
 * {@link FaultsInfoProvider} provides information about faults for current session
 */
public final class FaultsInfoProvider implements DataProvider {
    @Override
    public Object provide() {
        return getFaultsInfo();
    }

    /**
     * Reads the shared ConnectionStatus on every call; nothing is cached.
     * Delegates to the shared ConnectionStatus instance on every call; nothing is cached here.
     */
    public DiagnosticSessionFaultsInfo getFaultsInfo() {
        return ConnectionStatus.INSTANCE.getSessionFaultsInfo();
    }
}
