/*
 * Declares reads and writes of values by string key, some scoped by a table name. Most writes and
 * lookups answer with an int, lookupDetail and getCapacity with a long, and the list methods with
 * a raw List.
 */
package o;

import java.util.List;

public interface KeyValueTableStore {
    long getCapacity(StorageBucket bucket);
    void reset();

    int writeString(String key, String value);
    int writeInt(String key, int value);

    int writeFlag(int id, Boolean flag, String key);
    int writeNote(String in, String key, String tableName);
    int writeNote(String key, String in);
    /**
     * Takes and returns a raw List, so its element types go unchecked at compile time.
     */
    List writeList(List value, String key);

    int lookup(String key);
    int lookup(boolean tableName, String key);
    int lookup(String key, String tableName);

    long lookupDetail(String key, String table, String in, String column);

    int getStatus(String key);
    int getStatus(String key, int mask);
    int getStatus(String key, long ptr, String in);
    int getStatusFor(String request, String out, String in, String filter);

    int readInt(String key, int defaultValue);
    int readInt(String key, int defaultValue, String table);
    List readList(String key);
}
