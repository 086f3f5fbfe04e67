/*
 * Keeps key-value pairs in memory, and reads fall back to a default the caller supplies.
 */
package app;

import java.util.Map;

public class InMemoryValueStore implements ValueStore {
    private Map values = new SimpleMap<>();

    @Override
    public Object get(String key, Object defaultValue) {
        Object fetchedValue = this.values.get(key);
        // The stored value is returned only when the default is an instance of its class, so
        // stored 5 with default "x" returns "x", and a null default always returns null.
        return fetchedValue != null && fetchedValue.getClass().isInstance(defaultValue) ? fetchedValue : defaultValue;
    }

    @Override
    public void put(String key, Object newValue) {
        this.values.put(key, newValue);
    }
}
