/*
 * Abstract session type that passes its id to SessionTypeBase; subclasses report per-manufacturer
 * support and session infos.
 */
package o;

public abstract class DiagnosticSessionType extends SessionTypeBase {

    public DiagnosticSessionType(int sessionId) {
        super(sessionId);
    }

    public abstract SessionInfo[] getSessionInfos(Manufacturer manufacturer);

    public abstract boolean isSupported(Manufacturer manufacturer);

}
