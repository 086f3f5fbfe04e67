/*
 * Declares storage operations for StoredRecord rows: insert, update, lookup and deletion by key or
 * id, plus bulk clears.
 */
package o;

import java.util.List;

public interface RecordDao {
    int deleteByKey(String key);

    long insert(StoredRecord record);

    void deleteById(long id);

    int updateByKey(String key, long id);

    int update(StoredRecord record);

    void clear();

    void deleteAll();

    List findByKey(String key);
}
