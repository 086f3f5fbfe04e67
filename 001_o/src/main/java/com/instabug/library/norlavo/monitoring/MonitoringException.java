/*
 * Base for monitoring errors that carry a message, a cause and the id of the session they concern.
 */
package com.instabug.library.norlavo.monitoring;

public abstract class MonitoringException extends Exception {
    private final String sessionId;

    public MonitoringException(String sessionId, String message, Throwable cause) {
        super(message, cause);
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }
}
