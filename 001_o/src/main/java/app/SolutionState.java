/*
 * Mutable record of a solution entry: session id, creation and event timestamps, type, title and a
 * raw attribute map, exposed through plain getters and setters.
 */
package app;

import java.util.Map;

public class SolutionState {

    private long sessionId;
    private long createdAt;
    private long timestamp;
    private String type;
    private String title;
    private Map attributes;

    public long getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }

    /**
     * False both when no attribute map has been set and when the map lacks the eal_mus key; the
     * value stored under that key is not checked.
     */
    public boolean hasEalMus() {
        return attributes != null && attributes.containsKey("eal_mus");
    }

    public String getType() {
        return type;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Map getAttributes() {
        return attributes;
    }
}
