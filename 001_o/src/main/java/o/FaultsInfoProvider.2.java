package o;

public final class FaultsInfoProvider implements ObjectProvider {

    @Override
    public Object provide() {
        return getFaultsInfo();
    }

    /**
     * Delegates to the shared ConnectionStatus instance on every call; nothing is cached here.
     */
    public DiagnosticSessionFaultsInfo getFaultsInfo() {
        return ConnectionStatus.instance.createFaultsInfo();
    }
}
