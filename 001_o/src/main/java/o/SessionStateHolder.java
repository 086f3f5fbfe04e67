/*
 * Contract for reading, replacing and clearing a held SessionState.
 */
package o;

public interface SessionStateHolder {
    SessionState getState();

    void setState(SessionState state);

    void clearState();
}
