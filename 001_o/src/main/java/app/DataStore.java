/*
 * Defines a store of string-keyed entries with time and int values, saved state, trimming and a
 * limit.
 */
package app;

import java.util.List;

public interface DataStore {
    void deleteAll(List items);

    List getAll();

    List filter(List items);

    StoreEntry getEntry(String key);

    void updateAll(List items, int value);

    void insert(String key, long time, int value);

    StoreState load();

    void trim(int count);

    void save(StoreState state);

    String find(String key);

    void setLimit(int limit);

    String getValue();
}
