/*
 * Keyed store of menu entries, durations and long values, supporting lookup, removal, clearing
 * everything and an explicit flush.
 */
package o;

public interface ValueSink {
    void clear();

    void flush();

    boolean hasEntry(String key, MenuEntry entry);

    void put(String key, MenuEntry entry);

    void put(String key, MenuEntry entry, int index);

    void putDuration(String key, long duration);

    void putLong(String key, long value);

    void remove(String key);
}
