/*
 * Holds a key and its map of values; callers get a read-only view of that map.
 */
package o;

import java.util.Collections;
import java.util.Map;

public class ConfigEntry {
    private final String key;
    private final Map<String, Object> values;

    ConfigEntry(String key2, Map<String, Object> values2) {
        this.key = key2;
        this.values = values2;
    }

    public String getKey() {
        return this.key;
    }

    public Map<String, Object> getValues() {
        // A view, not a copy: changes made through the stored map still show through it.
        return Collections.unmodifiableMap(this.values);
    }
}
