/*
 * Repository interface joining three parent interfaces, adding hasSessions and query-based
 * findSession.
 */
package o;

public interface V3SessionRepository extends SessionWriter, SessionReader, SessionFinder {
    boolean hasSessions();
    com.instabug.library.model.v3Session.l findSession(SessionQuery query);
}
