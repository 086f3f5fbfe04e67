/*
 * Owns one operation status object, exposes it and lets callers clear it.
 */
package o;

public class OperationIdHolder {

    private final OperationStatusImpl status = new OperationStatusImpl();

    public void clear() {
        this.status.clear();
    }

    public OperationStatus getStatus() {
        return this.status;
    }
}
