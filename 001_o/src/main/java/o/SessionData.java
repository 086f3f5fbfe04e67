/*
 * Bundles a session's name, attributes and events; the map and list are stored as given and
 * returned as read-only views, which block writes through them yet reflect later changes to the
 * originals.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SessionData {

    private String name;
    private final Map<String, Object> attributes;
    private final List<SessionEvent> events;

    public SessionData(Map<String, Object> map, List<SessionEvent> list) {
        this.attributes = map;
        this.events = list;
    }

    public void setName(String str) {
        this.name = str;
    }

    public List<SessionEvent> getEvents() {
        return Collections.unmodifiableList(this.events);
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(this.attributes);
    }
}
