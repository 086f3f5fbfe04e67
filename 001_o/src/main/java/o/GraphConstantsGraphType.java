/*
 * Supplies a DiagnosticSessionFaultsInfo on get() by delegating to
 * ConnectionStatus.INSTANCE.createFaultsInfo().
 */
package o;

public final class GraphConstantsGraphType implements InstanceProvider {
    @Override
    public Object get() {
        return provideFaultsInfo();
    }

    public DiagnosticSessionFaultsInfo provideFaultsInfo() {
        return ConnectionStatus.INSTANCE.createFaultsInfo();
    }
}
