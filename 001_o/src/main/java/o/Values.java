/*
 * A Supplier that returns the current options from the shared ConnectionStatus instance on every
 * get call, with no caching.
 */
package o;

public final class Values
implements Supplier {
    @Override
    public Object get() {
        return this.getSessionFaults();
    }

    public DiagnosticSessionFaultsInfo getSessionFaults() {
        return ConnectionStatus.INSTANCE.getOptions();
    }

    public Values() {
    }
}
